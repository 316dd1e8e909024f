package teldevik.com.tap.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import teldevik.com.tap.orderonline.presentor.TaxesLayoutPresenter;

/**
 * Binds taxes_layout, which the order detail screen's taxesViewStub inflates, to the taxes
 * presenter that BindAdapterMethods.bindStubBinding hands it.
 * The layout shows nothing of the model yet, so executeBindings only consumes the flags; the
 * model is registered so that its changes still schedule a pass.
 * Dirty bits: 0x1 taxesModel, 0x2 everything.
 */
public class TaxesLayoutBinding extends ViewDataBinding {
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private TaxesLayoutPresenter mTaxesModel;
    /**
     * The -1 start value is replaced by 0x2 when invalidateAll runs last in the constructor.
     */
    private long mDirtyFlags = -1L;

    public TaxesLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One registration slot, 0, for the model.
        super(bindingComponent, root, 1);
        // There is one tagged view, the root.
        Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The plain tag was only needed to find the view. setRootTag below then links this binding
        // to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static TaxesLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag also throws, since equals(null) is false.
        if (!"layout/taxes_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TaxesLayoutBinding(bindingComponent, view);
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
        // 212 is the id of taxesModel. Other ids return false.
        if (212 == variableId) {
            setTaxesModel((TaxesLayoutPresenter) variable);
            return true;
        }
        return false;
    }

    public void setTaxesModel(@Nullable TaxesLayoutPresenter taxesModel) {
        // The observer moves before the field is stored, so any later change of the new model
        // schedules a pass. Passing null only drops the old observer.
        updateRegistration(0, taxesModel);
        this.mTaxesModel = taxesModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Nullable
    public TaxesLayoutPresenter getTaxesModel() {
        return mTaxesModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (field 0) of the model in slot 0 marks it dirty.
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
            mDirtyFlags = 0;
        }
    }
}
