package teldevik.com.tap.commons;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;

/** The card that holds the home screen's content. */
public class BaseCardView extends CardView {
    /**
     * LayoutInflater calls this two-argument constructor when it inflates the view from XML.
     */
    public BaseCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
