package teldevik.com.tap.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import teldevik.com.tap.commons.Views.CustomFontButton;
import teldevik.com.tap.feedback.presenter.FeedbackPresenter;

/**
 * Binds feedback_button, included by the order detail screen, to the feedback presenter.
 * The layout shows nothing of the model yet, so executeBindings only consumes the flags; the
 * model is registered so that its changes still schedule a pass.
 * Dirty bits: 0x1 feedbackModel, 0x2 everything.
 */
public class FeedbackButtonBinding extends ViewDataBinding {
    @NonNull
    private final CustomFontButton mboundView0;
    @Nullable
    private FeedbackPresenter mFeedbackModel;
    /**
     * The -1 start value is replaced by 0x2 when invalidateAll runs last in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FeedbackButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One registration slot, 0, for the model.
        super(bindingComponent, root, 1);
        // There is one tagged view, the root button.
        Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        this.mboundView0 = (CustomFontButton) bindings[0];
        // The plain tag was only needed to find the view. setRootTag below then links this binding
        // to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FeedbackButtonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag also throws, since equals(null) is false.
        if (!"layout/feedback_button_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FeedbackButtonBinding(bindingComponent, view);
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
        // 53 is the id of feedbackModel. Other ids return false.
        if (53 == variableId) {
            setFeedbackModel((FeedbackPresenter) variable);
            return true;
        }
        return false;
    }

    public void setFeedbackModel(@Nullable FeedbackPresenter feedbackModel) {
        // The observer moves before the field is stored, so any later change of the new model
        // schedules a pass. Passing null only drops the old observer.
        updateRegistration(0, feedbackModel);
        this.mFeedbackModel = feedbackModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (field 0) of the model in slot 0 marks it dirty.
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
            mDirtyFlags = 0;
        }
    }
}
