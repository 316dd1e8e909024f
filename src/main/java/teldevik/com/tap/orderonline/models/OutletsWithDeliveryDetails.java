package teldevik.com.tap.orderonline.models;

/** The outlet an order is placed with. */
public class OutletsWithDeliveryDetails {
    private final String outletName;

    public OutletsWithDeliveryDetails(String outletName) {
        // The name is stored as given, null included. The field is final, so it never changes
        // afterwards.
        this.outletName = outletName;
    }

    public String getOutletName() {
        return outletName;
    }
}
