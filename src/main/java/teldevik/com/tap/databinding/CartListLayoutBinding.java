// SKELETON: compile-only placeholder, to be replaced by the real binding of cart_list_layout.
package teldevik.com.tap.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import teldevik.com.tap.orderonline.presentor.CartListPresenter;

public class CartListLayoutBinding extends ViewDataBinding {
    public CartListLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static CartListLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        return new CartListLayoutBinding(bindingComponent, view);
    }

    public void setCartListModel(CartListPresenter value) {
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
