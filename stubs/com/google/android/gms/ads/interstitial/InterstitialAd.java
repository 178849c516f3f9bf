// Stand-in for the Google Mobile Ads SDK's InterstitialAd: load always fails, so no instance is ever handed out.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {
    /** The load error code this stand-in always reports: no ad to show. */
    private static final int ERROR_CODE_NO_FILL = 3;

    /** Never loads an ad: the callback hears at once that loading failed. */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // Failure reaches the callback before load returns, unlike the SDK, which calls back after
        // its request.
        callback.onAdFailedToLoad(new LoadAdError(ERROR_CODE_NO_FILL, "The ads stand-in loads no ads."));
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);
}
