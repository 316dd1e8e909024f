package teldevik.com.tap.orderonline.presentor;

import android.databinding.BaseObservable;

import teldevik.com.tap.home.viewmodels.list.BannerImageListView;

/**
 * The home screen's model. Its banner list is created with it, because the pager's adapter refuses
 * a missing one; a new list put here shows after notifyChange().
 */
public class HomePresenter extends BaseObservable {
    /**
     * Putting a new list here shows only after notifyChange(); from then on the old list is no
     * longer watched.
     */
    public BannerImageListView bannerImageModel = new BannerImageListView();
}
