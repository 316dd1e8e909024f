package teldevik.com.tap.orderonline.presentor;

import android.databinding.BaseObservable;

/** The model of the order detail screen's customer details section (the customer_details_layout stub). */
public class CustomerDetailsPresenter extends BaseObservable {
}
