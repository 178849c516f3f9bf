/*
 * Listens to banner ad events for the main activity, logging each one and toggling the cached ad
 * view so it takes up space only after an ad loads.
 */
package app.clock;

import android.view.View;

import com.tordara.speaking.sclock.MainActivity;
import com.tordara.speaking.sclock.free.R;
import com.google.android.gms.ads.AdListener;

import timber.log.Timber;

public final class BannerAdListener extends AdListener {
    public final MainActivity activity;

    public BannerAdListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onAdOpened() {
        Timber.d("initializeMobileAds ========== onAdOpened() :  adView");
    }

    @Override
    public void onAdClosed() {
        Timber.d("initializeMobileAds ========== onAdClosed() :  adView");
    }

    @Override
    public void onAdClicked() {
        Timber.d("initializeMobileAds ========== onAdClicked() :  adView");
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // GONE rather than INVISIBLE, so a failed banner leaves no empty gap in the layout.
        activity.getCachedView(R.id.adView).setVisibility(View.GONE);
        Timber.d("initializeMobileAds ========== onAdFailedToLoad(" + errorCode + ") :  adView");
    }

    @Override
    public void onAdLeftApplication() {
        Timber.d("initializeMobileAds ========== onAdLeftApplication() :  adView");
    }

    @Override
    public void onAdLoaded() {
        // Reverses the GONE set on a failed load, so a later successful load shows the banner
        // again.
        activity.getCachedView(R.id.adView).setVisibility(View.VISIBLE);
        Timber.d("initializeMobileAds ========== onAdLoaded() :  adView");
    }
}
