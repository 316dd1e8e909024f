/*
 * Holds an unused dirty flag for the choose_payment_gateway root so a parent binding can run it
 * with its own passes. bind checks the root's tag; the constructor links the root and marks the
 * binding dirty. executeBindings only clears that flag.
 */
package teldevik.com.tap.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds choose_payment_gateway, included by the pay-now screen. It has no variables and binds no
 * view; it is here so the parent can hold and run it. Dirty bits: 0x1 everything.
 */
public class ChoosePaymentGatewayBinding extends ViewDataBinding {
    /**
     * invalidateAll in the constructor resets this start value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ChoosePaymentGatewayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed-object slots: nothing can report a change to this binding.
        super(bindingComponent, root, 0);
        // No views are mapped and the root's string tag stays in place; setRootTag only links the
        // root to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ChoosePaymentGatewayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // An untagged view or one from another layout throws instead of being bound.
        if (!"layout/choose_payment_gateway_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChoosePaymentGatewayBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // No variable id is accepted, so a parent's setVariable is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registrations this is never asked to mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
