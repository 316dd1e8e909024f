package teldevik.com.tap.ordertracking.models;

/** What the server reports of a placed order; its time replaces the estimated one on screen. */
public class OrderMetaData {
    /**
     * Kept as sent; while an order's data is set, its time wins over later estimates.
     */
    private final String time;

    public OrderMetaData(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }
}
