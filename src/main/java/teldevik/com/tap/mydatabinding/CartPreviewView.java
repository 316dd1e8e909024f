package teldevik.com.tap.mydatabinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;

import teldevik.com.tap.orderonline.presentor.CartPreviewPresenter;

/**
 * Binds cart_preview, the thank-you screen's cart preview, to its CartPreviewPresenter. The
 * presenter has nothing to show yet, so the binding only holds and observes it.
 * Dirty bits: 0x1 cartPreviewModel, 0x2 everything.
 */
public class CartPreviewView extends ViewDataBinding {
    @NonNull
    private final FrameLayout mboundView0;
    @Nullable
    private CartPreviewPresenter mCartPreviewModel;
    /**
     * The -1 start value is replaced by 0x2 when invalidateAll runs last in the constructor.
     */
    private long mDirtyFlags = -1L;

    public CartPreviewView(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field: 0, the cart preview model.
        super(bindingComponent, root, 1);
        // There is one tagged view, the root frame.
        Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        this.mboundView0 = (FrameLayout) bindings[0];
        // The plain tag was only needed to find the view. setRootTag below then links this binding
        // to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static CartPreviewView bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag also throws, since equals(null) is false.
        if (!"layout/cart_preview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CartPreviewView(bindingComponent, view);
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
        // 94 is the id of cartPreviewModel. Other ids return false.
        if (94 == variableId) {
            setCartPreviewModel((CartPreviewPresenter) variable);
            return true;
        }
        return false;
    }

    public void setCartPreviewModel(@Nullable CartPreviewPresenter cartPreviewModel) {
        // The observer moves before the field is stored, so any later change of the new presenter
        // schedules a pass. Passing null only drops the old observer.
        updateRegistration(0, cartPreviewModel);
        this.mCartPreviewModel = cartPreviewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    /** The model the parent handed down; tests read it to see that it arrived. */
    @Nullable
    public CartPreviewPresenter getCartPreviewModel() {
        // This is null until a model is set, or after null is set.
        return mCartPreviewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (field id 0) of the model marks it dirty.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing in the layout reads the model: the pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
