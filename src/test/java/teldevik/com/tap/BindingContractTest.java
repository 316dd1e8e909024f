/*
 * Checks what the four generated screen bindings share, under Robolectric. bind() on a view from
 * another layout throws a RuntimeException that quotes the foreign tag. setVariable() accepts each
 * binding's own variable ids and hands the value back through the matching getter, but returns
 * false for an id that no binding declares. The pending-bindings flag and invalidateAll() also
 * reach into included layouts. Each test inflates from the layout inflater of a freshly set-up
 * activity, prepared in setUp.
 */
package teldevik.com.tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import teldevik.com.tap.databinding.FragmentEventsPayNowBinding;
import teldevik.com.tap.events.models.TotalTicketsModel;
import teldevik.com.tap.events.models.UserDetails;
import teldevik.com.tap.feedback.presenter.FeedbackPresenter;
import teldevik.com.tap.mydatabinding.HomeFragmentView;
import teldevik.com.tap.mydatabinding.OrderDetailView;
import teldevik.com.tap.mydatabinding.ThankYouView;
import teldevik.com.tap.orderonline.presentor.CartPreviewPresenter;
import teldevik.com.tap.orderonline.presentor.ErrorPresenter;
import teldevik.com.tap.orderonline.presentor.HomePresenter;
import teldevik.com.tap.orderonline.presentor.ThankYouPresenter;
import teldevik.com.tap.ordertracking.presenter.OrderDetailPresenter;

/** What every screen binding promises its caller. */
@RunWith(RobolectricTestRunner.class)
public class BindingContractTest {
    /** An id that none of the four bindings declares. */
    private static final int UNKNOWN_VARIABLE_ID = 1;

    private LayoutInflater inflater;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        inflater = activity.getLayoutInflater();
    }

    @Test
    public void bindRefusesAViewOfAnotherLayout() {
        // The view is inflated with no parent and not attached, so its root keeps the tag of its
        // own layout, which is what every bind() rejects.
        View foreign = inflater.inflate(R.layout.loyalty_points_pannel, null, false);
        List<Function<View, ViewDataBinding>> binders = Arrays.asList(
                FragmentEventsPayNowBinding::bind, HomeFragmentView::bind, OrderDetailView::bind, ThankYouView::bind);
        for (Function<View, ViewDataBinding> bind : binders) {
            try {
                bind.apply(foreign);
                // fail() throws an AssertionError, which the RuntimeException catch below does not
                // swallow, so a bind() that returns normally still fails the test.
                fail("bound a view of another layout");
            } catch (RuntimeException e) {
                // All four binders reject with the same message, built from the tag found on the
                // foreign root.
                assertEquals("view tag isn't correct on view:layout/loyalty_points_pannel_0", e.getMessage());
            }
        }
    }

    @Test
    public void setVariableTakesItsIdsAndRefusesOthers() {
        FragmentEventsPayNowBinding payNow = FragmentEventsPayNowBinding.inflate(inflater);
        TotalTicketsModel tickets = new TotalTicketsModel();
        UserDetails user = new UserDetails();
        // Each id is one the binding declares for a variable. True means the value was taken, and
        // the getter must then return the very instance passed in, hence assertSame.
        assertTrue(payNow.setVariable(154, tickets));
        assertTrue(payNow.setVariable(84, user));
        assertSame(tickets, payNow.getTotalTickets());
        assertSame(user, payNow.getUserDetailsModel());

        HomeFragmentView home = HomeFragmentView.inflate(inflater);
        HomePresenter homePresenter = new HomePresenter();
        assertTrue(home.setVariable(99, homePresenter));
        assertSame(homePresenter, home.getHomeModel());

        OrderDetailView order = OrderDetailView.inflate(inflater);
        FeedbackPresenter feedback = new FeedbackPresenter();
        OrderDetailPresenter orderPresenter = new OrderDetailPresenter();
        assertTrue(order.setVariable(53, feedback));
        assertTrue(order.setVariable(88, orderPresenter));
        assertSame(feedback, order.getFeedbackModel());
        assertSame(orderPresenter, order.getOrderDetailModel());

        ThankYouView thankYou = ThankYouView.inflate(inflater);
        // A null owner is enough here: the presenter calls its owner only from onTrack and
        // onHomeClicked, and no click happens in this test.
        ThankYouPresenter thankYouPresenter = new ThankYouPresenter(null);
        ErrorPresenter error = new ErrorPresenter();
        CartPreviewPresenter cartPreview = new CartPreviewPresenter();
        assertTrue(thankYou.setVariable(236, thankYouPresenter));
        assertTrue(thankYou.setVariable(67, error));
        assertTrue(thankYou.setVariable(94, cartPreview));
        assertSame(thankYouPresenter, thankYou.getThankyoutModel());
        assertSame(error, thankYou.getErrorModel());
        assertSame(cartPreview, thankYou.getCartPreviewModel());

        for (ViewDataBinding binding : Arrays.asList(payNow, home, order, thankYou)) {
            // An undeclared id is refused by returning false, not by throwing.
            assertFalse(binding.setVariable(UNKNOWN_VARIABLE_ID, new Object()));
        }
    }

    @Test
    public void pendingBindingsAndInvalidateAllCoverTheIncludes() {
        ThankYouView thankYou = ThankYouView.inflate(inflater);
        // The first pass clears the flags set at inflation, so the checks below start from a
        // binding with nothing pending.
        thankYou.executePendingBindings();
        assertFalse(thankYou.hasPendingBindings());

        // A change inside an include alone keeps the screen pending until the next pass.
        thankYou.loyaltyPtsContainer.setMsg("10 points");
        // Setting a value on the include's own binding makes the outer binding report pending too,
        // and the outer pass then writes the include's text view.
        assertTrue(thankYou.hasPendingBindings());
        thankYou.executePendingBindings();
        assertFalse(thankYou.hasPendingBindings());
        assertEquals("10 points", thankYou.loyaltyPtsContainer.loyaltyMessage.getText().toString());

        OrderDetailView order = OrderDetailView.inflate(inflater);
        order.executePendingBindings();
        order.invalidateAll();
        // invalidateAll() on the outer binding also marks its include dirty, even though nothing
        // in the include changed.
        assertTrue(order.loyaltyPtsContainer.hasPendingBindings());
    }
}
