// SKELETON: compile-only placeholder, to be replaced by the real binding of choose_payment_gateway.
package teldevik.com.tap.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class ChoosePaymentGatewayBinding extends ViewDataBinding {
    public ChoosePaymentGatewayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static ChoosePaymentGatewayBinding bind(View view, DataBindingComponent bindingComponent) {
        return new ChoosePaymentGatewayBinding(bindingComponent, view);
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
