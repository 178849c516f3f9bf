/*
 * Handles full-screen events of an interstitial ad, clearing the activity's stored ad once it is
 * dismissed or fails to show so a used ad is not kept.
 */
package app.clock;

import com.tordara.speaking.sclock.MainActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import timber.log.Timber;

public final class InterstitialAdCallback extends FullScreenContentCallback {
    public final MainActivity activity;
    /**
     * Chosen at construction; when true, a dismissed ad is followed by loading a fresh one.
     */
    public final boolean showAfterDismiss;

    @Override
    public void onAdDismissedFullScreenContent() {
        Timber.d("initializeMobileAds ========== onAdDismissedFullScreenContent() -> Ad was dismissed. : interstitialAd");
        activity.interstitialAd = null;
        // Only dismissal can start a new load; a failed show clears the ad without loading
        // another.
        if (this.showAfterDismiss) {
            activity.loadInterstitialAd();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Timber.d("initializeMobileAds ========== onAdFailedToShowFullScreenContent() -> Ad failed to show. : interstitialAd");
        activity.interstitialAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Timber.d("initializeMobileAds ========== onAdShowedFullScreenContent() -> Ad showed fullscreen content.. : interstitialAd");
    }

    public InterstitialAdCallback(MainActivity mainActivity, boolean showAfterDismiss) {
        this.activity = mainActivity;
        this.showAfterDismiss = showAfterDismiss;
    }
}
