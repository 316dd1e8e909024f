package teldevik.com.tap.orderonline.presentor;

import android.databinding.BaseObservable;

/** The model of the order detail screen's taxes section (the taxes_layout stub). */
public class TaxesLayoutPresenter extends BaseObservable {
}
