/*
 * Binds the pay-now fragment layout to a TotalTicketsModel and a UserDetails object. It shows or
 * hides the summary sections, labels the toggle button, and displays the selected-ticket total.
 * Setters and observed model changes OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits, writes only the views whose masks they hit,
 * and runs the bindings of the three included layouts. A click on the toggle flips the model's
 * showSummary flag, and the model's change report comes back through onFieldChange into the same
 * dirty-flag path.
 */
package teldevik.com.tap.databinding;

import android.annotation.SuppressLint;
import android.arch.lifecycle.LifecycleOwner;
import android.content.res.Resources;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import teldevik.com.tap.R;
import teldevik.com.tap.commons.Views.CustomFontTextView;
import teldevik.com.tap.commons.util.BindAdapterMethods;
import teldevik.com.tap.events.models.TotalTicketsModel;
import teldevik.com.tap.events.models.UserDetails;

/**
 * Implements the generated click-callback listener, so the toggle button's clicks arrive in
 * _internalCallbackOnClick.
 */
public class FragmentEventsPayNowBinding extends ViewDataBinding implements OnClickListener.Listener {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   @Nullable
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   @NonNull
   public final RelativeLayout contentTicketsSelection;
   @NonNull
   public final Button hideShowToggle;
   @NonNull
   public final RelativeLayout listContainer;
   @Nullable
   private final EventBookingUserDetailsBinding mboundView4;
   @Nullable
   private final TotalSummaryItemBinding mboundView6;
   @NonNull
   private final FrameLayout mboundView7;
   @Nullable
   private final ChoosePaymentGatewayBinding mboundView71;
   /**
    * Created once in the constructor with source id 1, and attached to the toggle only on a full
    * rebind.
    */
   private final View.OnClickListener mCallback60;
   /**
    * Bits of pending work: 1 means the model was set or changed as a whole, 2 means user details
    * were set, 4, 8 and 16 are model changes with field ids 69, 192 and 21, and 32 is a full
    * rebind. The -1 start value is replaced by 32 when the constructor calls invalidateAll.
    */
   private long mDirtyFlags = -1L;
   @Nullable
   private TotalTicketsModel mTotalTickets;
   @Nullable
   private UserDetails mUserDetailsModel;
   @NonNull
   public final CustomFontTextView paynow;
   @NonNull
   public final CustomFontTextView totalAmountHeading;
   @NonNull
   public final RelativeLayout totalSummaryContatainer;
   @NonNull
   public final CustomFontTextView txtHeading;
   @NonNull
   public final RelativeLayout userContainer;

   static {
      // Twelve binding slots. Slots 4, 6 and 7 are containers, and the bindings of the layouts
      // included in them land in slots 8, 9 and 10.
      sIncludes = new ViewDataBinding.IncludedLayouts(12);
      sIncludes.setIncludes(4, new String[]{"event_booking_user_details"}, new int[]{8}, new int[]{R.layout.event_booking_user_details});
      sIncludes.setIncludes(7, new String[]{"choose_payment_gateway"}, new int[]{10}, new int[]{R.layout.choose_payment_gateway});
      sIncludes.setIncludes(6, new String[]{"total_summary_item"}, new int[]{9}, new int[]{R.layout.total_summary_item});
      // paynow has no binding expression, so it is found by id and put in slot 11.
      sViewsWithIds.put(R.id.paynow, 11);
   }

   public FragmentEventsPayNowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      // The last argument is the number of observable local fields: one, the TotalTicketsModel
      // registered under local id 0.
      super(bindingComponent, root, 1);
      Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
      this.contentTicketsSelection = (RelativeLayout)bindings[0];
      this.contentTicketsSelection.setTag(null);
      this.hideShowToggle = (Button)bindings[2];
      this.hideShowToggle.setTag(null);
      this.listContainer = (RelativeLayout)bindings[5];
      this.listContainer.setTag(null);
      this.mboundView4 = (EventBookingUserDetailsBinding)bindings[8];
      this.setContainedBinding(this.mboundView4);
      this.mboundView6 = (TotalSummaryItemBinding)bindings[9];
      this.setContainedBinding(this.mboundView6);
      this.mboundView7 = (FrameLayout)bindings[7];
      this.mboundView7.setTag(null);
      this.mboundView71 = (ChoosePaymentGatewayBinding)bindings[10];
      this.setContainedBinding(this.mboundView71);
      this.paynow = (CustomFontTextView)bindings[11];
      this.totalAmountHeading = (CustomFontTextView)bindings[1];
      this.totalAmountHeading.setTag(null);
      this.totalSummaryContatainer = (RelativeLayout)bindings[6];
      this.totalSummaryContatainer.setTag(null);
      this.txtHeading = (CustomFontTextView)bindings[3];
      this.txtHeading.setTag(null);
      this.userContainer = (RelativeLayout)bindings[4];
      this.userContainer.setTag(null);
      this.setRootTag(root);
      this.mCallback60 = new OnClickListener(this, 1);
      // Sets the flags to 32 so the first pass writes every bound view even while both models are
      // null. In that case the sections are GONE, the toggle is visible and the total text is
      // null.
      this.invalidateAll();
   }

   @NonNull
   public static FragmentEventsPayNowBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static FragmentEventsPayNowBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
      // Only a root carrying this layout's generated tag is accepted; a view from any other layout
      // throws.
      if("layout/fragment_events_pay_now_0".equals(view.getTag())) {
         return new FragmentEventsPayNowBinding(component, view);
      } else {
         throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
      }
   }

   @NonNull
   public static FragmentEventsPayNowBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static FragmentEventsPayNowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
      // Inflates without a parent and without attaching, then checks the tag through bind.
      return bind(inflater.inflate(R.layout.fragment_events_pay_now, null, false), component);
   }

   @NonNull
   public static FragmentEventsPayNowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static FragmentEventsPayNowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
      return DataBindingUtil.inflate(inflater, R.layout.fragment_events_pay_now, root, attachToRoot, component);
   }

   @SuppressLint({"RestrictedApi"})
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Flags are copied and cleared under the lock, so changes that arrive during the pass set
         // fresh bits for the next rebind.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      TotalTicketsModel totalTickets = this.mTotalTickets;
      UserDetails userDetailsModel = this.mUserDetailsModel;
      String toggleText = null;
      String totalSumText = null;
      int summaryVisibility = View.VISIBLE;
      int toggleVisibility = View.VISIBLE;
      // 0x3d is every bit except 2, so a pass triggered only by setUserDetailsModel reads nothing
      // from the model. For example, a change with field id 192 sets bit 8. That bit hits 0x29 but
      // not 0x31 or 0x25, so only the toggle text and the four section visibilities are rewritten.
      if((dirtyFlags & 0x3dL) != 0L) {
         if((dirtyFlags & 0x29L) != 0L) {
            boolean showSummary = false;
            if(totalTickets != null) {
               showSummary = totalTickets.isShowSummary();
            }

            if(showSummary) {
               dirtyFlags = dirtyFlags | 0x80L | 0x800L;
            } else {
               dirtyFlags = dirtyFlags | 0x40L | 0x400L;
            }

            Resources resources = this.hideShowToggle.getResources();
            toggleText = resources.getString(showSummary ? R.string.events_hide_summary : R.string.events_show_summary);
            // A null model counts as not shown, so the sections are hidden and the toggle shows the
            // "show" text.
            summaryVisibility = showSummary ? View.VISIBLE : View.GONE;
         }

         // 0x31 = full rebind, always-show change or model replaced. Without always-show,
         // toggleVisibility stays visible.
         if((dirtyFlags & 0x31L) != 0L) {
            boolean alwaysShowSummary = false;
            if(totalTickets != null) {
               alwaysShowSummary = totalTickets.isAlwaysShowSummary();
            }

            if(alwaysShowSummary) {
               dirtyFlags |= 0x200L;
            } else {
               dirtyFlags |= 0x100L;
            }

            // the toggle is hidden when the summary is always shown
            if(alwaysShowSummary) {
               toggleVisibility = View.GONE;
            }
         }

         // 0x25 covers a model set, a field-69 change or a full rebind. With a null model the text
         // stays null and is still passed to setPriceText.
         if((dirtyFlags & 0x25L) != 0L && totalTickets != null) {
            totalSumText = totalTickets.getTotalSelectedTicketsSumText();
         }
      }

      // Only bit 32 attaches the listener, so it is set once per invalidateAll, not on each model
      // change.
      if((dirtyFlags & 0x20L) != 0L) {
         this.hideShowToggle.setOnClickListener(this.mCallback60);
      }

      // One summaryVisibility value drives all four sections, so they appear or disappear
      // together.
      if((dirtyFlags & 0x29L) != 0L) {
         TextViewBindingAdapter.setText(this.hideShowToggle, toggleText);
         this.listContainer.setVisibility(summaryVisibility);
         this.totalSummaryContatainer.setVisibility(summaryVisibility);
         this.txtHeading.setVisibility(summaryVisibility);
         this.userContainer.setVisibility(summaryVisibility);
      }

      if((dirtyFlags & 0x31L) != 0L) {
         this.hideShowToggle.setVisibility(toggleVisibility);
      }

      // 0x22 covers user details set or a full rebind. The value is pushed into the included
      // user-details binding.
      if((dirtyFlags & 0x22L) != 0L) {
         this.mboundView4.setUserDetailsModel(userDetailsModel);
      }

      // 0x21 covers a model set or a full rebind. Field-level changes alone do not push the model
      // to the included summary binding again.
      if((dirtyFlags & 0x21L) != 0L) {
         this.mboundView6.setTotalTickets(totalTickets);
      }

      if((dirtyFlags & 0x25L) != 0L) {
         BindAdapterMethods.setPriceText(this.totalAmountHeading, totalSumText);
      }

      // The included bindings run on every pass, after the new variables have been pushed into
      // them above.
      executeBindingsOn(this.mboundView4);
      executeBindingsOn(this.mboundView6);
      executeBindingsOn(this.mboundView71);
   }

   /**
    * sourceId is not checked because mCallback60 is the only callback, and a null model makes the
    * click do nothing. The views change only if the model then reports the change to its observer,
    * as bit 8 for field id 192 or bit 1 for a whole-object change.
    */
   public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
      TotalTicketsModel totalTickets = this.mTotalTickets;
      if(totalTickets != null) {
         totalTickets.setShowSummary(!totalTickets.isShowSummary());
      }
   }

   @Nullable
   public TotalTicketsModel getTotalTickets() {
      return this.mTotalTickets;
   }

   @Nullable
   public UserDetails getUserDetailsModel() {
      return this.mUserDetailsModel;
   }

   /**
    * True if any own bit is set or any of the three included bindings still has work pending.
    */
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
      }

      return this.mboundView4.hasPendingBindings() || this.mboundView6.hasPendingBindings() || this.mboundView71.hasPendingBindings();
   }

   /**
    * Overwrites the flags with 32 rather than ORing, and invalidates the included bindings before
    * one rebind request.
    */
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 32L;
      }

      this.mboundView4.invalidateAll();
      this.mboundView6.invalidateAll();
      this.mboundView71.invalidateAll();
      this.requestRebind();
   }

   public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.mboundView4.setLifecycleOwner(lifecycleOwner);
      this.mboundView6.setLifecycleOwner(lifecycleOwner);
      this.mboundView71.setLifecycleOwner(lifecycleOwner);
   }

   /**
    * Only local id 0, the TotalTicketsModel, is observed. Case 0 falls through to the default
    * return, and any other id yields false.
    */
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      switch(localFieldId) {
      case 0:
         changed = this.onChangeTotalTickets((TotalTicketsModel)object, fieldId);
      default:
         return changed;
      }
   }

   /**
    * Maps a change to a dirty bit: field id 0 gives 1 (all model-derived views), 69 gives 4 (total
    * text), 192 gives 8 (toggle text and sections) and 21 gives 16 (toggle visibility). Other ids
    * return false, so no rebind follows.
    */
   private boolean onChangeTotalTickets(TotalTicketsModel totalTickets, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      } else if(fieldId == 69) {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
            return true;
         }
      } else if(fieldId == 192) {
         synchronized(this) {
            this.mDirtyFlags |= 8L;
            return true;
         }
      } else if(fieldId == 21) {
         synchronized(this) {
            this.mDirtyFlags |= 16L;
            return true;
         }
      }

      return false;
   }

   public void setTotalTickets(@Nullable TotalTicketsModel totalTickets) {
      // Moves the observer from the previous model to this one, or drops it for null, before
      // storing the model. Later changes on the new model then reach onFieldChange under local id
      // 0.
      this.updateRegistration(0, totalTickets);
      this.mTotalTickets = totalTickets;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      // 154 is the variable id that setVariable routes to this setter.
      this.notifyPropertyChanged(154);
      super.requestRebind();
   }

   public void setUserDetailsModel(@Nullable UserDetails userDetailsModel) {
      // No observer is registered on this object, so changes inside it do not dirty this binding;
      // only replacing the reference does, through bit 2.
      this.mUserDetailsModel = userDetailsModel;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(84);
      super.requestRebind();
   }

   /**
    * Returns true only for ids 154 and 84. A non-null value of the wrong type for either id fails
    * the cast with a ClassCastException.
    */
   public boolean setVariable(int variableId, @Nullable Object variableValue) {
      boolean handled = false;
      if(154 == variableId) {
         this.setTotalTickets((TotalTicketsModel)variableValue);
         handled = true;
      }

      if(84 == variableId) {
         this.setUserDetailsModel((UserDetails)variableValue);
         handled = true;
      }

      return handled;
   }
}
