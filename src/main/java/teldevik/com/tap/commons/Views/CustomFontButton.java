package teldevik.com.tap.commons.Views;

import android.content.Context;
import android.widget.Button;
import android.util.AttributeSet;

/** The app's button, inflated from its layouts. */
public class CustomFontButton extends Button {
    /**
     * LayoutInflater calls this two-argument constructor when it inflates the button from XML.
     */
    public CustomFontButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
