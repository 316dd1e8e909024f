package teldevik.com.tap.orderonline.presentor;

import android.databinding.BaseObservable;

/** The model of the order detail screen's cart section (the cart_list_layout stub). */
public class CartListPresenter extends BaseObservable {
}
