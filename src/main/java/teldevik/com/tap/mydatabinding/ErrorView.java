package teldevik.com.tap.mydatabinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import teldevik.com.tap.orderonline.presentor.ErrorPresenter;

/**
 * Binds thankyou_error, the thank-you screen's error frame, to its ErrorPresenter. The layout shows
 * a fixed text and reads nothing from the presenter, so the binding only holds and observes it.
 * Dirty bits: 0x1 errorModel, 0x2 everything.
 */
public class ErrorView extends ViewDataBinding {
    @NonNull
    private final TextView mboundView0;
    @Nullable
    private ErrorPresenter mErrorModel;
    /**
     * The -1 start value is replaced by 0x2 when invalidateAll runs last in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ErrorView(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field: 0, the error model.
        super(bindingComponent, root, 1);
        // There is one tagged view, the root text view.
        Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        this.mboundView0 = (TextView) bindings[0];
        // The plain tag was only needed to find the view. setRootTag below then links this binding
        // to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ErrorView bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag also throws, since equals(null) is false.
        if (!"layout/thankyou_error_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ErrorView(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 67 is the id of errorModel. Other ids return false.
        if (67 == variableId) {
            setErrorModel((ErrorPresenter) variable);
            return true;
        }
        return false;
    }

    public void setErrorModel(@Nullable ErrorPresenter errorModel) {
        // The observer moves before the field is stored, so any later change of the new presenter
        // schedules a pass. Passing null only drops the old observer.
        updateRegistration(0, errorModel);
        this.mErrorModel = errorModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    /** The model the parent handed down; tests read it to see that it arrived. */
    @Nullable
    public ErrorPresenter getErrorModel() {
        // This is null until a model is set, or after null is set.
        return mErrorModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (field id 0) of the model marks it dirty.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing in the layout reads the model: the pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
