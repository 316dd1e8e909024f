// SKELETON: compile-only placeholder, to be replaced by the real binding of cart_preview.
package teldevik.com.tap.mydatabinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import teldevik.com.tap.orderonline.presentor.CartPreviewPresenter;

public class CartPreviewView extends ViewDataBinding {
    public CartPreviewView(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static CartPreviewView bind(View view, DataBindingComponent bindingComponent) {
        return new CartPreviewView(bindingComponent, view);
    }

    public void setCartPreviewModel(CartPreviewPresenter value) {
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
