/*
 * Connects the order-detail layout to an OrderDetailPresenter and a FeedbackPresenter and keeps
 * the views in step with them. The constructor looks up each bound view once, and invalidateAll
 * then schedules a full first pass. After that, setting a presenter or a change reported by an
 * observed presenter sets bits in mDirtyFlags and requests a rebind. executeBindings takes a
 * snapshot of those bits and reads only the presenter getters whose bits are set. It combines the
 * results into show/hide decisions and pushes them into the views, the three included bindings and
 * any inflated stub bindings. The two small listener classes forward call and navigate clicks to
 * the current OrderDetailPresenter.
 */
package teldevik.com.tap.mydatabinding;

import android.arch.lifecycle.LifecycleOwner;
import android.content.res.Resources;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import teldevik.com.tap.R;
import teldevik.com.tap.commons.Views.CustomFontButton;
import teldevik.com.tap.commons.Views.CustomFontTextView;
import teldevik.com.tap.commons.Views.CustomNestedScrollView;
import teldevik.com.tap.commons.Views.CustomRatingBar;
import teldevik.com.tap.commons.Views.step.StepViewList;
import teldevik.com.tap.commons.util.BindAdapterMethods;
import teldevik.com.tap.databinding.FeedbackButtonBinding;
import teldevik.com.tap.databinding.LoyaltyPointsPannelBinding;
import teldevik.com.tap.feedback.presenter.FeedbackPresenter;
import teldevik.com.tap.mybinding.StepProgressContainer;
import teldevik.com.tap.orderonline.models.OutletsWithDeliveryDetails;
import teldevik.com.tap.orderonline.presentor.CartListPresenter;
import teldevik.com.tap.orderonline.presentor.CustomerDetailsPresenter;
import teldevik.com.tap.orderonline.presentor.TaxesLayoutPresenter;
import teldevik.com.tap.ordertracking.models.OrderMetaData;
import teldevik.com.tap.ordertracking.presenter.OrderDetailPresenter;

/**
 * Every view field is final and assigned in the constructor; the presenter fields and mDirtyFlags
 * are the only mutable state, and mDirtyFlags is read and written under the instance lock.
 */
public class OrderDetailView extends ViewDataBinding {
    /**
     * Shared by all instances and filled once in the static block: it records which parent slots
     * hold included layouts, so mapBindings can create their bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding tag, mapped to their slots in the bindings
     * array; slots 36 to 41 are reached this way.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FloatingActionButton call;
    @NonNull
    public final CustomFontButton callus;
    @NonNull
    public final CustomFontTextView caption1;
    /**
     * Wraps a ViewStub; its inner binding exists only after the stub is inflated, which is why
     * executeBindings checks getBinding for null before running it.
     */
    @NonNull
    public final ViewStubProxy cartContainer;
    @NonNull
    public final ImageView cartIcon;
    @NonNull
    public final FrameLayout cartParent;
    @NonNull
    public final ImageView commentIcon;
    @NonNull
    public final ViewStubProxy customerDetailsContainer;
    @NonNull
    public final FrameLayout divder;
    @NonNull
    public final FrameLayout divder2;
    @NonNull
    public final CustomFontTextView estimatedDelivery;
    @NonNull
    public final RelativeLayout estimatedDeliveryContainer;
    @NonNull
    public final CustomFontTextView estimatedDeliveryValue;
    /**
     * Included binding that receives the presenter's message text and is re-executed at the end of
     * every executeBindings pass.
     */
    @NonNull
    public final LoyaltyPointsPannelBinding loyaltyPtsContainer;
    /**
     * Feedback presenter set through setFeedbackModel or setVariable; it is only forwarded to the
     * included feedback button binding.
     */
    @Nullable
    private FeedbackPresenter mFeedbackModel;
    /**
     * Source of nearly every value shown on the screen; null is allowed, and then each derived
     * value falls back to null, false or 0.
     */
    @Nullable
    private OrderDetailPresenter mOrderDetailModel;
    /**
     * Cached call listener, created on the first pass that has a presenter and then reused, with
     * setValue pointing it at the current presenter.
     */
    @Nullable
    private OnClickListenerImpl1 mOrderDetailModelCallAndroidViewViewOnClickListener;
    /**
     * Cached navigate listener, reused across passes in the same way as the call listener.
     */
    @Nullable
    private OnClickListenerImpl mOrderDetailModelNavigateAndroidViewViewOnClickListener;
    /**
     * Bits 0 to 27 record what must be rebound: bits 0 to 7 follow the observed objects, bits 8 to
     * 26 single presenter properties, and bit 27 (0x8000000) a full invalidation. Higher bits are
     * only ever set on the local copy inside executeBindings, to carry the outcome of a branch to
     * later steps.
     */
    private long mDirtyFlags;
    @NonNull
    public final FloatingActionButton navigate;
    @NonNull
    public final ImageView orderDetailsIcon;
    @NonNull
    public final CustomFontTextView orderDetailsTitle;
    @NonNull
    public final CustomFontTextView orderId;
    @NonNull
    public final CustomFontTextView orderIsPreorder;
    @NonNull
    public final CustomFontTextView orderTime;
    @NonNull
    public final CustomFontTextView outletAddress;
    @NonNull
    public final ImageView outletIcon;
    @NonNull
    public final CustomFontTextView outletName;
    @NonNull
    public final CustomFontTextView outletPhoneNo;
    @NonNull
    public final StepProgressContainer stepViewContainer;
    @NonNull
    public final FrameLayout taxParent;
    @NonNull
    public final ViewStubProxy taxesViewStub;
    @NonNull
    public final ImageView userIcon;
    /**
     * Root of the layout (slot 0); it keeps the root tag that bind later checks.
     */
    @NonNull
    private final CustomNestedScrollView scrollView;
    @NonNull
    private final LinearLayout detailsLayout;
    @NonNull
    private final CustomRatingBar ratingBar;
    @NonNull
    private final FrameLayout feedbackContainer;
    /**
     * Included binding placed inside feedbackContainer; it receives the feedback presenter.
     */
    @NonNull
    private final FeedbackButtonBinding feedbackButton;
    @NonNull
    private final FrameLayout headerContainer;
    @NonNull
    private final CustomFontTextView cartLabelText;
    @NonNull
    private final CustomFontTextView customerDetailsTitle;
    @NonNull
    private final FrameLayout customerDetailsParent;
    @NonNull
    private final FrameLayout commentContainer;
    @NonNull
    private final RelativeLayout commentRow;
    @NonNull
    private final CustomFontTextView commentText;
    @NonNull
    private final CustomFontTextView takeAwayNote;
    @NonNull
    private final LinearLayout contentLayout;

    static {
        // The count of 42 must match the count passed to mapBindings in the constructor. Each
        // setIncludes call names the parent slot (12, 13 or 1) and the slot that receives the
        // included binding (34, 35 or 33).
        sIncludes = new ViewDataBinding.IncludedLayouts(42);
        sIncludes.setIncludes(12, new String[]{"feedback_button"}, new int[]{34}, new int[]{R.layout.feedback_button});
        sIncludes.setIncludes(13, new String[]{"step_progress_container"}, new int[]{35}, new int[]{R.layout.step_progress_container});
        sIncludes.setIncludes(1, new String[]{"loyalty_points_pannel"}, new int[]{33}, new int[]{R.layout.loyalty_points_pannel});
        // These views are matched by id, not by tag, so the constructor does not clear a tag on
        // them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.caption1, 36);
        sViewsWithIds.put(R.id.estimated_delivery_container, 37);
        sViewsWithIds.put(R.id.order_details_title, 38);
        sViewsWithIds.put(R.id.cart_container, 39);
        sViewsWithIds.put(R.id.taxesViewStub, 40);
        sViewsWithIds.put(R.id.customer_details_container, 41);
    }

    /**
     * The 8 passed to the superclass is the number of observable slots; it matches the local field
     * ids 0 to 7 handled in onFieldChange.
     */
    public OrderDetailView(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 8);
        // All bits are set during construction so that nothing counts as clean before
        // invalidateAll resets the flags to the single full-pass bit.
        this.mDirtyFlags = -1L;
        // Walks the inflated tree once and returns a 42-slot array, holding either a view or an
        // included binding in each slot; the casts below depend on that slot layout.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds);
        this.call = (FloatingActionButton) bindings[18];
        // Clearing the binding tag after the lookup keeps it from being read as a binding marker
        // later; the same step repeats for every tag-located view.
        this.call.setTag(null);
        this.callus = (CustomFontButton) bindings[10];
        this.callus.setTag(null);
        // caption1 was found by id (slot 36), so there is no tag to clear.
        this.caption1 = (CustomFontTextView) bindings[36];
        // The proxy takes the raw ViewStub; setContainingBinding ties the stub's future binding to
        // this one.
        this.cartContainer = new ViewStubProxy((ViewStub) bindings[39]);
        this.cartContainer.setContainingBinding(this);
        this.cartIcon = (ImageView) bindings[22];
        this.cartIcon.setTag(null);
        this.cartParent = (FrameLayout) bindings[23];
        this.cartParent.setTag(null);
        this.commentIcon = (ImageView) bindings[31];
        this.commentIcon.setTag(null);
        this.customerDetailsContainer = new ViewStubProxy((ViewStub) bindings[41]);
        this.customerDetailsContainer.setContainingBinding(this);
        this.divder = (FrameLayout) bindings[16];
        this.divder.setTag(null);
        this.divder2 = (FrameLayout) bindings[19];
        this.divder2.setTag(null);
        this.estimatedDelivery = (CustomFontTextView) bindings[9];
        this.estimatedDelivery.setTag(null);
        this.estimatedDeliveryContainer = (RelativeLayout) bindings[37];
        this.estimatedDeliveryValue = (CustomFontTextView) bindings[8];
        this.estimatedDeliveryValue.setTag(null);
        this.loyaltyPtsContainer = (LoyaltyPointsPannelBinding) bindings[33];
        // Registers the included binding as a child, so its changes can propagate to this binding.
        setContainedBinding(this.loyaltyPtsContainer);
        this.scrollView = (CustomNestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.detailsLayout = (LinearLayout) bindings[1];
        this.detailsLayout.setTag(null);
        this.ratingBar = (CustomRatingBar) bindings[11];
        this.ratingBar.setTag(null);
        this.feedbackContainer = (FrameLayout) bindings[12];
        this.feedbackContainer.setTag(null);
        this.feedbackButton = (FeedbackButtonBinding) bindings[34];
        setContainedBinding(this.feedbackButton);
        this.headerContainer = (FrameLayout) bindings[13];
        this.headerContainer.setTag(null);
        this.cartLabelText = (CustomFontTextView) bindings[25];
        this.cartLabelText.setTag(null);
        this.customerDetailsTitle = (CustomFontTextView) bindings[27];
        this.customerDetailsTitle.setTag(null);
        this.customerDetailsParent = (FrameLayout) bindings[28];
        this.customerDetailsParent.setTag(null);
        this.commentContainer = (FrameLayout) bindings[29];
        this.commentContainer.setTag(null);
        this.commentRow = (RelativeLayout) bindings[30];
        this.commentRow.setTag(null);
        this.commentText = (CustomFontTextView) bindings[32];
        this.commentText.setTag(null);
        this.takeAwayNote = (CustomFontTextView) bindings[5];
        this.takeAwayNote.setTag(null);
        this.contentLayout = (LinearLayout) bindings[7];
        this.contentLayout.setTag(null);
        this.navigate = (FloatingActionButton) bindings[21];
        this.navigate.setTag(null);
        this.orderDetailsIcon = (ImageView) bindings[2];
        this.orderDetailsIcon.setTag(null);
        this.orderDetailsTitle = (CustomFontTextView) bindings[38];
        this.orderId = (CustomFontTextView) bindings[3];
        this.orderId.setTag(null);
        this.orderIsPreorder = (CustomFontTextView) bindings[4];
        this.orderIsPreorder.setTag(null);
        this.orderTime = (CustomFontTextView) bindings[6];
        this.orderTime.setTag(null);
        this.outletAddress = (CustomFontTextView) bindings[20];
        this.outletAddress.setTag(null);
        this.outletIcon = (ImageView) bindings[14];
        this.outletIcon.setTag(null);
        this.outletName = (CustomFontTextView) bindings[15];
        this.outletName.setTag(null);
        this.outletPhoneNo = (CustomFontTextView) bindings[17];
        this.outletPhoneNo.setTag(null);
        this.stepViewContainer = (StepProgressContainer) bindings[35];
        setContainedBinding(this.stepViewContainer);
        this.taxParent = (FrameLayout) bindings[24];
        this.taxParent.setTag(null);
        this.taxesViewStub = new ViewStubProxy((ViewStub) bindings[40]);
        this.taxesViewStub.setContainingBinding(this);
        this.userIcon = (ImageView) bindings[26];
        this.userIcon.setTag(null);
        // Marks the root view with this binding, so later lookups from the view can return it.
        setRootTag(root);
        // Schedules the first full pass; the views stay unfilled until executeBindings runs.
        invalidateAll();
    }

    @NonNull
    public static OrderDetailView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderDetailView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil, which creates the binding for this layout from
        // the inflated view.
        return DataBindingUtil.inflate(inflater, R.layout.content_order_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OrderDetailView inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderDetailView inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the result through bind.
        return bind(inflater.inflate(R.layout.content_order_detail, null, false), bindingComponent);
    }

    @NonNull
    public static OrderDetailView bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderDetailView bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this layout's marker is accepted. A view from any other
        // layout, or one with no tag, falls through to the exception.
        if ("layout/content_order_detail_0".equals(view.getTag())) {
            return new OrderDetailView(bindingComponent, view);
        }
        // The message includes the tag found, or null when there is none.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        // Replaces all pending bits with the single full-pass bit; every mask tested in
        // executeBindings contains 0x8000000, so the next pass recomputes every view.
        synchronized (this) {
            this.mDirtyFlags = 134217728L;
        }
        // Included bindings are invalidated too, so they also repaint on the next pass.
        this.loyaltyPtsContainer.invalidateAll();
        this.feedbackButton.invalidateAll();
        this.stepViewContainer.invalidateAll();
        // Only schedules the work; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit means a pass is still due, so the included bindings are not consulted
        // in that case.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Stub bindings are not checked here, only the three included bindings.
        if (this.loyaltyPtsContainer.hasPendingBindings()) {
            return true;
        }
        if (this.feedbackButton.hasPendingBindings()) {
            return true;
        }
        if (this.stepViewContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 53 is the feedback presenter and 88 the order-detail presenter; the same ids
        // are passed to notifyPropertyChanged by the setters.
        if (53 == variableId) {
            setFeedbackModel((FeedbackPresenter) variable);
        } else {
            // Any other id is refused, with false and no change, so the caller can tell the
            // variable does not belong to this layout.
            if (88 != variableId) {
                return false;
            }
            setOrderDetailModel((OrderDetailPresenter) variable);
        }
        // Reached for either accepted id; a cast failure on a wrong object type surfaces as a
        // ClassCastException before this point.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on to the three included bindings but not to stub bindings.
        super.setLifecycleOwner(lifecycleOwner);
        this.loyaltyPtsContainer.setLifecycleOwner(lifecycleOwner);
        this.feedbackButton.setLifecycleOwner(lifecycleOwner);
        this.stepViewContainer.setLifecycleOwner(lifecycleOwner);
    }

    public void setFeedbackModel(@Nullable FeedbackPresenter feedbackModel) {
        // Observes the new presenter as local field 4 and drops the observer on the old one, so
        // later property changes arrive at onChangeFeedbackModel.
        updateRegistration(4, feedbackModel);
        this.mFeedbackModel = feedbackModel;
        synchronized (this) {
            // Bit 0x10 feeds only the feedback button step (mask 0x8000010), so setting this
            // presenter rebinds nothing else.
            this.mDirtyFlags |= 16L;
        }
        // Tells observers of this binding that variable 53 changed.
        notifyPropertyChanged(53);
        // The rebind is scheduled, not run here, so several setters called in a row share one
        // pass.
        super.requestRebind();
    }

    @Nullable
    public FeedbackPresenter getFeedbackModel() {
        return this.mFeedbackModel;
    }

    public void setOrderDetailModel(@Nullable OrderDetailPresenter orderDetailModel) {
        // Observes the presenter as local field 5; its property notifications come back through
        // onChangeOrderDetailModel.
        updateRegistration(5, orderDetailModel);
        this.mOrderDetailModel = orderDetailModel;
        synchronized (this) {
            // Bit 0x20 is part of every presenter mask in executeBindings, so a new presenter
            // recomputes every view derived from it.
            this.mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Nullable
    public OrderDetailPresenter getOrderDetailModel() {
        return this.mOrderDetailModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id selects the handler by the slot given to updateRegistration: 0 cart
        // presenter, 3 taxes presenter, 4 feedback, 5 order detail, 6 customer details, 7 step
        // list. Slots 1 and 2 belong to the included bindings.
        switch (localFieldId) {
            case 0:
                return onChangeOrderDetailModelCartListPresenter((CartListPresenter) object, fieldId);
            case 1:
                return onChangeLoyaltyPtsContainer((LoyaltyPointsPannelBinding) object, fieldId);
            case 2:
                return onChangeStepViewContainer((StepProgressContainer) object, fieldId);
            case 3:
                return onChangeOrderDetailModelTaxesLayoutPresenter((TaxesLayoutPresenter) object, fieldId);
            case 4:
                return onChangeFeedbackModel((FeedbackPresenter) object, fieldId);
            case 5:
                return onChangeOrderDetailModel((OrderDetailPresenter) object, fieldId);
            case 6:
                return onChangeOrderDetailModelCustomerDetailsPresenter((CustomerDetailsPresenter) object, fieldId);
            case 7:
                return onChangeOrderDetailModelStepViewList((StepViewList) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeOrderDetailModelCartListPresenter(CartListPresenter orderDetailModelCartListPresenter, int fieldId) {
        // Only field id 0, a change of the whole object, marks anything; a specific property
        // change on the cart presenter is ignored here.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeLoyaltyPtsContainer(LoyaltyPointsPannelBinding loyaltyPtsContainer, int fieldId) {
        // Same rule for the loyalty binding: only a whole-object change sets bit 0x2.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeStepViewContainer(StepProgressContainer stepViewContainer, int fieldId) {
        // Only a whole-object change sets bit 0x4.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeOrderDetailModelTaxesLayoutPresenter(TaxesLayoutPresenter orderDetailModelTaxesLayoutPresenter, int fieldId) {
        // A whole-object change sets bit 0x8, which only the taxes stub step (mask 0x8000028)
        // tests.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeFeedbackModel(FeedbackPresenter feedbackModel, int fieldId) {
        // A whole-object change sets 0x10, the same bit setFeedbackModel uses.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        return true;
    }

    private boolean onChangeOrderDetailModel(OrderDetailPresenter orderDetailModel, int fieldId) {
        // Each presenter property id marks only the bits for the views derived from it. Returning
        // true is what lets the base class schedule a rebind. Field id 0, the whole presenter,
        // sets 0x20, which every presenter mask contains.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 190) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 128) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 204) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 208) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000800L;
            }
            return true;
        } else if (fieldId == 201) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 150) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 214) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == 90) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8000L;
            }
            return true;
        } else if (fieldId == 81) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10000L;
            }
            return true;
        } else if (fieldId == 194) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20000L;
            }
            return true;
        } else if (fieldId == 92) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40000L;
            }
            return true;
        } else if (fieldId == 42) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80000L;
            }
            return true;
        } else if (fieldId == 162) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100000L;
            }
            return true;
        } else if (fieldId == 196) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200000L;
            }
            return true;
        } else if (fieldId == 222) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 13) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400000L;
            }
            return true;
        } else if (fieldId == 41) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800000L;
            }
            return true;
        } else if (fieldId == 23) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000000L;
            }
            return true;
        } else if (fieldId == 47) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId != 65) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
    }

    private boolean onChangeOrderDetailModelCustomerDetailsPresenter(CustomerDetailsPresenter orderDetailModelCustomerDetailsPresenter, int fieldId) {
        // A whole-object change sets 0x40, which rebinds the customer details stub.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        return true;
    }

    private boolean onChangeOrderDetailModelStepViewList(StepViewList orderDetailModelStepViewList, int fieldId) {
        // A whole-object change sets 0x80, which re-passes the step list to the step view
        // container.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The presenters are read once into locals, so the whole pass works from the same pair of
        // objects.
        FeedbackPresenter feedbackModel = this.mFeedbackModel;
        OrderDetailPresenter orderDetailModel = this.mOrderDetailModel;
        StepViewList orderDetailModelStepViewList = null;
        CartListPresenter orderDetailModelCartListPresenter;
        OnClickListenerImpl onClickListenerImpl;
        OnClickListenerImpl1 onClickListenerImpl1;
        String estimatedLabel;
        int phoneNoNotNull;
        int outletAddressNotNull;
        boolean orderDetailModelNegativeState;
        int notNegativeState;
        boolean orderDetailModelShowTime;
        boolean orderDetailModelLoading;
        boolean orderDetailModelPreOrder;
        String orderDetailModelOutletName;
        String customerDetailsTitleText;
        String orderDetailModelOrderId;
        TaxesLayoutPresenter orderDetailModelTaxesLayoutPresenter;
        boolean showCartLabel;
        String orderDetailModelOrderEstimatedTime;
        boolean orderDetailModelTakeAway;
        String orderDetailModelOrderTime;
        String orderDetailModelOutletAddress;
        CustomerDetailsPresenter orderDetailModelCustomerDetailsPresenter;
        String orderDetailModelCartLabel;
        boolean orderDetailModelFeedbackEnabled;
        boolean orderDetailModelRatingEnabled;
        int orderDetailModelRating;
        String orderDetailModelPhoneNo;
        String orderDetailModelMsg;
        boolean notLoading;
        OrderMetaData orderDetailModelOrderData;
        String orderDetailModelOrderComment;
        // The mask leaves out bits 0x2, 0x4 and 0x10. A pass caused only by the included bindings
        // or the feedback presenter skips every presenter read and takes the else branch below.
        if ((0xfffffe9L & dirtyFlags) != 0L) {
            // Each getter is called only when one of its bits, 0x20 or 0x8000000 is set; otherwise
            // the local keeps a neutral default that the matching view step below will not use.
            if ((dirtyFlags & 0x8000420L) != 0L && orderDetailModel != null) {
                orderDetailModelPreOrder = orderDetailModel.isPreOrder();
            } else {
                orderDetailModelPreOrder = false;
            }
            // The cart presenter is read when the presenter or the cart presenter itself changed,
            // because the value must be re-registered in either case.
            if ((dirtyFlags & 0x8000021L) != 0L) {
                if (orderDetailModel != null) {
                    orderDetailModelCartListPresenter = orderDetailModel.cartListPresenter;
                } else {
                    orderDetailModelCartListPresenter = null;
                }
                // Re-registering slot 0 moves the observer from the previous cart presenter to the
                // current one, or clears it when this is null.
                updateRegistration(0, orderDetailModelCartListPresenter);
            } else {
                orderDetailModelCartListPresenter = null;
            }
            // The title is chosen from the take-away flag: true picks the pickup title string,
            // false or no presenter picks the plain customer details title.
            long titleFlags = dirtyFlags & 0xa000020L;
            if (titleFlags != 0L) {
                boolean takeAwayForTitle;
                if (orderDetailModel != null) {
                    takeAwayForTitle = orderDetailModel.isTakeAway();
                } else {
                    takeAwayForTitle = false;
                }
                if (titleFlags != 0L) {
                    // Recording the branch in high local bits leaves a trace of which string was
                    // chosen; it does not change the outcome of this pass.
                    if (takeAwayForTitle) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                if (takeAwayForTitle) {
                    customerDetailsTitleText = this.customerDetailsTitle.getResources().getString(R.string.title_customer_details_pickup);
                } else {
                    customerDetailsTitleText = this.customerDetailsTitle.getResources().getString(R.string.title_customer_details);
                }
            } else {
                customerDetailsTitleText = null;
            }
            if ((dirtyFlags & 0x8000220L) != 0L && orderDetailModel != null) {
                orderDetailModelOrderId = orderDetailModel.getOrderId();
            } else {
                orderDetailModelOrderId = null;
            }
            // Listeners are built only when a presenter exists. With a null presenter both stay
            // null, and the click handlers on call, callus and navigate are cleared.
            if ((dirtyFlags & 0x8000020L) != 0L && orderDetailModel != null) {
                OnClickListenerImpl navigateListener;
                if (this.mOrderDetailModelNavigateAndroidViewViewOnClickListener == null) {
                    navigateListener = new OnClickListenerImpl();
                    this.mOrderDetailModelNavigateAndroidViewViewOnClickListener = navigateListener;
                } else {
                    navigateListener = this.mOrderDetailModelNavigateAndroidViewViewOnClickListener;
                }
                onClickListenerImpl = navigateListener.setValue(orderDetailModel);
                OnClickListenerImpl1 callListener;
                if (this.mOrderDetailModelCallAndroidViewViewOnClickListener == null) {
                    callListener = new OnClickListenerImpl1();
                    this.mOrderDetailModelCallAndroidViewViewOnClickListener = callListener;
                } else {
                    callListener = this.mOrderDetailModelCallAndroidViewViewOnClickListener;
                }
                onClickListenerImpl1 = callListener.setValue(orderDetailModel);
            } else {
                onClickListenerImpl = null;
                onClickListenerImpl1 = null;
            }
            if ((dirtyFlags & 0x8080020L) != 0L && orderDetailModel != null) {
                orderDetailModelRatingEnabled = orderDetailModel.isRatingEnabled();
            } else {
                orderDetailModelRatingEnabled = false;
            }
            if ((dirtyFlags & 0x9000020L) != 0L) {
                if (orderDetailModel != null) {
                    orderDetailModelCartLabel = orderDetailModel.getCartLabel();
                } else {
                    orderDetailModelCartLabel = null;
                }
                // A null label counts as showable and only an empty one hides. Example: null shows
                // the label view with no text, an empty string hides it, and any other text shows
                // it.
                if (orderDetailModelCartLabel != null ? !orderDetailModelCartLabel.isEmpty() : true) {
                    showCartLabel = true;
                } else {
                    showCartLabel = false;
                }
            } else {
                orderDetailModelCartLabel = null;
                showCartLabel = false;
            }
            long estimatedFlags = dirtyFlags & 0x8000820L;
            if (estimatedFlags != 0L) {
                if (orderDetailModel != null) {
                    orderDetailModelTakeAway = orderDetailModel.isTakeAway();
                } else {
                    orderDetailModelTakeAway = false;
                }
                if (estimatedFlags != 0L) {
                    if (orderDetailModelTakeAway) {
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
                Resources resources;
                int labelRes;
                // Take-away picks the estimated pickup label and otherwise the estimated arrival
                // label. The same flag later shows or hides the take-away note.
                if (orderDetailModelTakeAway) {
                    resources = this.estimatedDelivery.getResources();
                    labelRes = R.string.label_estimated_pickup;
                } else {
                    resources = this.estimatedDelivery.getResources();
                    labelRes = R.string.label_estimated_arrival;
                }
                estimatedLabel = resources.getString(labelRes);
            } else {
                estimatedLabel = null;
                orderDetailModelTakeAway = false;
            }
            // The outlet name needs two null checks: a missing presenter or a missing outlet both
            // yield a null name.
            if ((dirtyFlags & 0x8400020L) != 0L) {
                OutletsWithDeliveryDetails orderDetailModelOutlet;
                if (orderDetailModel != null) {
                    orderDetailModelOutlet = orderDetailModel.getOutlet();
                } else {
                    orderDetailModelOutlet = null;
                }
                if (orderDetailModelOutlet != null) {
                    orderDetailModelOutletName = orderDetailModelOutlet.getOutletName();
                } else {
                    orderDetailModelOutletName = null;
                }
            } else {
                orderDetailModelOutletName = null;
            }
            if ((dirtyFlags & 0x800c020L) != 0L && orderDetailModel != null) {
                orderDetailModelOrderEstimatedTime = orderDetailModel.getOrderEstimatedTime();
            } else {
                orderDetailModelOrderEstimatedTime = null;
            }
            if ((dirtyFlags & 0x8000028L) != 0L) {
                if (orderDetailModel != null) {
                    orderDetailModelTaxesLayoutPresenter = orderDetailModel.taxesLayoutPresenter;
                } else {
                    orderDetailModelTaxesLayoutPresenter = null;
                }
                updateRegistration(3, orderDetailModelTaxesLayoutPresenter);
            } else {
                orderDetailModelTaxesLayoutPresenter = null;
            }
            // phoneNoNotNull is kept as 0 or 1 because later steps combine it with other flags; it
            // only records null versus non-null, and emptiness is tested separately.
            long phoneFlags = dirtyFlags & 0x8100020L;
            if (phoneFlags != 0L) {
                if (orderDetailModel != null) {
                    orderDetailModelPhoneNo = orderDetailModel.getPhoneNo();
                } else {
                    orderDetailModelPhoneNo = null;
                }
                if (orderDetailModelPhoneNo != null) {
                    phoneNoNotNull = 1;
                } else {
                    phoneNoNotNull = 0;
                }
                if (phoneFlags != 0L) {
                    if (phoneNoNotNull != 0) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
            } else {
                orderDetailModelPhoneNo = null;
                phoneNoNotNull = 0;
            }
            if ((0x8000120L & dirtyFlags) != 0L && orderDetailModel != null) {
                orderDetailModelMsg = orderDetailModel.getMsg();
            } else {
                orderDetailModelMsg = null;
            }
            // As with the phone, this records only whether the address is non-null; bit 0x20000000
            // marks the non-null case, for the emptiness check after this block.
            long addressFlags = dirtyFlags & 0x8800020L;
            if (addressFlags != 0L) {
                if (orderDetailModel != null) {
                    orderDetailModelOutletAddress = orderDetailModel.getOutletAddress();
                } else {
                    orderDetailModelOutletAddress = null;
                }
                if (orderDetailModelOutletAddress != null) {
                    outletAddressNotNull = 1;
                } else {
                    outletAddressNotNull = 0;
                }
                if (addressFlags != 0L) {
                    if (outletAddressNotNull != 0) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
            } else {
                orderDetailModelOutletAddress = null;
                outletAddressNotNull = 0;
            }
            if ((dirtyFlags & 0xc000020L) != 0L && orderDetailModel != null) {
                orderDetailModelOrderComment = orderDetailModel.getOrderComment();
            } else {
                orderDetailModelOrderComment = null;
            }
            // notNegativeState is the first factor of both the call-us button and estimated-time
            // visibility, so its mask spans the phone, rating, feedback, show-time and loading
            // bits.
            long negativeFlags = dirtyFlags & 0x81e2020L;
            if (negativeFlags != 0L) {
                if (orderDetailModel != null) {
                    orderDetailModelNegativeState = orderDetailModel.isNegativeState();
                } else {
                    orderDetailModelNegativeState = false;
                }
                if (!orderDetailModelNegativeState) {
                    notNegativeState = 1;
                } else {
                    notNegativeState = 0;
                }
                if (negativeFlags != 0L) {
                    if (notNegativeState != 0) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
            } else {
                orderDetailModelNegativeState = false;
                notNegativeState = 0;
            }
            if ((dirtyFlags & 0x800c020L) != 0L && orderDetailModel != null) {
                orderDetailModelOrderData = orderDetailModel.getOrderData();
            } else {
                orderDetailModelOrderData = null;
            }
            if ((dirtyFlags & 0x8040020L) != 0L && orderDetailModel != null) {
                orderDetailModelFeedbackEnabled = orderDetailModel.isFeedbackEnabled();
            } else {
                orderDetailModelFeedbackEnabled = false;
            }
            // A second input of the estimated-time visibility; its mask 0x80f2020 covers every
            // property that visibility depends on.
            long showTimeFlags = dirtyFlags & 0x80f2020L;
            if (showTimeFlags != 0L) {
                if (orderDetailModel != null) {
                    orderDetailModelShowTime = orderDetailModel.isShowTime();
                } else {
                    orderDetailModelShowTime = false;
                }
                if (showTimeFlags != 0L) {
                    if (orderDetailModelShowTime) {
                        dirtyFlags |= 0x8000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000L;
                    }
                }
            } else {
                orderDetailModelShowTime = false;
            }
            if ((dirtyFlags & 0x8200020L) != 0L && orderDetailModel != null) {
                orderDetailModelRating = orderDetailModel.getRating();
            } else {
                orderDetailModelRating = 0;
            }
            if ((dirtyFlags & 0x8001020L) != 0L && orderDetailModel != null) {
                orderDetailModelOrderTime = orderDetailModel.getOrderTime();
            } else {
                orderDetailModelOrderTime = null;
            }
            // The customer details presenter comes from a getter, unlike the cart and taxes
            // presenters, which are read as fields.
            if ((dirtyFlags & 0x8000060L) != 0L) {
                if (orderDetailModel != null) {
                    orderDetailModelCustomerDetailsPresenter = orderDetailModel.getCustomerDetailsPresenter();
                } else {
                    orderDetailModelCustomerDetailsPresenter = null;
                }
                updateRegistration(6, orderDetailModelCustomerDetailsPresenter);
            } else {
                orderDetailModelCustomerDetailsPresenter = null;
            }
            // Slot 7 is registered even when the list is null, so a previous list stops being
            // observed.
            if ((dirtyFlags & 0x80000a0L) != 0L) {
                if (orderDetailModel != null) {
                    orderDetailModelStepViewList = orderDetailModel.getStepViewList();
                }
                updateRegistration(7, orderDetailModelStepViewList);
            }
            // notLoading here controls the main content; later steps may recompute it for the
            // estimated-time and call-us decisions.
            if ((0x8002020L & dirtyFlags) != 0L) {
                if (orderDetailModel != null) {
                    orderDetailModelLoading = orderDetailModel.isLoading();
                } else {
                    orderDetailModelLoading = false;
                }
                notLoading = !orderDetailModelLoading;
            } else {
                orderDetailModelLoading = false;
                notLoading = false;
            }
        } else {
            orderDetailModelOutletAddress = null;
            orderDetailModelCartLabel = null;
            orderDetailModelCartListPresenter = null;
            onClickListenerImpl = null;
            onClickListenerImpl1 = null;
            estimatedLabel = null;
            orderDetailModelOrderEstimatedTime = null;
            orderDetailModelOrderData = null;
            orderDetailModelMsg = null;
            orderDetailModelPhoneNo = null;
            customerDetailsTitleText = null;
            orderDetailModelCustomerDetailsPresenter = null;
            orderDetailModelOrderComment = null;
            orderDetailModelOrderId = null;
            orderDetailModelOrderTime = null;
            orderDetailModelOutletName = null;
            orderDetailModelStepViewList = null;
            orderDetailModelTaxesLayoutPresenter = null;
            orderDetailModelRating = 0;
            orderDetailModelTakeAway = false;
            orderDetailModelRatingEnabled = false;
            phoneNoNotNull = 0;
            outletAddressNotNull = 0;
            orderDetailModelNegativeState = false;
            orderDetailModelFeedbackEnabled = false;
            notNegativeState = 0;
            orderDetailModelShowTime = false;
            orderDetailModelLoading = false;
            notLoading = false;
            showCartLabel = false;
            orderDetailModelPreOrder = false;
        }
        // Bit 0x20000000 is set only for a non-null address. A null or empty address therefore
        // gives false, and any other text gives true.
        boolean outletAddressNotEmpty = (dirtyFlags & 0x20000000L) != 0L
                && (orderDetailModelOutletAddress != null ? !orderDetailModelOutletAddress.isEmpty() : true);
        // When show-time was true, the negative state is read again so the next combination starts
        // from the current presenter value.
        if ((dirtyFlags & 0x8000000000000L) != 0L) {
            if (orderDetailModel != null ? !orderDetailModel.isNegativeState() : !orderDetailModelNegativeState) {
                notNegativeState = 1;
            } else {
                notNegativeState = 0;
            }
            if ((dirtyFlags & 0x81e2020L) != 0L) {
                if (notNegativeState != 0) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
        }
        boolean showOutletAddress;
        if ((dirtyFlags & 0x8800020L) != 0L) {
            // Example: null gives false through the first factor, an empty address gives false
            // through the emptiness check, and any other text shows the address, its divider and
            // the navigate button.
            showOutletAddress = outletAddressNotNull == 0 ? false : outletAddressNotEmpty;
        } else {
            showOutletAddress = false;
        }
        long timeFlags = dirtyFlags & 0x80f2020L;
        int showTimeNotNegative;
        if (timeFlags != 0L) {
            // showTimeNotNegative is 1 only when the presenter asks to show the time and is not in
            // a negative state; otherwise it is 0.
            if (orderDetailModelShowTime) {
                showTimeNotNegative = notNegativeState;
            } else {
                showTimeNotNegative = 0;
            }
            if (timeFlags != 0L) {
                if (showTimeNotNegative != 0) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
        } else {
            showTimeNotNegative = 0;
        }
        int noFeedback;
        // The feedback flag is re-read when either show-time-and-not-negative or not-negative
        // held, since both chains go on to test "no feedback".
        if ((dirtyFlags & 0x2080000000L) != 0L) {
            if (orderDetailModel != null) {
                orderDetailModelFeedbackEnabled = orderDetailModel.isFeedbackEnabled();
            }
            if (!orderDetailModelFeedbackEnabled) {
                noFeedback = 1;
            } else {
                noFeedback = 0;
            }
        } else {
            noFeedback = 0;
        }
        long stateFlags = dirtyFlags & 0x81e2020L;
        int notNegativeNoFeedback;
        if (stateFlags != 0L) {
            // The call-us chain: not negative and feedback disabled. This uses noFeedback before
            // the show-time reset below, so this chain does not depend on show-time.
            if (notNegativeState != 0) {
                notNegativeNoFeedback = noFeedback;
            } else {
                notNegativeNoFeedback = 0;
            }
            if (stateFlags != 0L) {
                if (notNegativeNoFeedback != 0) {
                    dirtyFlags |= 0x200000000000L;
                } else {
                    dirtyFlags |= 0x100000000000L;
                }
            }
        } else {
            notNegativeNoFeedback = 0;
        }
        long timeFlags2 = dirtyFlags & 0x80f2020L;
        if (timeFlags2 != 0L) {
            // The estimated-time chain narrows noFeedback to also require
            // show-time-and-not-negative; from here on noFeedback means that stricter condition.
            if (showTimeNotNegative == 0) {
                noFeedback = 0;
            }
            if (timeFlags2 != 0L) {
                if (noFeedback != 0) {
                    dirtyFlags |= 0x80000000000L;
                } else {
                    dirtyFlags |= 0x40000000000L;
                }
            }
        } else {
            noFeedback = 0;
        }
        int noRating;
        // Rating is re-read when either chain still holds, since both next test "rating disabled".
        if ((dirtyFlags & 0x280000000000L) != 0L) {
            if (orderDetailModel != null) {
                orderDetailModelRatingEnabled = orderDetailModel.isRatingEnabled();
            }
            if (!orderDetailModelRatingEnabled) {
                noRating = 1;
            } else {
                noRating = 0;
            }
        } else {
            noRating = 0;
        }
        long timeFlags3 = dirtyFlags & 0x80f2020L;
        int showTimeNoFeedbackNoRating;
        if (timeFlags3 != 0L) {
            // showTimeNoFeedbackNoRating is 1 only with show-time, no negative state, feedback
            // disabled and rating disabled; any one failing gives 0.
            if (noFeedback != 0) {
                showTimeNoFeedbackNoRating = noRating;
            } else {
                showTimeNoFeedbackNoRating = 0;
            }
            if (timeFlags3 != 0L) {
                if (showTimeNoFeedbackNoRating != 0) {
                    dirtyFlags |= 0x2000000000000L;
                } else {
                    dirtyFlags |= 0x1000000000000L;
                }
            }
        } else {
            showTimeNoFeedbackNoRating = 0;
        }
        long stateFlags2 = dirtyFlags & 0x81e2020L;
        if (stateFlags2 != 0L) {
            // Narrows noRating for the call-us chain: rating disabled, not negative and feedback
            // disabled together.
            if (notNegativeNoFeedback == 0) {
                noRating = 0;
            }
            if (stateFlags2 != 0L) {
                if (noRating != 0) {
                    dirtyFlags |= 0x8000000000L;
                } else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
        } else {
            noRating = 0;
        }
        // The phone's null state is refreshed when the call-us chain still holds, since the next
        // step needs it.
        if ((dirtyFlags & 0x8000000000L) != 0L) {
            if (orderDetailModel != null) {
                orderDetailModelPhoneNo = orderDetailModel.getPhoneNo();
            }
            if (orderDetailModelPhoneNo != null) {
                phoneNoNotNull = 1;
            } else {
                phoneNoNotNull = 0;
            }
            if ((dirtyFlags & 0x8100020L) != 0L) {
                if (phoneNoNotNull != 0) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            }
        }
        // Loading is re-read only when the estimated-time chain holds; otherwise notLoading keeps
        // the earlier value.
        if ((dirtyFlags & 0x2000000000000L) != 0L) {
            if (orderDetailModel != null) {
                orderDetailModelLoading = orderDetailModel.isLoading();
            }
            if (!orderDetailModelLoading) {
                notLoading = true;
            } else {
                notLoading = false;
            }
        }
        long stateFlags3 = dirtyFlags & 0x81e2020L;
        int noRatingWithPhone;
        if (stateFlags3 != 0L) {
            // noRatingWithPhone adds "phone not null" to the call-us chain.
            if (noRating != 0) {
                noRatingWithPhone = phoneNoNotNull;
            } else {
                noRatingWithPhone = 0;
            }
            if (stateFlags3 != 0L) {
                if (noRatingWithPhone != 0) {
                    dirtyFlags |= 0x20000000000000L;
                } else {
                    dirtyFlags |= 0x10000000000000L;
                }
            }
        } else {
            noRatingWithPhone = 0;
        }
        boolean showEstimated;
        if ((dirtyFlags & 0x80f2020L) != 0L) {
            // Example: show-time true, negative false, feedback off, rating off and not loading
            // give true, so both estimated-delivery views show. Turning feedback on makes
            // noFeedback 0, and both views hide.
            showEstimated = showTimeNoFeedbackNoRating != 0 ? notLoading : false;
        } else {
            showEstimated = false;
        }
        boolean phoneNoNotEmpty;
        // Emptiness is only tested once the phone is known non-null or the call-us chain holds. A
        // null phone counts as non-empty here, so the null test elsewhere must reject it.
        if ((dirtyFlags & 0x20000800000000L) != 0L) {
            if (orderDetailModel != null) {
                orderDetailModelPhoneNo = orderDetailModel.getPhoneNo();
            }
            if (orderDetailModelPhoneNo != null ? !orderDetailModelPhoneNo.isEmpty() : true) {
                phoneNoNotEmpty = true;
            } else {
                phoneNoNotEmpty = false;
            }
        } else {
            phoneNoNotEmpty = false;
        }
        boolean showPhone;
        if ((dirtyFlags & 0x8100020L) != 0L) {
            // The phone views need both checks. Example: null gives false via phoneNoNotNull, an
            // empty string gives false via phoneNoNotEmpty, and any other text gives true.
            showPhone = phoneNoNotNull != 0 ? phoneNoNotEmpty : false;
        } else {
            showPhone = false;
        }
        long stateFlags4 = dirtyFlags & 0x81e2020L;
        if (stateFlags4 != 0L) {
            // Reuses phoneNoNotEmpty as the whole call-us condition apart from loading: it stays
            // true only if the chain held and the phone has text.
            if (noRatingWithPhone == 0) {
                phoneNoNotEmpty = false;
            }
            if (stateFlags4 != 0L) {
                if (phoneNoNotEmpty) {
                    dirtyFlags |= 0x800000000000L;
                } else {
                    dirtyFlags |= 0x400000000000L;
                }
            }
        } else {
            phoneNoNotEmpty = false;
        }
        // Loading is read again for the call-us decision; with no presenter it falls back to the
        // value computed earlier.
        if ((dirtyFlags & 0x800000000000L) != 0L) {
            if (orderDetailModel != null ? !orderDetailModel.isLoading() : !orderDetailModelLoading) {
                notLoading = true;
            } else {
                notLoading = false;
            }
        }
        long callUsFlags = dirtyFlags & 0x81e2020L;
        boolean showCallUs;
        if (callUsFlags != 0L) {
            // Example: negative false, feedback off, rating off, phone "12345" and not loading
            // show the call-us button. An empty phone, or either feedback or rating turned on,
            // hides it.
            showCallUs = phoneNoNotEmpty ? notLoading : false;
        } else {
            showCallUs = false;
        }
        // Both call controls share the call listener, while navigate gets its own; a null
        // presenter clears all three.
        if ((dirtyFlags & 0x8000020L) != 0L) {
            this.call.setOnClickListener(onClickListenerImpl1);
            this.callus.setOnClickListener(onClickListenerImpl1);
            this.navigate.setOnClickListener(onClickListenerImpl);
        }
        // The call button, its divider and the phone text share one visibility, so they appear and
        // disappear together.
        if ((dirtyFlags & 0x8100020L) != 0L) {
            BindAdapterMethods.showHide(this.call, showPhone);
            BindAdapterMethods.showHide(this.divder, showPhone);
            TextViewBindingAdapter.setText(this.outletPhoneNo, orderDetailModelPhoneNo);
            BindAdapterMethods.showHide(this.outletPhoneNo, showPhone);
        }
        // Uses the same mask as stateFlags, since showCallUs depends on all of those properties.
        if (callUsFlags != 0L) {
            BindAdapterMethods.showHide(this.callus, showCallUs);
        }
        // Only bit 0x8000000 reaches this step, so icon tints are applied on the first pass and
        // after each invalidateAll, never for a single property change.
        if ((0x8000000L & dirtyFlags) != 0L) {
            BindAdapterMethods.setTintColor(this.cartIcon, getColorFromResource(this.cartIcon, R.color.icon_grey_color));
            BindAdapterMethods.setTintColor(this.commentIcon, getColorFromResource(this.commentIcon, R.color.icon_grey_color));
            BindAdapterMethods.setTintColor(this.orderDetailsIcon, getColorFromResource(this.orderDetailsIcon, R.color.icon_grey_color));
            BindAdapterMethods.setTintColor(this.outletIcon, getColorFromResource(this.outletIcon, R.color.icon_grey_color));
            BindAdapterMethods.setTintColor(this.userIcon, getColorFromResource(this.userIcon, R.color.icon_grey_color));
        }
        // The cart presenter is handed to its parent frame on a presenter change or a cart
        // presenter change; a null value is passed on as it is.
        if ((0x8000021L & dirtyFlags) != 0L) {
            BindAdapterMethods.bindStubBinding(this.cartParent, orderDetailModelCartListPresenter);
        }
        // The second divider and the navigate button are tied to the address text, so navigation
        // is offered only when there is an address to show.
        if ((dirtyFlags & 0x8800020L) != 0L) {
            BindAdapterMethods.showHide(this.divder2, showOutletAddress);
            BindAdapterMethods.showHide(this.navigate, showOutletAddress);
            TextViewBindingAdapter.setText(this.outletAddress, orderDetailModelOutletAddress);
            BindAdapterMethods.showHide(this.outletAddress, showOutletAddress);
        }
        // The label text and take-away note come from the same take-away read, so they always
        // agree.
        if ((0x8000820L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.estimatedDelivery, estimatedLabel);
            BindAdapterMethods.showHide(this.takeAwayNote, orderDetailModelTakeAway);
        }
        // Visibility comes from showEstimated; the text itself is set in the steps below.
        if ((dirtyFlags & 0x80f2020L) != 0L) {
            BindAdapterMethods.showHide(this.estimatedDelivery, showEstimated);
            BindAdapterMethods.showHide(this.estimatedDeliveryValue, showEstimated);
        }
        // Sets the raw estimated time string first; the order-data step below runs after it.
        if ((0x800c020L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.estimatedDeliveryValue, orderDetailModelOrderEstimatedTime);
        }
        // Both run when the estimated time or the order data changes: setText first, then order
        // data, when there is some, replaces that text with its own time.
        if ((0x800c020L & dirtyFlags) != 0L) {
            BindAdapterMethods.updateDeliveryPickupTime(this.estimatedDeliveryValue, orderDetailModelOrderData);
        }
        // The message is forwarded to the included loyalty binding, which shows it when its own
        // bindings run at the end of this pass.
        if ((0x8000120L & dirtyFlags) != 0L) {
            this.loyaltyPtsContainer.setMsg(orderDetailModelMsg);
        }
        // Rating value and rating visibility use separate bits, so a value change does not
        // re-evaluate visibility.
        if ((0x8200020L & dirtyFlags) != 0L) {
            BindAdapterMethods.setRating(this.ratingBar, orderDetailModelRating);
        }
        if ((0x8080020L & dirtyFlags) != 0L) {
            BindAdapterMethods.showHide(this.ratingBar, orderDetailModelRatingEnabled);
        }
        // The feedback container follows the feedback flag directly, unlike the estimated-time and
        // call-us views, which show only when feedback is off.
        if ((0x8040020L & dirtyFlags) != 0L) {
            BindAdapterMethods.showHide(this.feedbackContainer, orderDetailModelFeedbackEnabled);
        }
        // Only bit 0x10 or a full pass forwards the feedback presenter; order-detail changes do
        // not touch it.
        if ((0x8000010L & dirtyFlags) != 0L) {
            this.feedbackButton.setFeedbackModel(feedbackModel);
        }
        // Text and visibility come from the same label read; see the null/empty rule above.
        if ((0x9000020L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.cartLabelText, orderDetailModelCartLabel);
            BindAdapterMethods.showHide(this.cartLabelText, showCartLabel);
        }
        // The title string was resolved from resources earlier in this pass, so only the text is
        // set here.
        if ((0xa000020L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.customerDetailsTitle, customerDetailsTitleText);
        }
        // Bit 0x40 is set both by a customer details presenter change and by presenter property
        // 47.
        if ((0x8000060L & dirtyFlags) != 0L) {
            BindAdapterMethods.bindStubBinding(this.customerDetailsParent, orderDetailModelCustomerDetailsPresenter);
        }
        // The comment string itself is passed to showHide for both containers, so the string
        // overload decides their visibility, and the text view gets the same string.
        if ((0xc000020L & dirtyFlags) != 0L) {
            BindAdapterMethods.showHide(this.commentContainer, orderDetailModelOrderComment);
            BindAdapterMethods.showHide(this.commentRow, orderDetailModelOrderComment);
            TextViewBindingAdapter.setText(this.commentText, orderDetailModelOrderComment);
        }
        if ((0x8002020L & dirtyFlags) != 0L) {
            // The main content is hidden while the presenter reports loading. With no presenter,
            // loading reads as false, so the content shows.
            BindAdapterMethods.showHide(this.contentLayout, notLoading);
        }
        if ((0x8000220L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.orderId, orderDetailModelOrderId);
        }
        if ((dirtyFlags & 0x8000420L) != 0L) {
            BindAdapterMethods.showHide(this.orderIsPreorder, orderDetailModelPreOrder);
        }
        if ((0x8001020L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.orderTime, orderDetailModelOrderTime);
        }
        if ((0x8400020L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.outletName, orderDetailModelOutletName);
        }
        // The step list may be null; the step container receives whatever the presenter returned.
        if ((0x80000a0L & dirtyFlags) != 0L) {
            this.stepViewContainer.setStepProgressModel(orderDetailModelStepViewList);
        }
        // Taxes use bit 0x8, so a whole-object change on the taxes presenter rebinds only this
        // stub.
        if ((dirtyFlags & 0x8000028L) != 0L) {
            BindAdapterMethods.bindStubBinding(this.taxParent, orderDetailModelTaxesLayoutPresenter);
        }
        // Child bindings run after this binding has pushed its values into them, so they show this
        // pass's data.
        ViewDataBinding.executeBindingsOn(this.loyaltyPtsContainer);
        ViewDataBinding.executeBindingsOn(this.feedbackButton);
        ViewDataBinding.executeBindingsOn(this.stepViewContainer);
        // A stub binding exists only after its ViewStub is inflated, so stubs that are not yet
        // inflated are skipped.
        if (this.cartContainer.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.cartContainer.getBinding());
        }
        if (this.customerDetailsContainer.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.customerDetailsContainer.getBinding());
        }
        if (this.taxesViewStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.taxesViewStub.getBinding());
        }
    }

    /**
     * Reused across passes; it forwards navigate clicks to whichever presenter setValue last
     * stored.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private OrderDetailPresenter value;

        /**
         * Returning null for a null presenter lets the caller assign it straight to
         * setOnClickListener and so clear the handler.
         */
        public OnClickListenerImpl setValue(OrderDetailPresenter value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        /**
         * Forwards the clicked view to the presenter's Navigate method; it is only attached after
         * setValue received a non-null presenter.
         */
        public void onClick(View arg0) {
            this.value.Navigate(arg0);
        }
    }

    /**
     * Same pattern as the navigate listener, shared by the call button and the call-us button.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private OrderDetailPresenter value;

        public OnClickListenerImpl1 setValue(OrderDetailPresenter value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        /**
         * Forwards the clicked view to the presenter's Call method.
         */
        public void onClick(View arg0) {
            this.value.Call(arg0);
        }
    }
}
