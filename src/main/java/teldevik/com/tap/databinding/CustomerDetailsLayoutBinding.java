// SKELETON: compile-only placeholder, to be replaced by the real binding of customer_details_layout.
package teldevik.com.tap.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import teldevik.com.tap.orderonline.presentor.CustomerDetailsPresenter;

public class CustomerDetailsLayoutBinding extends ViewDataBinding {
    public CustomerDetailsLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static CustomerDetailsLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        return new CustomerDetailsLayoutBinding(bindingComponent, view);
    }

    public void setCustomerDetailsModel(CustomerDetailsPresenter value) {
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
