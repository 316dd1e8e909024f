/*
 * Holds everything the order detail screen shows, and the screen's data binding reads it through
 * the @Bindable getters. Each setter stores its value and then reports a fixed property id, so a
 * bound screen marks only the expressions that read that property and updates them on its next
 * binding pass, not at once. The two public section fields have no setter and report nothing, so
 * after assigning them call notifyChange() to have the whole screen read again. Call and Navigate
 * are click handlers that read phoneNo and outletAddress at click time and start an activity from
 * the clicked view's context.
 */
package teldevik.com.tap.ordertracking.presenter;

import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.net.Uri;
import android.view.View;

import teldevik.com.tap.commons.Views.step.StepViewList;
import teldevik.com.tap.orderonline.models.OutletsWithDeliveryDetails;
import teldevik.com.tap.orderonline.presentor.CartListPresenter;
import teldevik.com.tap.orderonline.presentor.CustomerDetailsPresenter;
import teldevik.com.tap.orderonline.presentor.TaxesLayoutPresenter;
import teldevik.com.tap.ordertracking.models.OrderMetaData;

/**
 * The order detail screen's model. Each setter reports its property's id, so that the screen
 * rebinds only what depends on it; the cart and taxes sections are plain fields, shown after
 * notifyChange().
 */
public class OrderDetailPresenter extends BaseObservable {
    /**
     * These are the ids passed to notifyPropertyChanged, one per bindable property. A bound screen
     * reacts to the id, not to the property name, so each id has to be the one the generated
     * bindings use for that property. MSG carries the same value as in ThankYouPresenter.
     */
    private static final int OUTLET = 13;
    private static final int CART_LABEL = 23;
    private static final int OUTLET_ADDRESS = 41;
    private static final int RATING_ENABLED = 42;
    private static final int CUSTOMER_DETAILS_PRESENTER = 47;
    private static final int ORDER_COMMENT = 65;
    private static final int SHOW_TIME = 81;
    private static final int ORDER_DATA = 90;
    private static final int FEEDBACK_ENABLED = 92;
    private static final int ORDER_ID = 128;
    private static final int LOADING = 150;
    private static final int PHONE_NO = 162;
    private static final int MSG = 190;
    private static final int NEGATIVE_STATE = 194;
    private static final int RATING = 196;
    private static final int ORDER_TIME = 201;
    private static final int PRE_ORDER = 204;
    private static final int TAKE_AWAY = 208;
    private static final int ORDER_ESTIMATED_TIME = 214;
    private static final int STEP_VIEW_LIST = 222;

    /**
     * The screen reads these sections only on a full pass. Assigning a field reports no change, so
     * the old section stays until notifyChange(). With both set to null followed by
     * notifyChange(), the cart and taxes parents end up hidden.
     */
    public CartListPresenter cartListPresenter;
    public TaxesLayoutPresenter taxesLayoutPresenter;
    private String msg;
    private String orderId;
    private boolean preOrder;
    private boolean takeAway;
    private String orderTime;
    /**
     * While true, the screen's content is hidden, and with it the call-us button and the estimated
     * time views.
     */
    private boolean loading;
    private String orderEstimatedTime;
    /**
     * When present, its time is shown in place of orderEstimatedTime. With order data at 13:25 and
     * an estimate of 13:40 the screen shows 13:25, and only after setOrderData(null) does it show
     * 13:40.
     */
    private OrderMetaData orderData;
    /**
     * Must be true for the estimated time views to show; unlike call-us, those views do not depend
     * on phoneNo.
     */
    private boolean showTime;
    /**
     * True here, or in feedbackEnabled or ratingEnabled, hides both the call-us button and the
     * estimated time views.
     */
    private boolean negativeState;
    private boolean feedbackEnabled;
    private boolean ratingEnabled;
    /**
     * Null or empty hides the call and call-us buttons, the divider between them and the number
     * itself.
     */
    private String phoneNo;
    private int rating;
    private StepViewList stepViewList;
    private OutletsWithDeliveryDetails outlet;
    private String outletAddress;
    private String cartLabel;
    /**
     * Unlike the cart and taxes fields, this one is reported with its own id, and a null value
     * hides the customer details section after the next pass.
     */
    private CustomerDetailsPresenter customerDetailsPresenter;
    private String orderComment;

    @Bindable
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
        notifyPropertyChanged(MSG);
    }

    @Bindable
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
        notifyPropertyChanged(ORDER_ID);
    }

    @Bindable
    public boolean isPreOrder() {
        return preOrder;
    }

    public void setPreOrder(boolean preOrder) {
        this.preOrder = preOrder;
        notifyPropertyChanged(PRE_ORDER);
    }

    @Bindable
    public boolean isTakeAway() {
        return takeAway;
    }

    public void setTakeAway(boolean takeAway) {
        this.takeAway = takeAway;
        notifyPropertyChanged(TAKE_AWAY);
    }

    @Bindable
    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
        notifyPropertyChanged(ORDER_TIME);
    }

    @Bindable
    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(LOADING);
    }

    @Bindable
    public String getOrderEstimatedTime() {
        return orderEstimatedTime;
    }

    public void setOrderEstimatedTime(String orderEstimatedTime) {
        this.orderEstimatedTime = orderEstimatedTime;
        notifyPropertyChanged(ORDER_ESTIMATED_TIME);
    }

    @Bindable
    public OrderMetaData getOrderData() {
        return orderData;
    }

    public void setOrderData(OrderMetaData orderData) {
        this.orderData = orderData;
        notifyPropertyChanged(ORDER_DATA);
    }

    @Bindable
    public boolean isShowTime() {
        return showTime;
    }

    public void setShowTime(boolean showTime) {
        this.showTime = showTime;
        notifyPropertyChanged(SHOW_TIME);
    }

    @Bindable
    public boolean isNegativeState() {
        return negativeState;
    }

    public void setNegativeState(boolean negativeState) {
        this.negativeState = negativeState;
        notifyPropertyChanged(NEGATIVE_STATE);
    }

    @Bindable
    public boolean isFeedbackEnabled() {
        return feedbackEnabled;
    }

    public void setFeedbackEnabled(boolean feedbackEnabled) {
        this.feedbackEnabled = feedbackEnabled;
        notifyPropertyChanged(FEEDBACK_ENABLED);
    }

    @Bindable
    public boolean isRatingEnabled() {
        return ratingEnabled;
    }

    public void setRatingEnabled(boolean ratingEnabled) {
        this.ratingEnabled = ratingEnabled;
        notifyPropertyChanged(RATING_ENABLED);
    }

    @Bindable
    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
        notifyPropertyChanged(PHONE_NO);
    }

    @Bindable
    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
        notifyPropertyChanged(RATING);
    }

    @Bindable
    public StepViewList getStepViewList() {
        return stepViewList;
    }

    public void setStepViewList(StepViewList stepViewList) {
        this.stepViewList = stepViewList;
        notifyPropertyChanged(STEP_VIEW_LIST);
    }

    @Bindable
    public OutletsWithDeliveryDetails getOutlet() {
        return outlet;
    }

    public void setOutlet(OutletsWithDeliveryDetails outlet) {
        this.outlet = outlet;
        notifyPropertyChanged(OUTLET);
    }

    @Bindable
    public String getOutletAddress() {
        return outletAddress;
    }

    public void setOutletAddress(String outletAddress) {
        this.outletAddress = outletAddress;
        notifyPropertyChanged(OUTLET_ADDRESS);
    }

    @Bindable
    public String getCartLabel() {
        return cartLabel;
    }

    public void setCartLabel(String cartLabel) {
        this.cartLabel = cartLabel;
        notifyPropertyChanged(CART_LABEL);
    }

    @Bindable
    public CustomerDetailsPresenter getCustomerDetailsPresenter() {
        return customerDetailsPresenter;
    }

    public void setCustomerDetailsPresenter(CustomerDetailsPresenter customerDetailsPresenter) {
        this.customerDetailsPresenter = customerDetailsPresenter;
        notifyPropertyChanged(CUSTOMER_DETAILS_PRESENTER);
    }

    @Bindable
    public String getOrderComment() {
        return orderComment;
    }

    public void setOrderComment(String orderComment) {
        this.orderComment = orderComment;
        notifyPropertyChanged(ORDER_COMMENT);
    }

    /** Dials the outlet's phone number. */
    public void Call(View view) {
        // Uri.fromParts encodes the number as the scheme-specific part, so a character such as '#'
        // stays in the number: "5550123#4" reaches the dialer whole instead of being cut off as a
        // fragment. ACTION_DIAL opens the dialer with the number filled in and does not place the
        // call.
        view.getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNo, null)));
    }

    /** Asks a maps app for the way to the outlet's address. */
    public void Navigate(View view) {
        // Uri.encode escapes the address before it goes into the query, so spaces become %20: "1
        // Quay St" gives "geo:0,0?q=1%20Quay%20St". The place to look for is named by the query
        // text after the fixed coordinates.
        Uri location = Uri.parse("geo:0,0?q=" + Uri.encode(outletAddress));
        view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, location));
    }
}
