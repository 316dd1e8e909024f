package teldevik.com.tap.commons.util;

import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import teldevik.com.tap.commons.Views.CustomRatingBar;
import teldevik.com.tap.databinding.CartListLayoutBinding;
import teldevik.com.tap.databinding.CustomerDetailsLayoutBinding;
import teldevik.com.tap.databinding.TaxesLayoutBinding;
import teldevik.com.tap.orderonline.presentor.CartListPresenter;
import teldevik.com.tap.orderonline.presentor.CustomerDetailsPresenter;
import teldevik.com.tap.orderonline.presentor.TaxesLayoutPresenter;
import teldevik.com.tap.ordertracking.models.OrderMetaData;

/** The binding adapters that the screen bindings call from executeBindings. */
public final class BindAdapterMethods {
    private BindAdapterMethods() {
    }

    /** Shows a price text as it is; a null text leaves the view empty. */
    public static void setPriceText(TextView view, String text) {
        view.setText(text);
    }

    public static void setTintColor(ImageView view, int color) {
        // A single-colour list tints the image the same in every state. setImageTintList exists
        // only from API 21.
        view.setImageTintList(ColorStateList.valueOf(color));
    }

    public static void setViewPagerPageMargin(ViewPager pager, int margin) {
        // The margin is in pixels and goes between adjacent pages.
        pager.setPageMargin(margin);
    }

    /** Turns each page about its vertical axis by the given degrees for each page it is off centre. */
    public static void transformViewPager(ViewPager pager, int degrees) {
        // Position is the page's offset from centre in pages. With 30 degrees, the page one to the
        // left (-1) turns to 30 and a page half right (0.5) to -15. Each call replaces the
        // previous transformer.
        pager.setPageTransformer(false, (page, position) -> page.setRotationY(-degrees * position));
    }

    public static void showHide(View view, boolean show) {
        // GONE, not INVISIBLE, so a hidden view takes no space in its parent.
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** Shows the view when the text is not empty. */
    public static void showHide(View view, String text) {
        // TextUtils.isEmpty is true for both null and "", so either hides the view.
        showHide(view, !TextUtils.isEmpty(text));
    }

    public static void bindStubBinding(FrameLayout parent, CartListPresenter presenter) {
        // A null presenter hides the container and leaves its stub uninflated.
        CartListLayoutBinding binding = inflateStub(parent, presenter != null);
        if (binding != null) {
            binding.setCartListModel(presenter);
        }
    }

    public static void bindStubBinding(FrameLayout parent, CustomerDetailsPresenter presenter) {
        CustomerDetailsLayoutBinding binding = inflateStub(parent, presenter != null);
        if (binding != null) {
            binding.setCustomerDetailsModel(presenter);
        }
    }

    public static void bindStubBinding(FrameLayout parent, TaxesLayoutPresenter presenter) {
        TaxesLayoutBinding binding = inflateStub(parent, presenter != null);
        if (binding != null) {
            binding.setTaxesModel(presenter);
        }
    }

    /**
     * Hides the parent when there is nothing to show. Otherwise shows it, inflates the ViewStub it
     * holds the first time, and returns the binding of what the stub inflated.
     */
    private static <T extends ViewDataBinding> T inflateStub(FrameLayout parent, boolean show) {
        showHide(parent, show);
        if (!show) {
            return null;
        }
        // The stub must be the parent's first child. ViewStub.inflate puts the inflated view at
        // the stub's index, so later calls find that view and bind it again instead of inflating
        // twice.
        View child = parent.getChildAt(0);
        if (child instanceof ViewStub) {
            child = ((ViewStub) child).inflate();
        }
        // DataBindingUtil finds the layout from the inflated root's tag through
        // DataBinderMapperImpl.getLayoutId.
        return DataBindingUtil.bind(child);
    }

    /** Order data, when there is some, replaces the estimated time with its own. */
    public static void updateDeliveryPickupTime(TextView view, OrderMetaData orderData) {
        // Null order data leaves whatever time text the view already shows.
        if (orderData != null) {
            view.setText(orderData.getTime());
        }
    }

    public static void setRating(CustomRatingBar ratingBar, int rating) {
        ratingBar.setRating(rating);
    }
}
