// SKELETON: compile-only placeholder, to be replaced by the real binding of total_summary_item.
package teldevik.com.tap.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import teldevik.com.tap.events.models.TotalTicketsModel;

public class TotalSummaryItemBinding extends ViewDataBinding {
    public TotalSummaryItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static TotalSummaryItemBinding bind(View view, DataBindingComponent bindingComponent) {
        return new TotalSummaryItemBinding(bindingComponent, view);
    }

    public void setTotalTickets(TotalTicketsModel value) {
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
