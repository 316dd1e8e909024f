package teldevik.com.tap.orderonline.presentor;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

/**
 * The thank-you screen's model. The screens its buttons lead to belong to the app, so the clicks go
 * on to the owner that created the presenter.
 */
public class ThankYouPresenter extends BaseObservable {
    /**
     * Each id must equal the binding's generated id for the property of that name, or the view
     * keeps showing the old value.
     */
    private static final int HAS_ERROR = 186;
    /**
     * This is the same id as OrderDetailPresenter's MSG, because these ids go by property name,
     * not by class.
     */
    private static final int MSG = 190;

    /** What the screen's owner does when a button is clicked. */
    public interface Owner {
        void onTrack(View view);

        void onHomeClicked(View view);
    }

    private final Owner owner;
    private boolean hasError;
    private String msg;

    /**
     * The owner is kept as given and called on every click.
     */
    public ThankYouPresenter(Owner owner) {
        this.owner = owner;
    }

    @Bindable
    public boolean isHasError() {
        return hasError;
    }

    public void setHasError(boolean hasError) {
        this.hasError = hasError;
        notifyPropertyChanged(HAS_ERROR);
    }

    @Bindable
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
        notifyPropertyChanged(MSG);
    }

    public void onTrack(View view) {
        owner.onTrack(view);
    }

    public void onHomeClicked(View view) {
        owner.onHomeClicked(view);
    }
}
