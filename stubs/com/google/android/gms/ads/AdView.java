// Stand-in for the Google Mobile Ads SDK's AdView (banner): an empty view on which no ad ever loads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    /** The load error code this stand-in always reports: no ad to show. */
    private static final int ERROR_CODE_NO_FILL = 3;

    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    /** Never loads an ad: the listener, if any, hears at once that loading failed. */
    public void loadAd(AdRequest request) {
        // Listener runs before loadAd returns, unlike the SDK, which reports later; no ad size or
        // unit ID is checked.
        if (adListener != null) {
            adListener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
        }
    }
}
