// SKELETON: compile-only placeholder, to be replaced by the real binding of step_progress_container.
package teldevik.com.tap.mybinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import teldevik.com.tap.commons.Views.step.StepViewList;

public class StepProgressContainer extends ViewDataBinding {
    public StepProgressContainer(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static StepProgressContainer bind(View view, DataBindingComponent bindingComponent) {
        return new StepProgressContainer(bindingComponent, view);
    }

    public void setStepProgressModel(StepViewList value) {
    }
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected void executeBindings() {
    }

    public void invalidateAll() {
    }

    public boolean hasPendingBindings() {
        return false;
    }
}
