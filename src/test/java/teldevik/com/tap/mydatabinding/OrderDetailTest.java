/*
 * Shows a prepared OrderDetailPresenter on the order detail screen and checks text, visibility
 * chains, clicks and the stub sections. The presenter p is built when each test instance is
 * created. A test changes it before show() to set the starting state, or after show() followed by
 * executePendingBindings() to watch an update. assertChain drives the visibility rules: each case
 * breaks one condition and expects the watched views GONE, then mends it and expects them VISIBLE
 * again, so every case starts from a fully visible screen. Views the binding does not expose are
 * found by their text.
 */
package teldevik.com.tap.mydatabinding;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import teldevik.com.tap.R;
import teldevik.com.tap.databinding.CartListLayoutBinding;
import teldevik.com.tap.databinding.CustomerDetailsLayoutBinding;
import teldevik.com.tap.databinding.TaxesLayoutBinding;
import teldevik.com.tap.orderonline.models.OutletsWithDeliveryDetails;
import teldevik.com.tap.orderonline.presentor.CartListPresenter;
import teldevik.com.tap.orderonline.presentor.CustomerDetailsPresenter;
import teldevik.com.tap.orderonline.presentor.TaxesLayoutPresenter;
import teldevik.com.tap.ordertracking.models.OrderMetaData;
import teldevik.com.tap.ordertracking.presenter.OrderDetailPresenter;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {
    /**
     * Each test gets a new presenter, because JUnit creates a new instance of the class for each
     * test method.
     */
    private final OrderDetailPresenter p = order();
    private Activity activity;
    private OrderDetailView b;
    /** The links the call-us and estimated chains share, each broken then mended. */
    private final Runnable[][] sharedLinks = {
            {() -> p.setNegativeState(true), () -> p.setNegativeState(false)},
            {() -> p.setFeedbackEnabled(true), () -> p.setFeedbackEnabled(false)},
            {() -> p.setRatingEnabled(true), () -> p.setRatingEnabled(false)},
            {() -> p.setLoading(true), () -> p.setLoading(false)}};

    /**
     * Each call makes a new activity. The model goes in before the first pass, so that pass
     * already shows the order.
     */
    private void show(OrderDetailPresenter model) {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        b = OrderDetailView.inflate(activity.getLayoutInflater());
        activity.setContentView(b.getRoot());
        b.setOrderDetailModel(model);
        b.executePendingBindings();
    }

    /** A take-away order with an outlet to call and find, a comment and a loyalty message. */
    private static OrderDetailPresenter order() {
        OrderDetailPresenter p = new OrderDetailPresenter();
        p.setOrderId("A-17");
        p.setOrderTime("12:30");
        p.setOutlet(new OutletsWithDeliveryDetails("Harbour"));
        p.setOutletAddress("1 Quay St");
        p.setPhoneNo("5550123");
        p.setTakeAway(true);
        p.setOrderComment("No onions");
        p.setMsg("40 points");
        // This is set as a plain field that no setter reports, which is enough here because the
        // first pass reads it anyway.
        p.cartListPresenter = new CartListPresenter();
        return p;
    }

    private String str(int id) {
        return activity.getString(id);
    }

    private static String text(View v) {
        // Casts to TextView, so it is called only on views that show text.
        return ((TextView) v).getText().toString();
    }

    /** Finds the slots the binding keeps private by their text. */
    private static View withText(View v, String text) {
        // Searches depth-first and returns the first TextView whose text matches exactly, or null
        // when none does. Callers that pass the result on rely on that text being shown somewhere
        // on the screen.
        if (v instanceof TextView && text.equals(text(v))) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static void assertVisibility(int visibility, View... views) {
        for (View v : views) assertEquals(visibility, v.getVisibility());
    }

    /** Each case breaks one link of a visibility chain, then mends it. */
    private void assertChain(View[] views, Runnable[][] breakAndMend) {
        for (Runnable[] c : breakAndMend) {
            for (int step = 0; step < 2; step++) {
                // Step 0 runs the breaking action and expects GONE; step 1 runs the mending action
                // and expects VISIBLE. A case that did not mend would make the next case start
                // hidden.
                c[step].run();
                b.executePendingBindings();
                assertVisibility(step == 0 ? GONE : VISIBLE, views);
            }
        }
    }

    @Test
    public void showsTheOrderAsANewUserSeesIt() {
        show(p);
        assertEquals("A-17", text(b.orderId));
        assertEquals("12:30", text(b.orderTime));
        assertEquals("Harbour", text(b.outletName));
        assertEquals("1 Quay St", text(b.outletAddress));
        assertEquals("5550123", text(b.outletPhoneNo));
        assertNotNull(withText(b.getRoot(), "No onions"));
        assertEquals("40 points", text(b.loyaltyPtsContainer.loyaltyMessage));
        // A take-away order labels the estimate as a pickup; the label for an order that is not
        // take-away is checked in takeAwayPicksTheLabelTheCustomerTitleAndTheNote.
        assertEquals(str(R.string.label_estimated_pickup), text(b.estimatedDelivery));
        assertVisibility(VISIBLE, withText(b.getRoot(), str(R.string.note_take_away)), b.call, b.navigate);
        // The cart include receives the very presenter held in the field.
        assertSame(p.cartListPresenter, ((CartListLayoutBinding) b.cartContainer.getBinding()).getCartListModel());
    }

    @Test
    public void callAndCallUsDialTheOutletAndNavigateAsksForItsAddress() {
        show(p);
        for (View button : new View[] {b.call, b.callus}) {
            button.performClick();
            // getNextStartedActivity takes each intent off Robolectric's record, so each click is
            // read once and in order.
            Intent dial = Shadows.shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals("tel:5550123", dial.getDataString());
        }
        // A number with an extension reaches the dialer whole.
        p.setPhoneNo("5550123#4");
        b.call.performClick();
        assertEquals("5550123#4", Shadows.shadowOf(activity).getNextStartedActivity().getData().getSchemeSpecificPart());
        b.navigate.performClick();
        Intent map = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // Spaces in the address are percent-encoded in the query.
        assertEquals("geo:0,0?q=1%20Quay%20St", map.getDataString());
    }

    @Test
    public void callUsNeedsNotNegativeNoFeedbackNoRatingAPhoneAndNotLoading() {
        show(p);
        assertVisibility(VISIBLE, b.callus);
        // While the phone is set, each of the four shared links hides call-us on its own.
        assertChain(new View[] {b.callus}, sharedLinks);
        // A missing or empty number also hides the call button, its divider and the number.
        assertChain(new View[] {b.callus, b.call, b.divder, b.outletPhoneNo}, new Runnable[][] {
                {() -> p.setPhoneNo(null), () -> p.setPhoneNo("5550123")},
                {() -> p.setPhoneNo(""), () -> p.setPhoneNo("5550123")}});
    }

    @Test
    public void estimatedViewsNeedShowTimeNotNegativeNoFeedbackNoRatingAndNotLoading() {
        p.setShowTime(true);
        p.setPhoneNo(null); // unlike call-us, the estimate needs no phone
        p.setOrderEstimatedTime("13:10");
        show(p);
        // With showTime set, an estimate and no order data, the screen shows the estimate itself.
        assertEquals("13:10", text(b.estimatedDeliveryValue));
        View[] estimated = {b.estimatedDelivery, b.estimatedDeliveryValue};
        assertChain(estimated, sharedLinks);
        // showTime gates only the estimated views, so it is tested apart from the shared links.
        assertChain(estimated, new Runnable[][] {{() -> p.setShowTime(false), () -> p.setShowTime(true)}});
        p.setOrderData(new OrderMetaData("13:25"));
        b.executePendingBindings();
        // Once the order data is set, its time replaces the estimate.
        assertEquals("13:25", text(b.estimatedDeliveryValue));
        // A new estimate leaves the order data's time in place; with the data gone, the estimate shows.
        p.setOrderEstimatedTime("13:40");
        b.executePendingBindings();
        assertEquals("13:25", text(b.estimatedDeliveryValue));
        p.setOrderData(null);
        b.executePendingBindings();
        assertEquals("13:40", text(b.estimatedDeliveryValue));
    }

    @Test
    public void takeAwayPicksTheLabelTheCustomerTitleAndTheNote() {
        show(p);
        View note = withText(b.getRoot(), str(R.string.note_take_away));
        assertNotNull(withText(b.getRoot(), str(R.string.title_customer_details_pickup)));
        p.setTakeAway(false);
        b.executePendingBindings();
        assertEquals(str(R.string.label_estimated_arrival), text(b.estimatedDelivery));
        assertNotNull(withText(b.getRoot(), str(R.string.title_customer_details)));
        assertVisibility(GONE, note);
    }

    @Test
    public void stubSectionsInflateAndBindWhenPresentAndHideWhenNull() {
        // The taxes presenter has no setter, so it is assigned before show() for the first pass to
        // pick it up; the customer details presenter goes through its setter.
        p.taxesLayoutPresenter = new TaxesLayoutPresenter();
        p.setCustomerDetailsPresenter(new CustomerDetailsPresenter());
        show(p);
        // Each inflation re-enters executeBindings (ViewStubProxy); the screen must come out whole.
        assertFalse(b.hasPendingBindings());
        assertEquals("A-17", text(b.orderId));
        assertSame(p.taxesLayoutPresenter, ((TaxesLayoutBinding) b.taxesViewStub.getBinding()).getTaxesModel());
        CustomerDetailsLayoutBinding details = (CustomerDetailsLayoutBinding) b.customerDetailsContainer.getBinding();
        assertSame(p.getCustomerDetailsPresenter(), details.getCustomerDetailsModel());
        // The binding has no parent field for the customer details section, so its parent is taken
        // from the root of the inflated stub.
        View[] parents = {b.cartParent, b.taxParent, (View) details.getRoot().getParent()};
        assertVisibility(VISIBLE, parents);
        p.cartListPresenter = null;
        p.taxesLayoutPresenter = null;
        p.setCustomerDetailsPresenter(null);
        // Nulling the plain fields reports nothing, so notifyChange() is what makes the next pass
        // also hide the cart and taxes sections.
        p.notifyChange();
        b.executePendingBindings();
        assertVisibility(GONE, parents);
    }

    @Test
    public void aNullPresenterClearsTheScreenAndItsClicks() {
        show(p);
        b.setOrderDetailModel(null);
        b.executePendingBindings();
        assertEquals("", text(b.orderId));
        assertVisibility(GONE, b.cartParent, b.callus, b.call);
        // Clearing the model also removes the click listeners, so Call and Navigate cannot run
        // without a presenter.
        assertFalse(b.call.hasOnClickListeners());
        assertFalse(b.navigate.hasOnClickListeners());
    }

    @Test
    public void aPropertyChangeShowsAfterTheNextPass() {
        show(p);
        // The content container is the parent of the estimated delivery container, and it is the
        // view that loading hides.
        View content = (View) b.estimatedDeliveryContainer.getParent();
        p.setOrderId("B-2");
        p.setLoading(true); // loading hides the content
        assertTrue(b.hasPendingBindings());
        // Setters only mark the binding pending, so the old id stays on screen until the pass.
        assertEquals("A-17", text(b.orderId));
        b.executePendingBindings();
        assertEquals("B-2", text(b.orderId));
        assertVisibility(GONE, content);
    }
}
