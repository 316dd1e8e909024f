/*
 * Holds the banner list the pager adapter reads. items is observable, so adding or removing
 * banners updates the pages, and getItemView binds each item as VARIABLE_ITEM into a
 * banner_image_item page.
 */
package teldevik.com.tap.home.viewmodels.list;

import android.databinding.BaseObservable;
import android.databinding.ObservableArrayList;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import teldevik.com.tap.R;
import teldevik.com.tap.databinding.BannerImageItemBinding;
import teldevik.com.tap.home.viewmodels.item.BannerImageViewModel;

/** The banners of the home screen's pager: one page of banner_image_item for each item. */
public class BannerImageListView extends BaseObservable {
    public final ObservableArrayList<BannerImageViewModel> items = new ObservableArrayList<>();
    /**
     * Built once and shared by all items, since every banner uses the same layout and variable.
     */
    private final ItemBinding<BannerImageViewModel> itemView =
            ItemBinding.of(BannerImageItemBinding.VARIABLE_ITEM, R.layout.banner_image_item);

    public ItemBinding<BannerImageViewModel> getItemView() {
        return itemView;
    }
}
