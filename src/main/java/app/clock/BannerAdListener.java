package app.clock;

import android.view.View;

import com.tordara.speaking.sclock.MainActivity;
import com.tordara.speaking.sclock.free.R;
import com.google.android.gms.ads.AdView;

public final class BannerAdListener extends e.c.b.a.a.c_2 {
    public final MainActivity activity;

    public BannerAdListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void A() {
        g.a.a.a("initializeMobileAds ========== onAdOpened() :  adView");
    }

    @Override
    public void f() {
        g.a.a.a("initializeMobileAds ========== onAdClosed() :  adView");
    }

    @Override
    public void i() {
        g.a.a.a("initializeMobileAds ========== onAdClicked() :  adView");
    }

    @Override
    public void p(int i) {
        AdView adView = (AdView) activity.getCachedView(R.id.adView);
        adView.setVisibility(View.GONE);
        g.a.a.a("initializeMobileAds ========== onAdFailedToLoad(" + i + ") :  adView");
    }

    @Override
    public void y() {
        g.a.a.a("initializeMobileAds ========== onAdLeftApplication() :  adView");
    }

    @Override
    public void z() {
        AdView adView = (AdView) activity.getCachedView(R.id.adView);
        adView.setVisibility(View.VISIBLE);
        g.a.a.a("initializeMobileAds ========== onAdLoaded() :  adView");
    }
}
