package app.clock;

import com.tordara.speaking.sclock.MainActivity;

public final class InterstitialAdCallback extends e.c.b.a.a.k {
    public final MainActivity activity;
    public final boolean showAfterDismiss;

    @Override
    public void a() {
        g.a.a.a("initializeMobileAds ========== onAdDismissedFullScreenContent() -> Ad was dismissed. : interstitialAd");
        activity.interstitialAd = null;
        if (this.showAfterDismiss) {
            activity.loadInterstitialAd();
        }
    }

    @Override
    public void b(e.c.b.a.a.a adError) {
        g.a.a.a("initializeMobileAds ========== onAdFailedToShowFullScreenContent() -> Ad failed to show. : interstitialAd");
        activity.interstitialAd = null;
    }

    @Override
    public void c() {
        g.a.a.a("initializeMobileAds ========== onAdShowedFullScreenContent() -> Ad showed fullscreen content.. : interstitialAd");
    }

    public InterstitialAdCallback(MainActivity mainActivity, boolean z) {
        this.activity = mainActivity;
        this.showAfterDismiss = z;
    }
}
