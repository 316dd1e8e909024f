// SKELETON: compile-only placeholder, to be replaced by the real binding of feedback_button.
package teldevik.com.tap.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import teldevik.com.tap.feedback.presenter.FeedbackPresenter;

public class FeedbackButtonBinding extends ViewDataBinding {
    public FeedbackButtonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static FeedbackButtonBinding bind(View view, DataBindingComponent bindingComponent) {
        return new FeedbackButtonBinding(bindingComponent, view);
    }

    public void setFeedbackModel(FeedbackPresenter value) {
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
