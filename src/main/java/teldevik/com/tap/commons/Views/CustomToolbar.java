package teldevik.com.tap.commons.Views;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;

/** The app's toolbar, inflated from its layouts. */
public class CustomToolbar extends Toolbar {
    /**
     * LayoutInflater calls this two-argument constructor when it inflates the toolbar from XML.
     */
    public CustomToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
