/*
 * Exercises the generated ThankYouView binding under Robolectric. Each test inflates it into a
 * fresh activity, sets presenter models, runs executePendingBindings and then checks the views. A
 * recording owner stores each track or home click as a string in ownerCalls. Helpers find the
 * content and error frames through the included bindings' parents, and read the cart preview
 * binding from the content frame's second child. Views change only during a pending-bindings pass,
 * so every check comes after a call to executePendingBindings.
 */
package teldevik.com.tap.mydatabinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import teldevik.com.tap.R;
import teldevik.com.tap.orderonline.presentor.CartPreviewPresenter;
import teldevik.com.tap.orderonline.presentor.ErrorPresenter;
import teldevik.com.tap.orderonline.presentor.ThankYouPresenter;

@RunWith(RobolectricTestRunner.class)
public class ThankYouTest {
    /**
     * Each entry is "kind id" in call order, so a test can compare the whole sequence at once;
     * JUnit builds a new instance per test, so the list starts empty each time.
     */
    private final List<String> ownerCalls = new ArrayList<>();
    private final ThankYouPresenter.Owner owner = new ThankYouPresenter.Owner() {
        @Override
        public void onTrack(View view) {
            // The view id shows which view raised the callback: a click on the track button adds
            // "track " + R.id.track_button.
            ownerCalls.add("track " + view.getId());
        }

        @Override
        public void onHomeClicked(View view) {
            ownerCalls.add("home " + view.getId());
        }
    };
    private ThankYouView binding;
    private View content;
    private View errorFrame;

    @Before
    public void inflate() {
        // setup() takes the activity through its start-up lifecycle so it is ready to take a
        // content view.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        binding = ThankYouView.inflate(activity.getLayoutInflater());
        activity.setContentView(binding.getRoot());
        // The frames have no ids: each is the parent of the include it holds.
        content = (View) binding.loyaltyPtsContainer.getRoot().getParent();
        errorFrame = (View) binding.errorContainer.getRoot().getParent();
    }

    private ThankYouPresenter presenter(String msg) {
        ThankYouPresenter presenter = new ThankYouPresenter(owner);
        presenter.setMsg(msg);
        return presenter;
    }

    private CartPreviewView cartPreview() {
        // This relies on the cart preview include being the content frame's second child; if the
        // layout order changes, getBinding returns another binding or null.
        return DataBindingUtil.getBinding(((ViewGroup) content).getChildAt(1));
    }

    /**
     * The parameter shadows the field, hence this.content; the two frames are always opposite, so
     * true means content VISIBLE with the error frame GONE, and false means the reverse.
     */
    private void assertShowsContent(boolean content) {
        assertEquals(content ? View.VISIBLE : View.GONE, this.content.getVisibility());
        assertEquals(content ? View.GONE : View.VISIBLE, errorFrame.getVisibility());
    }

    private void click(int id) {
        // performClick returns true only when a click listener is attached, so this also asserts
        // that the button is wired.
        assertTrue(binding.getRoot().findViewById(id).performClick());
    }

    @Test
    public void showsMessageAndSwapsToErrorFrame() {
        ThankYouPresenter presenter = presenter("You earned 40 points");
        ErrorPresenter error = new ErrorPresenter();
        CartPreviewPresenter cart = new CartPreviewPresenter();
        binding.setThankyoutModel(presenter);
        binding.setErrorModel(error);
        binding.setCartPreviewModel(cart);
        binding.executePendingBindings();

        assertShowsContent(true);
        assertEquals("You earned 40 points", binding.loyaltyPtsContainer.loyaltyMessage.getText().toString());
        assertSame(error, binding.errorContainer.getErrorModel());
        assertSame(cart, cartPreview().getCartPreviewModel());

        // Setting the error flag on the observed presenter should swap the frames once the next
        // pass runs.
        presenter.setHasError(true);
        binding.executePendingBindings();
        assertShowsContent(false);
    }

    @Test
    public void trackAndHomeReachTheOwner() {
        binding.setThankyoutModel(presenter("msg"));
        binding.executePendingBindings();

        click(R.id.track_button);
        click(R.id.home_button);
        // List equality checks order too, so the track callback must arrive before the home one.
        assertEquals(List.of("track " + R.id.track_button, "home " + R.id.home_button), ownerCalls);
    }

    @Test
    public void presenterChangesShowAfterTheNextPassOnly() {
        ThankYouPresenter presenter = presenter("before");
        binding.setThankyoutModel(presenter);
        binding.executePendingBindings();

        presenter.setHasError(true);
        presenter.setMsg("after");
        // The change marks the binding pending, but the views keep the old state and text until
        // the pass runs.
        assertTrue(binding.hasPendingBindings());
        assertShowsContent(true);
        assertEquals("before", binding.loyaltyPtsContainer.loyaltyMessage.getText().toString());

        binding.executePendingBindings();
        assertShowsContent(false);
        assertEquals("after", binding.loyaltyPtsContainer.loyaltyMessage.getText().toString());

        presenter.setHasError(false);
        binding.executePendingBindings();
        assertShowsContent(true);

        // A replaced presenter is no longer observed.
        binding.setThankyoutModel(presenter("other"));
        binding.executePendingBindings();
        // Changing the old presenter no longer marks the binding pending, because only the new
        // presenter is observed.
        presenter.setHasError(true);
        assertFalse(binding.hasPendingBindings());
    }

    @Test
    public void buttonsListenOnlyWhileThereIsAPresenter() {
        View track = binding.getRoot().findViewById(R.id.track_button);
        View home = binding.getRoot().findViewById(R.id.home_button);
        // A pass with no model set shows the defaults the layout binds for a null presenter.
        binding.executePendingBindings();
        // No presenter: content shown, empty message, no listeners.
        assertShowsContent(true);
        assertEquals("", binding.loyaltyPtsContainer.loyaltyMessage.getText().toString());
        assertFalse(track.hasOnClickListeners());
        assertFalse(home.hasOnClickListeners());

        binding.setThankyoutModel(presenter("msg"));
        binding.executePendingBindings();
        assertTrue(track.hasOnClickListeners());
        assertTrue(home.hasOnClickListeners());

        // Clearing the model removes both listeners. ownerCalls stays empty because nothing was
        // clicked in this test.
        binding.setThankyoutModel(null);
        binding.executePendingBindings();
        assertFalse(track.hasOnClickListeners());
        assertFalse(home.hasOnClickListeners());
        assertTrue(ownerCalls.isEmpty());
    }

    @Test
    public void errorAndCartModelsReachTheirIncludesAndAreObserved() {
        ErrorPresenter error = new ErrorPresenter();
        CartPreviewPresenter cart = new CartPreviewPresenter();
        binding.setErrorModel(error);
        binding.setCartPreviewModel(cart);
        // Handed down in the parent's pass, not before.
        assertNull(binding.errorContainer.getErrorModel());
        binding.executePendingBindings();
        assertSame(error, binding.errorContainer.getErrorModel());
        assertSame(cart, cartPreview().getCartPreviewModel());
        assertFalse(binding.hasPendingBindings());

        // Each include observes its model, and the parent counts the include as pending.
        error.notifyChange();
        assertTrue(binding.errorContainer.hasPendingBindings());
        assertTrue(binding.hasPendingBindings());
        // This pass clears the error change, so the cart check that follows starts with nothing
        // pending.
        binding.executePendingBindings();
        cart.notifyChange();
        assertTrue(cartPreview().hasPendingBindings());
        binding.executePendingBindings();
        assertFalse(binding.hasPendingBindings());

        // Null models also reach the includes, replacing the ones they were given before.
        binding.setErrorModel(null);
        binding.setCartPreviewModel(null);
        binding.executePendingBindings();
        assertNull(binding.errorContainer.getErrorModel());
        assertNull(cartPreview().getCartPreviewModel());
    }
}
