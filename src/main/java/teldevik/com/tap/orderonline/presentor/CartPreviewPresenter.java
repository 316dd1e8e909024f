package teldevik.com.tap.orderonline.presentor;

import android.databinding.BaseObservable;

/** The model of the thank-you screen's cart preview include (cart_preview). */
public class CartPreviewPresenter extends BaseObservable {
}
