package android.databinding.generated.callback;

import android.view.View;

/**
 * A click listener that hands the click to its binding together with the source id it was built
 * with, so that one binding can tell several callbacks apart.
 */
public final class OnClickListener implements View.OnClickListener {
    private final Listener mListener;
    private final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg) {
        // The fixed source id goes with the clicked view, so the one binding behind several
        // listeners knows which callback fired.
        mListener._internalCallbackOnClick(mSourceId, callbackArg);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg);
    }
}
