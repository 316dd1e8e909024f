/*
 * Holds the pay-now ticket summary state. Each setter stores its value and calls
 * notifyPropertyChanged with that property's own id, so observing bindings such as
 * TotalSummaryItemBinding react only to the property they use.
 */
package teldevik.com.tap.events.models;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/** The tickets chosen on the pay-now screen: their total and whether the summary is shown. */
public class TotalTicketsModel extends BaseObservable {
    private static final int ALWAYS_SHOW_SUMMARY = 21;
    /**
     * TotalSummaryItemBinding matches 69 in onFieldChange to redraw the sum text, so changing this
     * value would stop that update.
     */
    private static final int TOTAL_SELECTED_TICKETS_SUM_TEXT = 69;
    private static final int SHOW_SUMMARY = 192;

    private String totalSelectedTicketsSumText;
    private boolean showSummary;
    private boolean alwaysShowSummary;

    @Bindable
    public String getTotalSelectedTicketsSumText() {
        return totalSelectedTicketsSumText;
    }

    public void setTotalSelectedTicketsSumText(String totalSelectedTicketsSumText) {
        // Notifies even when the text is unchanged, so each call schedules a rebind of observers.
        this.totalSelectedTicketsSumText = totalSelectedTicketsSumText;
        notifyPropertyChanged(TOTAL_SELECTED_TICKETS_SUM_TEXT);
    }

    @Bindable
    public boolean isShowSummary() {
        return showSummary;
    }

    public void setShowSummary(boolean showSummary) {
        this.showSummary = showSummary;
        notifyPropertyChanged(SHOW_SUMMARY);
    }

    @Bindable
    public boolean isAlwaysShowSummary() {
        return alwaysShowSummary;
    }

    public void setAlwaysShowSummary(boolean alwaysShowSummary) {
        this.alwaysShowSummary = alwaysShowSummary;
        notifyPropertyChanged(ALWAYS_SHOW_SUMMARY);
    }
}
