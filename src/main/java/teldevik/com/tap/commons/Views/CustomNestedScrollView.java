package teldevik.com.tap.commons.Views;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/** The app's scroll container, inflated from its layouts. */
public class CustomNestedScrollView extends NestedScrollView {
    /**
     * LayoutInflater calls this two-argument constructor when it inflates the scroll view from
     * XML.
     */
    public CustomNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
