/*
 * Binds the home fragment layout to a HomePresenter, feeding its banner list into a ViewPager
 * through a BindingCollectionAdapters adapter. It also styles the caret and the pager once per
 * full rebind. Setters and observer callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, re-registers observers on the presenter's banner
 * model and its item list, and rebinds the pager adapter when any of them changed. The
 * cards-container and timeline layouts are held as child bindings; they receive this binding's
 * invalidation and lifecycle owner and are executed at the end of every pass.
 */
package teldevik.com.tap.mydatabinding;

import android.annotation.SuppressLint;
import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import teldevik.com.tap.R;
import teldevik.com.tap.commons.BaseCardView;
import teldevik.com.tap.commons.Views.CustomFontTextView;
import teldevik.com.tap.commons.Views.CustomToolbar;
import teldevik.com.tap.commons.util.BindAdapterMethods;
import teldevik.com.tap.databinding.CardsContainerBinding;
import teldevik.com.tap.home.viewmodels.item.BannerImageViewModel;
import teldevik.com.tap.home.viewmodels.list.BannerImageListView;
import teldevik.com.tap.orderonline.presentor.HomePresenter;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class HomeFragmentView extends ViewDataBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   @Nullable
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   @NonNull
   public final AppBarLayout appbarLayout;
   @NonNull
   public final BaseCardView cardParent;
   @NonNull
   public final CardsContainerBinding cardsContainer;
   @NonNull
   public final ImageView caret;
   @NonNull
   public final CoordinatorLayout coordinatorLayout;
   @NonNull
   public final CustomFontTextView ct1;
   @NonNull
   public final FrameLayout designBottomSheet;
   @NonNull
   public final View dropShadow;
   @NonNull
   public final RelativeLayout homeContainer;
   @NonNull
   public final NestedScrollView homeFragmentContainer;
   @NonNull
   public final ImageView imageIcon;
   @NonNull
   private final RelativeLayout mboundView3;
   /**
    * Bits of pending work: 1 cards container, 2 presenter set or changed, 4 banner item list
    * changed, 8 banner model changed, 16 timeline binding changed, 32 full rebind. Every read and
    * write happens under synchronized(this).
    */
   private long mDirtyFlags = -1L;
   @Nullable
   private HomePresenter mHomeModel;
   @NonNull
   public final RecyclerView myRecyclerView;
   @NonNull
   public final SwipeRefreshLayout mySwipeRefreshLayout;
   @NonNull
   public final ViewPager pager;
   @NonNull
   public final TimelineView timeLineContainerView;
   @NonNull
   public final CustomFontTextView timelineHeading;
   @NonNull
   public final CustomToolbar timelineToolbar;
   @NonNull
   public final CustomToolbar toolbar;

   static {
      // Nineteen slots. The includes at slots 1 and 3 put their child bindings in slots 5 and 6,
      // and views without binding expressions are found by id into slots 7 to 18.
      sIncludes = new ViewDataBinding.IncludedLayouts(19);
      sIncludes.setIncludes(1, new String[]{"cards_container"}, new int[]{5}, new int[]{R.layout.cards_container});
      sIncludes.setIncludes(3, new String[]{"timeline_fragment"}, new int[]{6}, new int[]{R.layout.timeline_fragment});
      sViewsWithIds.put(R.id.appbar_layout, 7);
      sViewsWithIds.put(R.id.timeline_toolbar, 8);
      sViewsWithIds.put(R.id.toolbar, 9);
      sViewsWithIds.put(R.id.imageIcon, 10);
      sViewsWithIds.put(R.id.home_fragment_container, 11);
      sViewsWithIds.put(R.id.ct1, 12);
      sViewsWithIds.put(R.id.drop_shadow, 13);
      sViewsWithIds.put(R.id.my_swipeRefreshLayout, 14);
      sViewsWithIds.put(R.id.my_recyclerView, 15);
      sViewsWithIds.put(R.id.design_bottom_sheet, 16);
      sViewsWithIds.put(R.id.card_parent, 17);
      sViewsWithIds.put(R.id.timeline_heading, 18);
   }

   public HomeFragmentView(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      // Five observable local ids, matching cases 0 to 4 in onFieldChange.
      super(bindingComponent, root, 5);
      Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
      this.appbarLayout = (AppBarLayout)bindings[7];
      this.cardParent = (BaseCardView)bindings[17];
      this.cardsContainer = (CardsContainerBinding)bindings[5];
      this.setContainedBinding(this.cardsContainer);
      this.caret = (ImageView)bindings[4];
      this.caret.setTag(null);
      this.coordinatorLayout = (CoordinatorLayout)bindings[0];
      this.coordinatorLayout.setTag(null);
      this.ct1 = (CustomFontTextView)bindings[12];
      this.designBottomSheet = (FrameLayout)bindings[16];
      this.dropShadow = (View)bindings[13];
      this.homeContainer = (RelativeLayout)bindings[1];
      this.homeContainer.setTag(null);
      this.homeFragmentContainer = (NestedScrollView)bindings[11];
      this.imageIcon = (ImageView)bindings[10];
      this.mboundView3 = (RelativeLayout)bindings[3];
      this.mboundView3.setTag(null);
      this.myRecyclerView = (RecyclerView)bindings[15];
      this.mySwipeRefreshLayout = (SwipeRefreshLayout)bindings[14];
      this.pager = (ViewPager)bindings[2];
      this.pager.setTag(null);
      // TimelineView is the binding of the included timeline layout, so it is registered as a
      // contained binding and not used as a view.
      this.timeLineContainerView = (TimelineView)bindings[6];
      this.setContainedBinding(this.timeLineContainerView);
      this.timelineHeading = (CustomFontTextView)bindings[18];
      this.timelineToolbar = (CustomToolbar)bindings[8];
      this.toolbar = (CustomToolbar)bindings[9];
      this.setRootTag(root);
      // Sets the flags to 32 so the first pass applies the caret tint and pager setup. It also
      // binds the adapter with whatever the presenter holds, or with nulls while no presenter is
      // set.
      this.invalidateAll();
   }

   @NonNull
   public static HomeFragmentView bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static HomeFragmentView bind(@NonNull View view, @Nullable DataBindingComponent component) {
      // Only a root tagged for the home_fragment layout is accepted; any other tag throws.
      if("layout/home_fragment_0".equals(view.getTag())) {
         return new HomeFragmentView(component, view);
      } else {
         throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
      }
   }

   @NonNull
   public static HomeFragmentView inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static HomeFragmentView inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
      // Inflates without a parent and without attaching, then checks the tag through bind.
      return bind(inflater.inflate(R.layout.home_fragment, null, false), component);
   }

   @NonNull
   public static HomeFragmentView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static HomeFragmentView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
      // Delegates to DataBindingUtil, which inflates into the optional parent and returns the
      // binding for this layout.
      return DataBindingUtil.inflate(inflater, R.layout.home_fragment, root, attachToRoot, component);
   }

   @SuppressLint({"RestrictedApi"})
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      HomePresenter homeModel = this.mHomeModel;
      ObservableArrayList<BannerImageViewModel> bannerItems = null;
      ItemBinding bannerItemView = null;
      // 0x2e covers presenter, item list, banner model or a full rebind. The banner model is read
      // as a field of the presenter and its items as a field of the banner model; each is null
      // when its owner is null.
      if((dirtyFlags & 0x2eL) != 0L) {
         BannerImageListView bannerImageModel = null;
         if(homeModel != null) {
            bannerImageModel = homeModel.bannerImageModel;
         }

         // Re-registers local id 3 on the current banner model. Passing null drops the old
         // observer, so a replaced or removed banner model stops dirtying this binding.
         this.updateRegistration(3, bannerImageModel);
         if(bannerImageModel != null) {
            bannerItems = bannerImageModel.items;
            bannerItemView = bannerImageModel.getItemView();
         }

         // Registered after the banner model, so the list observed belongs to the current banner
         // model. Changes to that list then set bit 4 and run the adapter step again.
         this.updateRegistration(2, bannerItems);
      }

      // Only a full rebind applies these, since they depend on resources and not on the presenter.
      // For example, invalidateAll leaves the flags at 0x20, so tint, margin and transformer are
      // set, and the 0x2e block above runs as well.
      if((dirtyFlags & 0x20L) != 0L) {
         BindAdapterMethods.setTintColor(this.caret, getColorFromResource(this.caret, R.color.icon_grey_color));
         // The same integer resource is passed as the page margin and to the transformer.
         BindAdapterMethods.setViewPagerPageMargin(this.pager, this.pager.getResources().getInteger(R.integer.view_pager_rotating_spacing));
         BindAdapterMethods.transformViewPager(this.pager, this.pager.getResources().getInteger(R.integer.view_pager_rotating_spacing));
      }

      if((dirtyFlags & 0x2eL) != 0L) {
         // With a null presenter or banner model, both the item binding and the list reach the
         // adapter as null. The last two arguments are always null.
         BindingCollectionAdapters.setAdapter(this.pager, bannerItemView, bannerItems, null, null);
      }

      // Bits 1 and 16 fall in no mask above, so a pass they trigger does nothing here except run
      // these two included bindings.
      executeBindingsOn(this.cardsContainer);
      executeBindingsOn(this.timeLineContainerView);
   }

   @Nullable
   public HomePresenter getHomeModel() {
      return this.mHomeModel;
   }

   /**
    * True when any own bit is set or either included binding has work pending.
    */
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
      }

      return this.cardsContainer.hasPendingBindings() || this.timeLineContainerView.hasPendingBindings();
   }

   /**
    * Overwrites the flags with 32 and invalidates both included bindings before a single rebind
    * request.
    */
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 32L;
      }

      this.cardsContainer.invalidateAll();
      this.timeLineContainerView.invalidateAll();
      this.requestRebind();
   }

   /**
    * Moves the local-id-1 observer to the new presenter before storing it. A later whole-object
    * change on that presenter sets bit 2 again and reruns the banner block.
    */
   public void setHomeModel(@Nullable HomePresenter homeModel) {
      this.updateRegistration(1, homeModel);
      this.mHomeModel = homeModel;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      // 99 is the variable id that setVariable routes to this setter.
      this.notifyPropertyChanged(99);
      super.requestRebind();
   }

   public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.cardsContainer.setLifecycleOwner(lifecycleOwner);
      this.timeLineContainerView.setLifecycleOwner(lifecycleOwner);
   }

   /**
    * Routes an observer callback by local id to its handler. Ids outside 0 to 4 return false, so
    * no rebind follows.
    */
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      switch(localFieldId) {
      case 0:
         changed = this.onChangeCardsContainer((CardsContainerBinding)object, fieldId);
         break;
      case 1:
         changed = this.onChangeHomeModel((HomePresenter)object, fieldId);
         break;
      case 2:
         changed = this.onChangeHomeModelBannerImageModelItems((ObservableArrayList)object, fieldId);
         break;
      case 3:
         changed = this.onChangeHomeModelBannerImageModel((BannerImageListView)object, fieldId);
         break;
      case 4:
         changed = this.onChangeTimeLineContainerView((TimelineView)object, fieldId);
      }

      return changed;
   }

   /**
    * Each of these handlers reacts only to field id 0 and returns false for any other id.
    * Property-specific notifications from these objects therefore do not dirty this binding.
    */
   private boolean onChangeCardsContainer(CardsContainerBinding cardsContainer, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      }

      return false;
   }

   private boolean onChangeHomeModel(HomePresenter homeModel, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      }

      return false;
   }

   private boolean onChangeHomeModelBannerImageModelItems(ObservableArrayList<BannerImageViewModel> items, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
            return true;
         }
      }

      return false;
   }

   private boolean onChangeHomeModelBannerImageModel(BannerImageListView bannerImageModel, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 8L;
            return true;
         }
      }

      return false;
   }

   private boolean onChangeTimeLineContainerView(TimelineView timeLineContainerView, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 16L;
            return true;
         }
      }

      return false;
   }

   /**
    * Returns true only for id 99; any other id is ignored and reports false.
    */
   public boolean setVariable(int variableId, @Nullable Object variableValue) {
      boolean handled = false;
      if(99 == variableId) {
         this.setHomeModel((HomePresenter)variableValue);
         handled = true;
      }

      return handled;
   }
}
