package teldevik.com.tap.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import teldevik.com.tap.events.models.UserDetails;

/**
 * Binds event_booking_user_details, included by the pay-now screen, to a UserDetails. UserDetails
 * has nothing to show, so the binding only holds it. Dirty bits: 0x1 userDetailsModel,
 * 0x2 everything.
 */
public class EventBookingUserDetailsBinding extends ViewDataBinding {
    @Nullable
    private UserDetails mUserDetailsModel;
    /**
     * The -1 start value is overwritten by invalidateAll in the constructor, so the first pass
     * sees only the 0x2 bit.
     */
    private long mDirtyFlags = -1L;

    public EventBookingUserDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are no observer slots, because UserDetails is not Observable and nothing can be
        // registered.
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static EventBookingUserDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with no tag fails here too, since equals(null) is false. The view must come from
        // this layout.
        if (!"layout/event_booking_user_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EventBookingUserDetailsBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 84 is this layout's id for userDetailsModel. Any other id returns false, so the caller
        // knows the variable is not here.
        if (84 == variableId) {
            setUserDetailsModel((UserDetails) variable);
            return true;
        }
        return false;
    }

    /** Not Observable, so it is held without registration; only a new call dirties the binding. */
    public void setUserDetailsModel(@Nullable UserDetails userDetailsModel) {
        this.mUserDetailsModel = userDetailsModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of this binding hear of the change before the pass is scheduled.
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    /** Lets a caller (and the test) see which details reached the include. */
    @Nullable
    public UserDetails getUserDetailsModel() {
        return mUserDetailsModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view shows the details yet; the pass only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
