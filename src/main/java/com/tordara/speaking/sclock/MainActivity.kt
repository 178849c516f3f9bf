/*
 * Sets up the main window: binds the clock header to TimeFormatViewModel, switches the toolbar
 * title as the app bar collapses, loads a banner and an interstitial ad, listens for app updates
 * and starts BackgroundService. A loaded interstitial waits in interstitialAd until
 * showInterstitialThenNavigate shows it and delays the navigation. Views are looked up by id once
 * and then cached.
 */
package com.tordara.speaking.sclock

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import app.clock.ActivityOwner
import app.clock.AppBarOffsetListener
import app.clock.BannerAdListener
import app.clock.EmptyCallback
import app.clock.InstallUpdateListener
import app.clock.InterstitialAdCallback
import app.clock.TimeFormatViewModel
import app.clock.navigateAfterDelay
import app.theme.ThemedActivity
import app.ui.binding.MainBindingImpl
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.appbar.AppBarLayout
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.tordara.speaking.sclock.free.R
import com.tordara.speaking.sclock.services.BackgroundService
import kotlinx.coroutines.launch

/**
 * The main window: clock app bar, banner slot and the navigation host that starts on the home screen.
 */
class MainActivity : ThemedActivity() {

    /** Shown in the toolbar while the app bar is collapsed (AppBarOffsetListener). */
    @JvmField
    var toolbarTitle: CharSequence = ""

    /**
     * Null until a load succeeds, and set directly by tests. The test shows InterstitialAdCallback
     * clearing it when the ad is dismissed.
     */
    @JvmField
    var interstitialAd: InterstitialAd? = null

    /**
     * Created on first use, in onCreate, and tests read the same instance through getValue.
     */
    @JvmField
    val appUpdateManager: Lazy<AppUpdateManager> = lazy { AppUpdateManagerFactory.create(this) }

    /**
     * Holds views of the layout set in onCreate and is never cleared, so it relies on that content
     * view staying in place.
     */
    private val cachedViews = HashMap<Int, View>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // The first child of the content frame is the root inflated by setContentView. Tests read
        // this binding back from that root.
        val binding = MainBindingImpl(DataBindingUtil.getDefaultComponent(), findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        binding.setViewModel(ViewModelProvider(this).get(TimeFormatViewModel::class.java))
        // Without a lifecycle owner, the view model's LiveData would not update the bound clock
        // views.
        binding.setLifecycleOwner(this)
        toolbarTitle = getString(R.string.app_name)
        (getCachedView(R.id.appBarLayout) as AppBarLayout).addOnOffsetChangedListener(AppBarOffsetListener(this))

        MobileAds.initialize(this, EmptyCallback.NO_OP)
        val adView = getCachedView(R.id.adView) as AdView
        adView.setAdListener(BannerAdListener(this))
        adView.loadAd(AdRequest.Builder().build())
        // Requests the first interstitial at start. Until it loads, navigation goes straight
        // through.
        loadInterstitialAd()

        // Registers one listener per activity creation.
        appUpdateManager.value.registerListener(InstallUpdateListener(ActivityOwner(this)))
        startService(Intent(this, BackgroundService::class.java))
    }

    fun getCachedView(id: Int): View = cachedViews.getOrPut(id) { findViewById(id) }

    fun loadInterstitialAd() {
        // Only onAdLoaded is overridden, so a failed load leaves interstitialAd as it was.
        InterstitialAd.load(this, INTERSTITIAL_AD_UNIT_ID, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                // The full-screen callback is attached before the ad is stored, so any ad that is
                // shown already reports to it.
                ad.setFullScreenContentCallback(InterstitialAdCallback(this@MainActivity, true))
                interstitialAd = ad
            }
        })
    }

    /** Navigates at once, or shows the loaded interstitial ad and navigates after it. */
    fun showInterstitialThenNavigate(view: View, actionId: Int) {
        val ad = interstitialAd
        if (ad == null) {
            view.findNavController().navigate(actionId)
            return
        }
        ad.show(this)
        // The navigation coroutine runs in lifecycleScope and ends if the activity is destroyed
        // first. Clearing the ad is left to its callback.
        lifecycleScope.launch { navigateAfterDelay(view, actionId) }
    }

    companion object {
        private const val INTERSTITIAL_AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712"
    }
}
