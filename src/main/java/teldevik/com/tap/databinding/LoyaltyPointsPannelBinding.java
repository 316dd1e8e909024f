/*
 * Holds one message string and writes it into the loyaltyMessage text view. setMsg stores the
 * string, sets bit 0x1 and requests a rebind, while invalidateAll sets the all bit instead.
 * executeBindings takes and clears the flags under the lock, then sets the text if either bit was
 * set.
 */
package teldevik.com.tap.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import teldevik.com.tap.commons.Views.CustomFontTextView;

/**
 * Binds loyalty_points_pannel, included by the order detail and thank-you screens, to a message.
 * Dirty bits: 0x1 msg, 0x2 everything.
 */
public class LoyaltyPointsPannelBinding extends ViewDataBinding {
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final CustomFontTextView loyaltyMessage;
    @Nullable
    private String mMsg;
    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll narrows it to
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public LoyaltyPointsPannelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable slots: a String cannot notify, so only setMsg can mark the text dirty.
        super(bindingComponent, root, 0);
        // Two mapped views: index 0 is the root layout and index 1 the message text; their mapping
        // tags are then cleared.
        Object[] bindings = mapBindings(bindingComponent, root, 2, null, null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.loyaltyMessage = (CustomFontTextView) bindings[1];
        this.loyaltyMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static LoyaltyPointsPannelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/loyalty_points_pannel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LoyaltyPointsPannelBinding(bindingComponent, view);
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
        // Any other id returns false, telling the caller this layout does not declare that
        // variable.
        if (190 == variableId) {
            setMsg((String) variable);
            return true;
        }
        return false;
    }

    public void setMsg(@Nullable String msg) {
        this.mMsg = msg;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock means a setMsg racing with this pass sets a fresh bit
        // for the next pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3 covers both bits; after invalidateAll the flags are 0x2, and 0x2 & 0x3 is
        // nonzero, so the text is written even if setMsg was never called, with a null message.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.loyaltyMessage, mMsg);
        }
    }
}
