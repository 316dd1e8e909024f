package teldevik.com.tap.commons.Views;

import android.content.Context;
import android.widget.TextView;
import android.util.AttributeSet;

/** The app's text view, inflated from its layouts. */
public class CustomFontTextView extends TextView {
    /**
     * LayoutInflater calls this two-argument constructor when it inflates the text view from XML.
     */
    public CustomFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
