/*
 * Runs one Robolectric test that builds a single Activity and passes it through four private
 * steps, pay-now, home, order detail and thank-you, in that order. Each step makes its screen the
 * content view, so the thank-you step's findViewById and the started helper read the screen
 * currently shown. Every model change is followed by executePendingBindings, so the bound views
 * are printed in their updated state. Output goes to standard out through show, plus an intent
 * summary from started.
 */
package teldevik.com.tap.example;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import teldevik.com.tap.R;
import teldevik.com.tap.databinding.FragmentEventsPayNowBinding;
import teldevik.com.tap.events.models.TotalTicketsModel;
import teldevik.com.tap.events.models.UserDetails;
import teldevik.com.tap.home.viewmodels.item.BannerImageViewModel;
import teldevik.com.tap.mydatabinding.HomeFragmentView;
import teldevik.com.tap.mydatabinding.OrderDetailView;
import teldevik.com.tap.mydatabinding.ThankYouView;
import teldevik.com.tap.orderonline.models.OutletsWithDeliveryDetails;
import teldevik.com.tap.orderonline.presentor.CartListPresenter;
import teldevik.com.tap.orderonline.presentor.CartPreviewPresenter;
import teldevik.com.tap.orderonline.presentor.ErrorPresenter;
import teldevik.com.tap.orderonline.presentor.HomePresenter;
import teldevik.com.tap.orderonline.presentor.ThankYouPresenter;
import teldevik.com.tap.ordertracking.models.OrderMetaData;
import teldevik.com.tap.ordertracking.presenter.OrderDetailPresenter;

/**
 * Inflates each of the four screens in an Activity as an app's fragment would, gives each its
 * models, runs the bindings, clicks the buttons and prints what each screen shows. It is run by the
 * README's example command under Robolectric and asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensExample {
    /**
     * Set once by showScreens before any screen step runs; started and the thank-you step's
     * findViewById depend on it.
     */
    private Activity activity;

    @Test
    public void showScreens() {
        // setup drives the Activity through create, start and resume so it can take content views
        // and start activities.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        payNow(inflater);
        home(inflater);
        orderDetail(inflater);
        thankYou(inflater);
    }

    /**
     * Prints the toggle and summary once after binding, again after one click, and the toggle
     * alone after the model is told to always show the summary.
     */
    private void payNow(LayoutInflater inflater) {
        FragmentEventsPayNowBinding screen = FragmentEventsPayNowBinding.inflate(inflater);
        activity.setContentView(screen.getRoot());
        TotalTicketsModel tickets = new TotalTicketsModel();
        tickets.setTotalSelectedTicketsSumText("3 tickets: 45.00 EUR");
        screen.setTotalTickets(tickets);
        screen.setUserDetailsModel(new UserDetails());
        // Runs the pending pass now, so the views hold the model's values before show reads them.
        screen.executePendingBindings();
        System.out.println("== Pay-now");
        show("heading", screen.totalAmountHeading);
        show("toggle", screen.hideShowToggle);
        show("summary", screen.totalSummaryContatainer);
        System.out.println("click on the toggle");
        // The click can change state that the bindings read; the pass after it makes that change
        // visible before the views are printed again.
        screen.hideShowToggle.performClick();
        screen.executePendingBindings();
        show("toggle", screen.hideShowToggle);
        show("summary", screen.totalSummaryContatainer);
        // The model is changed in place and not set on the binding again.
        tickets.setAlwaysShowSummary(true);
        screen.executePendingBindings();
        System.out.println("summary always shown");
        show("toggle", screen.hideShowToggle);
    }

    /**
     * Prints the banner page count, then adds a third banner to the already bound list and prints
     * the count again, followed by the pager's page margin and the caret's tint.
     */
    private void home(LayoutInflater inflater) {
        HomeFragmentView screen = HomeFragmentView.inflate(inflater);
        HomePresenter presenter = new HomePresenter();
        // Two banners go into the presenter's list before it is bound.
        presenter.bannerImageModel.items.add(new BannerImageViewModel());
        presenter.bannerImageModel.items.add(new BannerImageViewModel());
        screen.setHomeModel(presenter);
        activity.setContentView(screen.getRoot());
        screen.executePendingBindings();
        System.out.println("== Home");
        System.out.println("banner pages: " + screen.pager.getAdapter().getCount());
        presenter.bannerImageModel.items.add(new BannerImageViewModel());
        screen.executePendingBindings();
        System.out.println("banner pages after adding one: " + screen.pager.getAdapter().getCount());
        System.out.println("page margin: " + screen.pager.getPageMargin());
        // The tint list's default color is an ARGB int; %08X prints it as eight upper-case hex
        // digits, for example 0xFF336699 as FF336699.
        System.out.printf("caret tint: #%08X%n", screen.caret.getImageTintList().getDefaultColor());
    }

    /**
     * Fills the presenter with order, outlet and contact data, binds it and prints each field. It
     * then adds order data and clicks call and navigate.
     */
    private void orderDetail(LayoutInflater inflater) {
        OrderDetailView screen = OrderDetailView.inflate(inflater);
        activity.setContentView(screen.getRoot());
        OrderDetailPresenter presenter = new OrderDetailPresenter();
        presenter.setOrderId("#1042");
        presenter.setOrderTime("12:30");
        presenter.setOrderEstimatedTime("13:00");
        presenter.setShowTime(true);
        presenter.setTakeAway(true);
        presenter.setOutlet(new OutletsWithDeliveryDetails("Harbour Kitchen"));
        presenter.setOutletAddress("Quay Street 4, Bergen");
        presenter.setPhoneNo("+4755501234");
        presenter.setOrderComment("No onions, please");
        presenter.setMsg("You earned 12 points");
        // A non-null cart presenter is what lets BindAdapterMethods.bindStubBinding show the cart
        // container and inflate its ViewStub; a null one would only hide the container.
        presenter.cartListPresenter = new CartListPresenter();
        screen.setOrderDetailModel(presenter);
        screen.executePendingBindings();
        System.out.println("== Order detail");
        show("order id", screen.orderId);
        show("order time", screen.orderTime);
        show("outlet", screen.outletName);
        show("address", screen.outletAddress);
        show("phone", screen.outletPhoneNo);
        show("estimated label", screen.estimatedDelivery);
        show("estimated time", screen.estimatedDeliveryValue);
        show("loyalty", screen.loyaltyPtsContainer.loyaltyMessage);
        show("call", screen.call);
        show("navigate", screen.navigate);
        System.out.println("cart section inflated: " + screen.cartContainer.isInflated());
        // BindAdapterMethods.updateDeliveryPickupTime leaves the text alone while order data is
        // null; once set, the order data's time replaces the estimated time, here 12:55 in place
        // of 13:00.
        presenter.setOrderData(new OrderMetaData("12:55"));
        screen.executePendingBindings();
        show("estimated time with order data", screen.estimatedDeliveryValue);
        // Each click is expected to start an activity; started then reports that activity's
        // intent.
        screen.call.performClick();
        System.out.println("call started: " + started());
        screen.navigate.performClick();
        System.out.println("navigate started: " + started());
    }

    private void thankYou(LayoutInflater inflater) {
        ThankYouView screen = ThankYouView.inflate(inflater);
        activity.setContentView(screen.getRoot());
        // The presenter hands the track and home clicks to this owner, which only prints them.
        ThankYouPresenter presenter = new ThankYouPresenter(new ThankYouPresenter.Owner() {
            @Override
            public void onTrack(View view) {
                System.out.println("owner: track the order");
            }

            @Override
            public void onHomeClicked(View view) {
                System.out.println("owner: back to home");
            }
        });
        presenter.setMsg("Thank you! 12 points added");
        screen.setThankyoutModel(presenter);
        screen.setErrorModel(new ErrorPresenter());
        screen.setCartPreviewModel(new CartPreviewPresenter());
        screen.executePendingBindings();
        System.out.println("== Thank-you");
        show("loyalty", screen.loyaltyPtsContainer.loyaltyMessage);
        show("error", screen.errorContainer.getRoot());
        // The buttons are found through the Activity because this screen is now its content view.
        activity.findViewById(R.id.track_button).performClick();
        activity.findViewById(R.id.home_button).performClick();
        // Prints the error container and loyalty message once more after an error, for comparison
        // with the earlier output.
        presenter.setHasError(true);
        screen.executePendingBindings();
        System.out.println("after an error");
        show("error", screen.errorContainer.getRoot());
        show("loyalty", screen.loyaltyPtsContainer.loyaltyMessage);
    }

    private String started() {
        // getNextStartedActivity removes the intent from Robolectric's queue, so each call reports
        // the next start; started must only follow a click that started an activity.
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        return intent.getAction() + " " + intent.getData();
    }

    /** Prints whether the view is shown (itself and its parents) and, for a text view, its text. */
    private static void show(String label, View view) {
        // isShown is true only when the view and every ancestor up to the window are VISIBLE.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(label + ": " + (view.isShown() ? "shown" : "hidden") + text);
    }
}
