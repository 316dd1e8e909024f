// SKELETON: compile-only placeholder, to be replaced by the real binding of taxes_layout.
package teldevik.com.tap.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import teldevik.com.tap.orderonline.presentor.TaxesLayoutPresenter;

public class TaxesLayoutBinding extends ViewDataBinding {
    public TaxesLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static TaxesLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        return new TaxesLayoutBinding(bindingComponent, view);
    }

    public void setTaxesModel(TaxesLayoutPresenter value) {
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
