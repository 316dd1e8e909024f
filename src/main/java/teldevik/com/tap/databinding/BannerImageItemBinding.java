package teldevik.com.tap.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;

import teldevik.com.tap.home.viewmodels.item.BannerImageViewModel;

/**
 * Binds banner_image_item, one page of the home screen's banner pager, to its banner. The pager's
 * adapter hands the page its item through setVariable(VARIABLE_ITEM, item). Dirty bits: 0x1 item,
 * 0x2 everything.
 */
public class BannerImageItemBinding extends ViewDataBinding {
    /** The variable id of the page's item, named by BannerImageListView's ItemBinding. */
    public static final int VARIABLE_ITEM = 108;

    @NonNull
    private final FrameLayout mboundView0;
    @Nullable
    private BannerImageViewModel mItem;
    /**
     * Starts all-dirty; the constructor's invalidateAll then narrows it to the everything bit.
     */
    private long mDirtyFlags = -1L;

    public BannerImageItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static BannerImageItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag names the layout, so a view from any other layout is refused here and never
        // cast to the wrong views.
        if (!"layout/banner_image_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BannerImageItemBinding(bindingComponent, view);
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
        // The pager's adapter throws when the item's id is refused.
        if (VARIABLE_ITEM == variableId) {
            // Any object passed with this id that is not a BannerImageViewModel fails this cast.
            setItem((BannerImageViewModel) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable BannerImageViewModel item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the item changed, then schedules a pass for the new
        // item.
        notifyPropertyChanged(VARIABLE_ITEM);
        super.requestRebind();
    }

    /** The banner this page is bound to. */
    @Nullable
    public BannerImageViewModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item is never registered, so no field change can reach this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The banner has nothing to show yet; the page keeps its placeholder image.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
