// SKELETON: compile-only placeholder, to be replaced by the real binding of event_booking_user_details.
package teldevik.com.tap.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import teldevik.com.tap.events.models.UserDetails;

public class EventBookingUserDetailsBinding extends ViewDataBinding {
    public EventBookingUserDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static EventBookingUserDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        return new EventBookingUserDetailsBinding(bindingComponent, view);
    }

    public void setUserDetailsModel(UserDetails value) {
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
