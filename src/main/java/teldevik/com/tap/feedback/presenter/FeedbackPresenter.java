package teldevik.com.tap.feedback.presenter;

import android.databinding.BaseObservable;

/** The model of the order detail screen's feedback button include. */
public class FeedbackPresenter extends BaseObservable {
}
