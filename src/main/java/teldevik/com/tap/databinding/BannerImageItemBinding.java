// SKELETON: compile-only placeholder, to be replaced by the real binding of banner_image_item.
package teldevik.com.tap.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class BannerImageItemBinding extends ViewDataBinding {
    public static final int VARIABLE_ITEM = 108;
    public BannerImageItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static BannerImageItemBinding bind(View view, DataBindingComponent bindingComponent) {
        return new BannerImageItemBinding(bindingComponent, view);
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
