/*
 * Drives the pay-now binding with a TotalTicketsModel and checks what the screen shows: the total
 * in the heading and in the summary include, four summary sections that share one visibility, and
 * a toggle that flips the model's showSummary and is hidden while alwaysShowSummary holds. Clicks
 * write to the model, and the model's change notifications mark the binding pending, so each check
 * comes after an executePendingBindings() call. Each test gets a fresh activity whose content is
 * the binding's root.
 */
package teldevik.com.tap.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import teldevik.com.tap.R;
import teldevik.com.tap.events.models.TotalTicketsModel;
import teldevik.com.tap.events.models.UserDetails;

/** The pay-now screen (FragmentEventsPayNowBinding and its three includes). */
@RunWith(RobolectricTestRunner.class)
public class PayNowTest {
    private Activity activity;
    private FragmentEventsPayNowBinding binding;

    @Before
    public void inflate() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        binding = FragmentEventsPayNowBinding.inflate(activity.getLayoutInflater());
        activity.setContentView(binding.getRoot());
    }

    /**
     * Builds a model with the sum text and a starting showSummary flag; alwaysShowSummary is set
     * separately where a test needs it.
     */
    private static TotalTicketsModel tickets(String sumText, boolean showSummary) {
        TotalTicketsModel model = new TotalTicketsModel();
        model.setTotalSelectedTicketsSumText(sumText);
        model.setShowSummary(showSummary);
        return model;
    }

    private TotalSummaryItemBinding summaryInclude() {
        // The include is reached through its container: its binding is looked up from the
        // container's first child, so this relies on the included layout's root being that child.
        return DataBindingUtil.getBinding(binding.totalSummaryContatainer.getChildAt(0));
    }

    private void assertSections(int visibility) {
        // The list, summary, heading and user sections are expected to show or hide together, so
        // one expected value covers all four.
        assertEquals(visibility, binding.listContainer.getVisibility());
        assertEquals(visibility, binding.totalSummaryContatainer.getVisibility());
        assertEquals(visibility, binding.txtHeading.getVisibility());
        assertEquals(visibility, binding.userContainer.getVisibility());
    }

    private void assertToggleReads(int stringId) {
        assertEquals(activity.getString(stringId), binding.hideShowToggle.getText().toString());
    }

    @Test
    public void payNowScreenShowsTotalTogglesSummaryAndFeedsItsIncludes() {
        TotalTicketsModel model = tickets("INR 1,250.00", false);
        UserDetails user = new UserDetails();
        binding.setTotalTickets(model);
        binding.setUserDetailsModel(user);
        binding.executePendingBindings();

        assertEquals("INR 1,250.00", binding.totalAmountHeading.getText().toString());
        // With showSummary false the sections are GONE and the toggle offers to show them.
        assertSections(View.GONE);
        assertToggleReads(R.string.events_show_summary);

        // The click flips showSummary on the model; the screen follows only after the pass below.
        binding.hideShowToggle.performClick();
        binding.executePendingBindings();
        assertSections(View.VISIBLE);
        assertToggleReads(R.string.events_hide_summary);

        model.setAlwaysShowSummary(true);
        binding.executePendingBindings();
        // alwaysShowSummary hides the toggle, here while the sections are already visible.
        assertEquals(View.GONE, binding.hideShowToggle.getVisibility());

        assertEquals("INR 1,250.00", summaryInclude().totalSumText.getText().toString());
        EventBookingUserDetailsBinding userInclude = DataBindingUtil.getBinding(binding.userContainer.getChildAt(0));
        // The user model is passed through to the user include unchanged, so the include holds the
        // same instance.
        assertSame(user, userInclude.getUserDetailsModel());
        assertEquals("Pay now", binding.paynow.getText().toString());
    }

    @Test
    public void toggleFlipsShowSummaryOnTheModelAndAModelChangeIsFollowed() {
        TotalTicketsModel model = tickets("10", true);
        binding.setTotalTickets(model);
        binding.executePendingBindings();
        assertSections(View.VISIBLE);

        binding.hideShowToggle.performClick();
        // The click writes to the model at once, while the screen keeps the old state until the
        // pass, hence the pending check.
        assertFalse(model.isShowSummary());
        assertTrue(binding.hasPendingBindings());
        binding.executePendingBindings();
        assertSections(View.GONE);
        assertToggleReads(R.string.events_show_summary);

        // A change made by the model's owner, not the toggle, shows the same way.
        model.setShowSummary(true);
        // Setting it back to true restores both the sections and the hide label.
        binding.executePendingBindings();
        assertSections(View.VISIBLE);
        assertToggleReads(R.string.events_hide_summary);
    }

    @Test
    public void alwaysShowSummaryHidesTheToggleUntilCleared() {
        TotalTicketsModel model = tickets("10", true);
        model.setAlwaysShowSummary(true);
        binding.setTotalTickets(model);
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.hideShowToggle.getVisibility());

        model.setAlwaysShowSummary(false);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.hideShowToggle.getVisibility());
    }

    @Test
    public void nullModelLeavesSectionsHiddenAndTheToggleInert() {
        // No model was ever set. A pass with a null TotalTicketsModel hides the sections, shows
        // the toggle with its show label and leaves the heading empty.
        binding.executePendingBindings();
        assertSections(View.GONE);
        assertToggleReads(R.string.events_show_summary);
        assertEquals(View.VISIBLE, binding.hideShowToggle.getVisibility());
        assertEquals("", binding.totalAmountHeading.getText().toString());

        binding.hideShowToggle.performClick();
        // With no model the click has nothing to flip, so nothing becomes pending.
        assertFalse(binding.hasPendingBindings());
    }

    @Test
    public void laterSumTextChangeReachesHeadingAndSummaryInclude() {
        TotalTicketsModel model = tickets("10", true);
        binding.setTotalTickets(model);
        binding.executePendingBindings();

        model.setTotalSelectedTicketsSumText("25");
        // The change reaches the include's binding before any pass and marks it pending; one outer
        // pass then updates both the heading and the include.
        assertTrue(summaryInclude().hasPendingBindings());
        binding.executePendingBindings();
        assertEquals("25", binding.totalAmountHeading.getText().toString());
        assertEquals("25", summaryInclude().totalSumText.getText().toString());
    }
}
