// SKELETON: compile-only placeholder, to be replaced by the real binding of timeline_fragment.
package teldevik.com.tap.mydatabinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class TimelineView extends ViewDataBinding {
    public TimelineView(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static TimelineView bind(View view, DataBindingComponent bindingComponent) {
        return new TimelineView(bindingComponent, view);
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
