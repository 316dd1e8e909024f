// SKELETON: compile-only placeholder, to be replaced by the real binding of cards_container.
package teldevik.com.tap.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class CardsContainerBinding extends ViewDataBinding {
    public CardsContainerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static CardsContainerBinding bind(View view, DataBindingComponent bindingComponent) {
        return new CardsContainerBinding(bindingComponent, view);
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
