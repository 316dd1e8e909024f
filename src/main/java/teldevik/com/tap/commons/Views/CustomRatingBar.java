package teldevik.com.tap.commons.Views;

import android.content.Context;
import android.widget.RatingBar;
import android.util.AttributeSet;

/** The rating bar of the order detail screen; BindAdapterMethods.setRating fills it. */
public class CustomRatingBar extends RatingBar {
    /**
     * LayoutInflater calls this two-argument constructor when it inflates the rating bar from XML.
     */
    public CustomRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
