package teldevik.com.tap.mybinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import teldevik.com.tap.commons.Views.step.StepViewList;

/**
 * Binds step_progress_container, included by the order detail screen, to the order's step list.
 * The layout shows nothing of the model yet, so executeBindings only consumes the flags; the
 * model is registered so that its changes still schedule a pass.
 * Dirty bits: 0x1 stepProgressModel, 0x2 everything.
 */
public class StepProgressContainer extends ViewDataBinding {
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private StepViewList mStepProgressModel;
    /**
     * The -1 start value is replaced by 0x2 when invalidateAll runs last in the constructor.
     */
    private long mDirtyFlags = -1L;

    public StepProgressContainer(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One registration slot, 0, for the model.
        super(bindingComponent, root, 1);
        // There is one tagged view, the root.
        Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The plain tag was only needed to find the view. setRootTag below then links this binding
        // to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static StepProgressContainer bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag also throws, since equals(null) is false.
        if (!"layout/step_progress_container_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StepProgressContainer(bindingComponent, view);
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
        // 222 is the id of stepProgressModel. Other ids return false.
        if (222 == variableId) {
            setStepProgressModel((StepViewList) variable);
            return true;
        }
        return false;
    }

    public void setStepProgressModel(@Nullable StepViewList stepProgressModel) {
        // The observer moves before the field is stored, so any later change of the new list
        // schedules a pass. Passing null only drops the old observer.
        updateRegistration(0, stepProgressModel);
        this.mStepProgressModel = stepProgressModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(222);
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
