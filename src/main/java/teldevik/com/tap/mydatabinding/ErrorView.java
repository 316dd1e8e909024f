// SKELETON: compile-only placeholder, to be replaced by the real binding of thankyou_error.
package teldevik.com.tap.mydatabinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import teldevik.com.tap.orderonline.presentor.ErrorPresenter;

public class ErrorView extends ViewDataBinding {
    public ErrorView(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static ErrorView bind(View view, DataBindingComponent bindingComponent) {
        return new ErrorView(bindingComponent, view);
    }

    public void setErrorModel(ErrorPresenter value) {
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
