package teldevik.com.tap.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import teldevik.com.tap.commons.Views.CustomFontTextView;
import teldevik.com.tap.commons.util.BindAdapterMethods;
import teldevik.com.tap.events.models.TotalTicketsModel;

/**
 * Binds total_summary_item, included by the pay-now screen, to the TotalTicketsModel's sum text.
 * Dirty bits: 0x1 totalTickets replaced or fully changed, 0x2 sum text, 0x4 everything.
 */
public class TotalSummaryItemBinding extends ViewDataBinding {
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final CustomFontTextView totalSumText;
    @Nullable
    private TotalTicketsModel mTotalTickets;
    /**
     * The -1 start value is replaced by 0x4 when invalidateAll runs in the constructor.
     */
    private long mDirtyFlags = -1L;

    public TotalSummaryItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, slot 0, for totalTickets: the parent re-sets the model only on a
        // full rebind or a new model, so the include listens for the sum text itself.
        super(bindingComponent, root, 1);
        // There are two tagged views: the root and totalSumText.
        Object[] bindings = mapBindings(bindingComponent, root, 2, null, null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.totalSumText = (CustomFontTextView) bindings[1];
        this.totalSumText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static TotalSummaryItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag also throws, since equals(null) is false.
        if (!"layout/total_summary_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TotalSummaryItemBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is 0x4, not 0x2, because bits 0x1 and 0x2 already belong to the model and
            // its sum text.
            mDirtyFlags = 0x4L;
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
        // 154 is the id of totalTickets. Other ids return false.
        if (154 == variableId) {
            setTotalTickets((TotalTicketsModel) variable);
            return true;
        }
        return false;
    }

    public void setTotalTickets(@Nullable TotalTicketsModel totalTickets) {
        // Moves the observer to the new model; null only unregisters.
        updateRegistration(0, totalTickets);
        this.mTotalTickets = totalTickets;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Field id 0 means every property changed; 69 is the sum text. Others do not touch this view.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // This must equal TotalTicketsModel.TOTAL_SELECTED_TICKETS_SUM_TEXT. If the two drift
        // apart, sum text changes stop reaching the view.
        if (fieldId == 69) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change arriving mid-pass sets a
            // new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x7 covers all three bits, so any one of them rewrites the text. For example, a sum text
        // change sets only 0x2, and 0x2 & 0x7 = 0x2.
        if ((dirtyFlags & 0x7L) != 0) {
            TotalTicketsModel totalTickets = mTotalTickets;
            // A null model passes a null text, which setPriceText allows.
            String sumText = totalTickets != null ? totalTickets.getTotalSelectedTicketsSumText() : null;
            BindAdapterMethods.setPriceText(this.totalSumText, sumText);
        }
    }
}
