/*
 * Binds the thank-you screen layout to a ThankYouPresenter, an ErrorPresenter and a
 * CartPreviewPresenter, and hands them on to three nested layout bindings. Setters and change
 * callbacks only record which inputs changed as bits in mDirtyFlags, then request a rebind.
 * executeBindings later copies and clears those bits and pushes only the affected values: the
 * message into the loyalty panel, show or hide for the content column and the error frame from
 * hasError, and the two button click listeners. Static inflate and bind methods create instances,
 * and bind rejects a view whose tag does not match this layout.
 */
package teldevik.com.tap.mydatabinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import teldevik.com.tap.R;
import teldevik.com.tap.commons.Views.CustomFontButton;
import teldevik.com.tap.commons.util.BindAdapterMethods;
import teldevik.com.tap.databinding.LoyaltyPointsPannelBinding;
import teldevik.com.tap.orderonline.presentor.CartPreviewPresenter;
import teldevik.com.tap.orderonline.presentor.ErrorPresenter;
import teldevik.com.tap.orderonline.presentor.ThankYouPresenter;

public class ThankYouView extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots. Slot 3 (the error frame) hosts one included layout whose binding
        // lands at index 7, and slot 1 (the content column) hosts two whose bindings land at
        // indexes 5 and 6. The constructor's casts depend on these exact indexes.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(3,
                new String[] {"thankyou_error"},
                new int[] {7},
                new int[] {R.layout.thankyou_error});
        sIncludes.setIncludes(1,
                new String[] {"loyalty_points_pannel", "cart_preview"},
                new int[] {5, 6},
                new int[] {R.layout.loyalty_points_pannel, R.layout.cart_preview});
        // Null means no view is looked up by id, so every view comes from the tagged slots
        // described above.
        sViewsWithIds = null;
    }
    @NonNull
    public final ErrorView errorContainer;
    @NonNull
    public final LoyaltyPointsPannelBinding loyaltyPtsContainer;
    @NonNull
    private final RelativeLayout relativeLayout;
    @NonNull
    private final LinearLayout linearLayout;
    @NonNull
    private final CartPreviewView cartPreviewView;
    @NonNull
    private final CustomFontButton trackButton;
    @NonNull
    private final FrameLayout errorLayout;
    @NonNull
    private final CustomFontButton homeButton;
    /**
     * The two listener objects are kept across rebinds, so a new presenter re-targets the same
     * instances rather than creating new ones.
     */
    private OnClickListenerImpl mThankyoutModelOnHomeClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mThankyoutModelOnTrackAndroidViewViewOnClickListener;
    @Nullable
    private ThankYouPresenter mThankyoutModel;
    @Nullable
    private ErrorPresenter mErrorModel;
    @Nullable
    private CartPreviewPresenter mCartPreviewModel;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces this with
     * the single catch-all bit.
     */
    private long mDirtyFlags = -1L;

    public ThankYouView(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the count of observable local fields, matching the ids 0 to 4 handled in
        // onFieldChange.
        super(bindingComponent, root, 5);
        // mapBindings returns an array indexed by slot, and the casts below rely on the slot
        // layout declared in sIncludes.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.errorContainer = (ErrorView) bindings[7];
        // Each nested binding is registered as contained in this one, so it is attached to this
        // parent binding.
        this.setContainedBinding(this.errorContainer);
        this.loyaltyPtsContainer = (LoyaltyPointsPannelBinding) bindings[5];
        this.setContainedBinding(this.loyaltyPtsContainer);
        this.relativeLayout = (RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.cartPreviewView = (CartPreviewView) bindings[6];
        this.setContainedBinding(this.cartPreviewView);
        this.trackButton = (CustomFontButton) bindings[2];
        this.trackButton.setTag(null);
        this.errorLayout = (FrameLayout) bindings[3];
        this.errorLayout.setTag(null);
        this.homeButton = (CustomFontButton) bindings[4];
        this.homeButton.setTag(null);
        // Tags the root so bind can recognise it, after the child view tags above have been
        // cleared.
        setRootTag(root);
        // Schedules the first full bind, so views show presenter values without any setter being
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing leaves only the catch-all bit 0x80. Every mask in
            // executeBindings includes that bit, so the next pass refreshes all outputs.
            mDirtyFlags = 0x80L;
        }
        // The nested bindings are invalidated too, because executeBindingsOn at the end of
        // executeBindings only runs the work they have pending.
        loyaltyPtsContainer.invalidateAll();
        cartPreviewView.invalidateAll();
        errorContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or any nested one has unapplied changes. Its own flags are
        // checked under the lock first.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loyaltyPtsContainer.hasPendingBindings()) {
            return true;
        }
        if (cartPreviewView.hasPendingBindings()) {
            return true;
        }
        if (errorContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (236 == variableId) {
            setThankyoutModel((ThankYouPresenter) variable);
        } else if (67 == variableId) {
            setErrorModel((ErrorPresenter) variable);
        } else if (94 == variableId) {
            setCartPreviewModel((CartPreviewPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setThankyoutModel(@Nullable ThankYouPresenter thankyoutModel) {
        // Registering under local field id 0 routes the presenter's change events to onFieldChange
        // case 0.
        updateRegistration(0, thankyoutModel);
        this.mThankyoutModel = thankyoutModel;
        synchronized (this) {
            // Bit 0x1 is part of all three presenter masks (0x81, 0xc1, 0xa1), so swapping the
            // presenter refreshes the message, the visibility and the listeners together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }

    @Nullable
    public ThankYouPresenter getThankyoutModel() {
        return mThankyoutModel;
    }

    public void setErrorModel(@Nullable ErrorPresenter errorModel) {
        // Local id 2 and bit 0x4 feed mask 0x84, which only re-sends the model to the error
        // container.
        updateRegistration(2, errorModel);
        this.mErrorModel = errorModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Nullable
    public ErrorPresenter getErrorModel() {
        return mErrorModel;
    }

    public void setCartPreviewModel(@Nullable CartPreviewPresenter cartPreviewModel) {
        // Local id 4 and bit 0x10 feed mask 0x90, which only re-sends the model to the cart
        // preview binding.
        updateRegistration(4, cartPreviewModel);
        this.mCartPreviewModel = cartPreviewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Nullable
    public CartPreviewPresenter getCartPreviewModel() {
        return mCartPreviewModel;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed down to each nested binding so they observe under the same
        // owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        loyaltyPtsContainer.setLifecycleOwner(lifecycleOwner);
        cartPreviewView.setLifecycleOwner(lifecycleOwner);
        errorContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends the event to the handler for its local id. An unknown id returns false, so no
        // rebind is triggered.
        switch (localFieldId) {
            case 0:
                return onChangeThankyoutModel((ThankYouPresenter) object, fieldId);
            case 1:
                return onChangeLoyaltyPtsContainer((LoyaltyPointsPannelBinding) object, fieldId);
            case 2:
                return onChangeErrorModel((ErrorPresenter) object, fieldId);
            case 3:
                return onChangeErrorContainer((ErrorView) object, fieldId);
            case 4:
                return onChangeCartPreviewModel((CartPreviewPresenter) object, fieldId);
        }
        return false;
    }

    /**
     * A whole-object change (field 0) sets 0x1. Field 186 sets only 0x20 and field 190 sets only
     * 0x40, so a single property change refreshes just the views that depend on it. Returning true
     * marks the change as handled.
     */
    private boolean onChangeThankyoutModel(ThankYouPresenter thankyoutModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 186) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == 190) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoyaltyPtsContainer(LoyaltyPointsPannelBinding loyaltyPtsContainer, int fieldId) {
        // Only a whole-object change (field 0) is recorded; any other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorModel(ErrorPresenter errorModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorContainer(ErrorView errorContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCartPreviewModel(CartPreviewPresenter cartPreviewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and gets another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ThankYouPresenter thankyoutModel = mThankyoutModel;
        ErrorPresenter errorModel = mErrorModel;
        String thankyoutModelMsg = null;
        OnClickListenerImpl thankyoutModelOnHomeClickedAndroidViewViewOnClickListener = null;
        // This stays false when the presenter is null. The content is then shown and the error
        // frame hidden.
        boolean thankyoutModelHasError = false;
        OnClickListenerImpl1 thankyoutModelOnTrackAndroidViewViewOnClickListener = null;
        CartPreviewPresenter cartPreviewModel = mCartPreviewModel;

        // 0xe1 is 0x80|0x40|0x20|0x1. For example, if only 0x40 (msg) is dirty, this block runs,
        // 0x81 fails so the listeners are left alone, 0xc1 passes so getMsg is read, and 0xa1
        // fails so visibility is untouched.
        if ((dirtyFlags & 0xe1L) != 0) {
            if ((dirtyFlags & 0x81L) != 0) {
                if (thankyoutModel != null) {
                    // read thankyoutModel::onHomeClicked
                    if (this.mThankyoutModelOnHomeClickedAndroidViewViewOnClickListener == null) {
                        thankyoutModelOnHomeClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        this.mThankyoutModelOnHomeClickedAndroidViewViewOnClickListener = thankyoutModelOnHomeClickedAndroidViewViewOnClickListener;
                    } else {
                        thankyoutModelOnHomeClickedAndroidViewViewOnClickListener = this.mThankyoutModelOnHomeClickedAndroidViewViewOnClickListener;
                    }
                    // setValue points the shared listener at the current presenter. The presenter
                    // is non-null here, so the listener itself is returned.
                    thankyoutModelOnHomeClickedAndroidViewViewOnClickListener = thankyoutModelOnHomeClickedAndroidViewViewOnClickListener.setValue(thankyoutModel);
                    // read thankyoutModel::onTrack
                    if (this.mThankyoutModelOnTrackAndroidViewViewOnClickListener == null) {
                        thankyoutModelOnTrackAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        this.mThankyoutModelOnTrackAndroidViewViewOnClickListener = thankyoutModelOnTrackAndroidViewViewOnClickListener;
                    } else {
                        thankyoutModelOnTrackAndroidViewViewOnClickListener = this.mThankyoutModelOnTrackAndroidViewViewOnClickListener;
                    }
                    thankyoutModelOnTrackAndroidViewViewOnClickListener = thankyoutModelOnTrackAndroidViewViewOnClickListener.setValue(thankyoutModel);
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                if (thankyoutModel != null) {
                    // read thankyoutModel.msg
                    thankyoutModelMsg = thankyoutModel.getMsg();
                }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                if (thankyoutModel != null) {
                    // read thankyoutModel.hasError
                    thankyoutModelHasError = thankyoutModel.isHasError();
                }
            }
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // The error model is passed through as is, including null.
            this.errorContainer.setErrorModel(errorModel);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.loyaltyPtsContainer.setMsg(thankyoutModelMsg);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // The content column and the error frame receive opposite values, so hasError switches
            // from one to the other.
            BindAdapterMethods.showHide(this.linearLayout, !thankyoutModelHasError);
            BindAdapterMethods.showHide(this.errorLayout, thankyoutModelHasError);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.cartPreviewView.setCartPreviewModel(cartPreviewModel);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // When the presenter is null, both local listeners stay null, so both buttons get a
            // null listener.
            this.trackButton.setOnClickListener(thankyoutModelOnTrackAndroidViewViewOnClickListener);
            this.homeButton.setOnClickListener(thankyoutModelOnHomeClickedAndroidViewViewOnClickListener);
        }
        // The nested bindings run last, so values handed to them above (message, error model, cart
        // model) are applied in this same pass.
        executeBindingsOn(loyaltyPtsContainer);
        executeBindingsOn(cartPreviewView);
        executeBindingsOn(errorContainer);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        /**
         * The presenter that clicks are forwarded to. It is replaced on each rebind through
         * setValue.
         */
        private ThankYouPresenter value;

        public OnClickListenerImpl1 setValue(ThankYouPresenter value) {
            this.value = value;
            // The value is stored even when null, but the caller gets null back so that no
            // listener is installed.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Passes the clicked view to the presenter's onTrack.
            this.value.onTrack(arg0);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private ThankYouPresenter value;

        public OnClickListenerImpl setValue(ThankYouPresenter value) {
            // Same contract as OnClickListenerImpl1.setValue: returns null for a null presenter.
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Passes the clicked view to the presenter's onHomeClicked.
            this.value.onHomeClicked(arg0);
        }
    }

    @NonNull
    public static ThankYouView inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ThankYouView inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_thankyou into the given parent and returns this
        // binding type.
        return DataBindingUtil.<ThankYouView>inflate(inflater, R.layout.fragment_thankyou, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ThankYouView inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ThankYouView inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.fragment_thankyou, null, false), bindingComponent);
    }

    @NonNull
    public static ThankYouView bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ThankYouView bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout must carry exactly this tag. Any other view, including one with
        // a null tag, throws RuntimeException instead of being bound.
        if (!"layout/fragment_thankyou_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ThankYouView(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): thankyoutModel
        flag 1 (0x2L): loyaltyPtsContainer
        flag 2 (0x4L): errorModel
        flag 3 (0x8L): errorContainer
        flag 4 (0x10L): cartPreviewModel
        flag 5 (0x20L): thankyoutModel.hasError
        flag 6 (0x40L): thankyoutModel.msg
        flag 7 (0x80L): everything (invalidateAll)
    flag mapping end*/
}
