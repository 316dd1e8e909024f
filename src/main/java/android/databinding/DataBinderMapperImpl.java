/*
 * Resolves a layout id to the binding class that owns it: each case calls that class's bind on the
 * given root view. getLayoutId does the reverse, taking a root tag and finding the id by
 * reflection on R.layout. Requests for several root views, or for names of variable ids, get null.
 */
package android.databinding;

import android.view.View;

import teldevik.com.tap.R;
import teldevik.com.tap.databinding.BannerImageItemBinding;
import teldevik.com.tap.databinding.CardsContainerBinding;
import teldevik.com.tap.databinding.CartListLayoutBinding;
import teldevik.com.tap.databinding.ChoosePaymentGatewayBinding;
import teldevik.com.tap.databinding.CustomerDetailsLayoutBinding;
import teldevik.com.tap.databinding.EventBookingUserDetailsBinding;
import teldevik.com.tap.databinding.FeedbackButtonBinding;
import teldevik.com.tap.databinding.FragmentEventsPayNowBinding;
import teldevik.com.tap.databinding.LoyaltyPointsPannelBinding;
import teldevik.com.tap.databinding.TaxesLayoutBinding;
import teldevik.com.tap.databinding.TotalSummaryItemBinding;
import teldevik.com.tap.mybinding.StepProgressContainer;
import teldevik.com.tap.mydatabinding.CartPreviewView;
import teldevik.com.tap.mydatabinding.ErrorView;
import teldevik.com.tap.mydatabinding.HomeFragmentView;
import teldevik.com.tap.mydatabinding.OrderDetailView;
import teldevik.com.tap.mydatabinding.ThankYouView;
import teldevik.com.tap.mydatabinding.TimelineView;

/**
 * Maps each layout of the project that has a binding to its binding class. DataBindingUtil creates
 * it in its static initializer and asks it for every inflate, bind, include and ViewStub.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Each bind checks the root's tag against its own layout name and throws on a mismatch, so
        // a view inflated from another layout cannot be bound here.
        switch (layoutId) {
            case R.layout.fragment_events_pay_now:
                return FragmentEventsPayNowBinding.bind(view, component);
            case R.layout.event_booking_user_details:
                return EventBookingUserDetailsBinding.bind(view, component);
            case R.layout.total_summary_item:
                return TotalSummaryItemBinding.bind(view, component);
            case R.layout.choose_payment_gateway:
                return ChoosePaymentGatewayBinding.bind(view, component);
            case R.layout.home_fragment:
                return HomeFragmentView.bind(view, component);
            case R.layout.cards_container:
                return CardsContainerBinding.bind(view, component);
            case R.layout.timeline_fragment:
                return TimelineView.bind(view, component);
            case R.layout.banner_image_item:
                return BannerImageItemBinding.bind(view, component);
            case R.layout.content_order_detail:
                return OrderDetailView.bind(view, component);
            case R.layout.loyalty_points_pannel:
                return LoyaltyPointsPannelBinding.bind(view, component);
            case R.layout.feedback_button:
                return FeedbackButtonBinding.bind(view, component);
            case R.layout.step_progress_container:
                return StepProgressContainer.bind(view, component);
            case R.layout.cart_list_layout:
                return CartListLayoutBinding.bind(view, component);
            case R.layout.taxes_layout:
                return TaxesLayoutBinding.bind(view, component);
            case R.layout.customer_details_layout:
                return CustomerDetailsLayoutBinding.bind(view, component);
            case R.layout.fragment_thankyou:
                return ThankYouView.bind(view, component);
            case R.layout.thankyou_error:
                return ErrorView.bind(view, component);
            case R.layout.cart_preview:
                return CartPreviewView.bind(view, component);
            // A layout with no binding class gets null.
            default:
                return null;
        }
    }

    /** No layout of the project has a merge root, so none binds several views. */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /** Turns a root tag such as "layout/home_fragment_0" back into its layout id, 0 if unknown. */
    @Override
    public int getLayoutId(String tag) {
        // A null tag, or a tag without the layout/ prefix and _0 suffix, gives 0, the same as an
        // unknown layout.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        // For "layout/home_fragment_0" (22 chars), substring(7, 20) gives "home_fragment".
        String name = tag.substring("layout/".length(), tag.length() - "_0".length());
        try {
            // R.layout's fields are static ints, so getInt takes null in place of an instance.
            return R.layout.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            // A name with no field in R.layout gives 0, like a malformed tag.
            return 0;
        }
    }

    /** The variable ids are written as numbers in the bindings; no names are kept for them. */
    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
