/*
 * Wraps the cards_container root in a binding whose only state is a dirty flag. bind checks the
 * root's tag and builds the binding; the constructor maps the root, marks everything dirty and
 * requests a pass. executeBindings then clears the flag, since there are no variables or observed
 * fields.
 */
package teldevik.com.tap.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Binds cards_container, included by home_fragment. It has no variables; the home screen only
 * runs it with its own passes. Dirty bits: 0x1 everything.
 */
public class CardsContainerBinding extends ViewDataBinding {
    /**
     * The root of cards_container, slot 0 of the mapped views.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The constructor's invalidateAll replaces this start value with 0x1 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public CardsContainerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One bound view, the root at index 0, with no includes and no views found by id.
        Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        this.mboundView0 = (LinearLayout) bindings[0];
        // bind has already checked the string tag, so it is cleared; setRootTag then links the
        // root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static CardsContainerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or an untagged one, is refused here instead of being cast
        // wrongly.
        if (!"layout/cards_container_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CardsContainerBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses; any non-zero value counts as pending.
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
        // Every variable id is refused, so setVariable calls from a parent have no effect here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound; clearing the flags ends the pending pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
