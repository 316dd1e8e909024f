/*
 * Checks the home screen's banner pager. The binding fills the pager from the presenter's banner
 * list, one page per item, each bound to its item, and it follows later changes to that list
 * through the list's own change notifications. Replacing the list object itself is seen only after
 * the presenter's notifyChange(), and the old list is then no longer watched. setUp puts two
 * banners in and binds them before each test.
 */
package teldevik.com.tap.mydatabinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import teldevik.com.tap.R;
import teldevik.com.tap.databinding.BannerImageItemBinding;
import teldevik.com.tap.home.viewmodels.item.BannerImageViewModel;
import teldevik.com.tap.home.viewmodels.list.BannerImageListView;
import teldevik.com.tap.orderonline.presentor.HomePresenter;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * Two distinct items, told apart by identity, since pages are matched to them with == and not
     * by content.
     */
    private final BannerImageViewModel first = new BannerImageViewModel();
    private final BannerImageViewModel second = new BannerImageViewModel();
    private Activity activity;
    private HomePresenter presenter;
    private HomeFragmentView binding;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        presenter = new HomePresenter();
        presenter.bannerImageModel.items.add(first);
        presenter.bannerImageModel.items.add(second);
        // The model goes in before any pass: a pass without it throws in the pager's adapter.
        binding = HomeFragmentView.inflate(activity.getLayoutInflater());
        binding.setHomeModel(presenter);
        activity.setContentView(binding.getRoot());
        // After this pass the pager's adapter holds two pages, the starting count every test
        // builds on.
        binding.executePendingBindings();
    }

    /** The item the pager's page at this position is bound to. */
    private BannerImageViewModel pageItem(int position) {
        // Asking the adapter to instantiate the page at a position returns the page view, and that
        // view's data binding reveals the item it shows. This lets a test check positions without
        // laying out the pager.
        View page = (View) binding.pager.getAdapter().instantiateItem(binding.pager, position);
        BannerImageItemBinding pageBinding = DataBindingUtil.getBinding(page);
        return pageBinding.getItem();
    }

    @Test
    public void pagerShowsOneBoundPagePerBannerWithTintMarginAndTransform() {
        // Let the pager lay out its pages as it would on screen.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = binding.pager;
        // Two banners give two adapter pages and, once the looper is idle, two child views in the
        // pager.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(2, pager.getChildCount());
        View firstPage = null;
        View secondPage = null;
        // The pager's child order need not follow page positions, so each child is matched to its
        // item through its binding rather than by index.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            BannerImageViewModel item = DataBindingUtil.<BannerImageItemBinding>getBinding(page).getItem();
            if (item == first) {
                firstPage = page;
            } else if (item == second) {
                secondPage = page;
            }
        }
        assertTrue(firstPage != null && secondPage != null);
        // The transform turns only the page that is off centre.
        assertEquals(0f, firstPage.getRotationY(), 0.01f);
        assertNotEquals(0f, secondPage.getRotationY(), 0.01f);

        presenter.bannerImageModel.items.add(new BannerImageViewModel());
        binding.executePendingBindings();
        // An item added to the list reaches the adapter on the next pass, raising the count from 2
        // to 3.
        assertEquals(3, pager.getAdapter().getCount());

        assertEquals(activity.getColor(R.color.icon_grey_color),
                binding.caret.getImageTintList().getDefaultColor());
        // The pager's margin comes from an integer resource and is compared with the value read
        // from the same resource.
        assertEquals(activity.getResources().getInteger(R.integer.view_pager_rotating_spacing),
                pager.getPageMargin());
    }

    @Test
    public void bannerListChangesReachThePagerThroughTheRegistration() {
        BannerImageViewModel third = new BannerImageViewModel();
        presenter.bannerImageModel.items.add(third);
        // Adding to the watched list marks the binding pending at once, before any pass.
        assertTrue(binding.hasPendingBindings());
        binding.executePendingBindings();
        assertEquals(3, binding.pager.getAdapter().getCount());
        assertSame(third, pageItem(2));

        presenter.bannerImageModel.items.remove(first);
        assertTrue(binding.hasPendingBindings());
        binding.executePendingBindings();
        assertEquals(2, binding.pager.getAdapter().getCount());
        // Removing the first item shifts the others down: second moves from position 1 to 0, and
        // third from 2 to 1.
        assertSame(second, pageItem(0));
        assertSame(third, pageItem(1));
    }

    @Test
    public void newBannerModelIsPickedUpOnlyAfterThePresenterReportsAChange() {
        BannerImageListView oldModel = presenter.bannerImageModel;
        BannerImageViewModel banner = new BannerImageViewModel();
        presenter.bannerImageModel = new BannerImageListView();
        presenter.bannerImageModel.items.add(banner);

        // The field is read as it is; a single property's notification does not reread it.
        presenter.notifyPropertyChanged(1);
        // Nothing is pending, and the pager still has the two banners from setUp even though the
        // field now holds a one-item list.
        assertFalse(binding.hasPendingBindings());
        assertEquals(2, binding.pager.getAdapter().getCount());

        presenter.notifyChange();
        // notifyChange() makes the binding read the field again, and after the pass the pager
        // shows the one new banner.
        assertTrue(binding.hasPendingBindings());
        binding.executePendingBindings();
        assertEquals(1, binding.pager.getAdapter().getCount());
        assertSame(banner, pageItem(0));

        // The old list is no longer watched.
        oldModel.items.add(new BannerImageViewModel());
        assertFalse(binding.hasPendingBindings());
        assertEquals(1, binding.pager.getAdapter().getCount());
    }
}
