package teldevik.com.tap.orderonline.presentor;

import android.databinding.BaseObservable;

/** The model of the thank-you screen's error include (thankyou_error). */
public class ErrorPresenter extends BaseObservable {
}
