/*
 * Robolectric tests that drive MainActivity through real clicks and explicit looper idling, then
 * check views, navigation destinations, preferences, broadcasts and started activities. They share
 * the app's private preferences file. start() keeps exactly one activity alive, so each check sees
 * a fresh home screen. The main looper runs posted work, such as fragment transactions and delayed
 * navigation, only when a test idles it.
 */
package com.tordara.speaking.sclock;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.clock.InterstitialAdCallback;
import app.ui.binding.HomeOptionsBinding;
import app.ui.binding.MainBindingImpl;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.tordara.speaking.sclock.free.R;
import com.tordara.speaking.sclock.services.BackgroundService;
import com.tordara.speaking.sclock.ui.home.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Web store prefix. Tests append the free or paid package name to check which page opened.
     */
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=";

    private Application app;
    private SharedPreferences prefs;
    private ActivityController<MainActivity> window;

    @Before
    public void setUp() {
        // Lifecycle keeps the first test's Application in a static factory; each test has its own.
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        app = RuntimeEnvironment.getApplication();
        // The same file name HomeViewModel reads, so values written here reach the app.
        prefs = app.getSharedPreferences("com.tordara.speaking.sclock.free", Context.MODE_PRIVATE);
    }

    @Test
    public void startShowsHomeCardsClockAndStartsService() {
        MainActivity activity = start();
        for (int id : new int[] {R.id.materialCardViewHourly, R.id.materialCardViewSettings, R.id.materialCardViewWidgetConfig,
                R.id.materialCardViewNoAds, R.id.materialCardViewEmail, R.id.icon_action_playstore}) {
            // isShown needs the view and every ancestor to be visible, not just the view itself.
            assertTrue(activity.findViewById(id).isShown());
        }
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
        // The title stays empty while the app bar is expanded, even though toolbarTitle already
        // holds the app name.
        assertEquals("", ((TextView) activity.findViewById(R.id.toolbarTitle)).getText().toString());
        // getNextStartedService returns the first service started, so BackgroundService must be
        // the first service the activity starts.
        assertEquals(new ComponentName(activity, BackgroundService.class), shadowOf(activity).getNextStartedService().getComponent());
    }

    @Test
    public void clockViewsFollowTimeFormat() {
        for (int format = 1; format <= 2; format++) {
            // commit writes synchronously, so the value is stored before start() creates the view
            // model that reads it.
            prefs.edit().putInt("clock_time_format", format).commit();
            MainActivity activity = start();
            // MainActivity passes the content root to MainBindingImpl, and the test recovers that
            // binding from the root's dataBinding tag.
            MainBindingImpl binding = (MainBindingImpl) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).getTag(R.id.dataBinding);
            // Format 1 shows views 2 and 3 and hides view 4; format 2 does the reverse. Other
            // values are not covered.
            int twelveHour = format == 1 ? View.VISIBLE : View.GONE;
            assertEquals(twelveHour, binding.mboundView2.getVisibility());
            assertEquals(twelveHour, binding.mboundView3.getVisibility());
            assertEquals(format == 2 ? View.VISIBLE : View.GONE, binding.mboundView4.getVisibility());
        }
    }

    @Test
    public void toolbarTitleFollowsAppBarCollapse() {
        MainActivity activity = start();
        AppBarLayout appBar = activity.findViewById(R.id.appBarLayout);
        TextView title = activity.findViewById(R.id.toolbarTitle);
        // Without animation the offset changes at once, and idling delivers it to
        // AppBarOffsetListener.
        appBar.setExpanded(false, false);
        idle();
        // Collapsed, the toolbar shows toolbarTitle, which is the app_name string.
        assertEquals("Speaking Clock", title.getText().toString());
        appBar.setExpanded(true, false);
        idle();
        assertEquals("", title.getText().toString());
    }

    @Test
    public void powerSwitchIsStoredBroadcastAndShownOnNextStart() {
        SwitchMaterial power = powerSwitch(start());
        // The preferences start empty, so the default true applies.
        assertTrue(power.isChecked());
        // Clears earlier broadcasts, so index 0 is the one sent by the switch.
        shadowOf(app).clearBroadcastIntents();
        power.performClick();
        idle();
        assertFalse(prefs.getBoolean("is_power_enable", true));
        assertEquals("com.tordara.speaking.sclock.free.action.CLOCK.EVENT.UPDATE", shadowOf(app).getBroadcastIntents().get(0).getAction());
        // A new activity gets a new HomeViewModel, which reads the stored false when it is
        // created.
        assertFalse(powerSwitch(start()).isChecked());
    }

    @Test
    public void cardsNavigateToTheirScreens() {
        // Each pair is a clicked view id and the destination id expected after the click.
        int[][] cases = {
                {R.id.materialCardViewHourly, R.id.clockAlertsFragment},
                {R.id.materialCardViewWidgetConfig, R.id.WidgetConfigFragment},
                {R.id.materialCardViewSettings, R.id.SettingsFragment},
                {R.id.materialCardViewEmail, R.id.FeedbackFragment},
                {R.id.icon_action_playstore, R.id.PlayStoreFragment},
        };
        for (int[] c : cases) {
            // A fresh activity per case, so every click starts from the home screen.
            MainActivity activity = start();
            activity.findViewById(c[0]).performClick();
            idle();
            assertEquals(c[1], navController(activity).getCurrentDestination().getId());
        }
    }

    @Test
    public void shownInterstitialNavigatesAfterItIsDismissed() {
        MainActivity activity = start();
        FakeInterstitialAd ad = new FakeInterstitialAd();
        ad.setFullScreenContentCallback(new InterstitialAdCallback(activity, true));
        // Injected directly, so the test does not depend on an ad loading.
        activity.interstitialAd = ad;
        activity.findViewById(R.id.materialCardViewSettings).performClick();
        idle();
        assertTrue(ad.shown);
        // The ad was shown, but navigation has not happened yet.
        assertEquals(R.id.HomeFragment, navController(activity).getCurrentDestination().getId());
        ad.callback.onAdDismissedFullScreenContent();
        // The callback clears the ad on dismissal, so a later click navigates without an ad.
        assertNull(activity.interstitialAd);
        // Advances the looper clock by 2000 ms, which runs the delayed navigation. A longer delay
        // in navigateAfterDelay would fail this test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(R.id.SettingsFragment, navController(activity).getCurrentDestination().getId());
    }

    @Test
    public void noAdsShareAndRateOpenTheStore() {
        MainActivity activity = start();
        activity.findViewById(R.id.icon_action_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Please try this app", chooser.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals(STORE_PAGE + "com.tordara.speaking.sclock.free",
                chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        // Once an app handles the market scheme, the no-ads card opens the paid package and
        // rate-us opens the free one.
        handle("market");
        activity.findViewById(R.id.materialCardViewNoAds).performClick();
        assertEquals("market://details?id=com.tordara.speaking.sclock.paid", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.icon_action_rate_us).performClick();
        assertEquals("market://details?id=com.tordara.speaking.sclock.free", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void storeLinksFallBackToWebThenToast() {
        MainActivity activity = start();
        // Starts that no activity answers now fail as they would on a device. With no handler for
        // market or https, rate-us starts nothing and shows this toast.
        shadowOf(app).checkActivities(true);
        activity.findViewById(R.id.icon_action_rate_us).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Could not open Android market, please install the market app.", ShadowToast.getTextOfLatestToast());
        // Only https is handled, so market links fail and the web page for each package opens
        // instead.
        handle("https");
        activity.findViewById(R.id.materialCardViewNoAds).performClick();
        assertEquals(STORE_PAGE + "com.tordara.speaking.sclock.paid", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.icon_action_rate_us).performClick();
        assertEquals(STORE_PAGE + "com.tordara.speaking.sclock.free", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void downloadedUpdateShowsRestartThatCompletesIt() {
        MainActivity activity = start();
        AppUpdateManager manager = activity.appUpdateManager.getValue();
        // Status 11 goes straight to the listener that onCreate registered, and idling shows the
        // snackbar.
        manager.listeners.get(0).onStateUpdate(new InstallState(11));
        idle();
        Button restart = activity.findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals("RESTART", restart.getText().toString());
        restart.performClick();
        // Pressing RESTART calls completeUpdate exactly once.
        assertEquals(1, manager.completeUpdateCalls);
    }

    @Test
    public void installedUpdateUnregistersOtherStatusesOnlyLog() {
        MainActivity activity = start();
        AppUpdateManager manager = activity.appUpdateManager.getValue();
        InstallStateUpdatedListener listener = manager.listeners.get(0);
        // Status 2 shows no snackbar and leaves the single listener registered.
        listener.onStateUpdate(new InstallState(2));
        idle();
        assertNull(activity.findViewById(com.google.android.material.R.id.snackbar_action));
        assertEquals(1, manager.listeners.size());
        // Status 4 makes the listener unregister itself, so the list empties.
        listener.onStateUpdate(new InstallState(4));
        assertTrue(manager.listeners.isEmpty());
    }

    /** Starts the app as a launcher does, after closing the window started before, if any. */
    private MainActivity start() {
        if (window != null) {
            // Ends the earlier activity's lifecycle, so its observers and lifecycleScope
            // coroutines stop before the next start.
            window.pause().stop().destroy();
        }
        // setup() runs create, start, postCreate, resume and visible in order.
        window = Robolectric.buildActivity(MainActivity.class).setup();
        // Runs work posted during setup, such as the navigation host's fragment transactions.
        idle();
        return window.get();
    }

    private static void idle() {
        // Runs only tasks due at the current looper time. Delayed tasks wait until the clock is
        // advanced.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static NavController navController(Activity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    private static SwitchMaterial powerSwitch(MainActivity activity) {
        // The nav host's primary navigation fragment is the current destination, so this cast
        // throws unless the home screen is showing.
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        return ((HomeOptionsBinding) home.binding).mboundView2;
    }

    /** Lets an installed app answer ACTION_VIEW for the scheme, and makes unanswered starts fail. */
    private void handle(String scheme) {
        shadowOf(app).checkActivities(true);
        // One component per scheme, so market and https can both be registered. A repeated call
        // adds no duplicate activity.
        ComponentName store = new ComponentName("com.example.store", "com.example.store.View" + scheme);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        // startActivity treats implicit intents as carrying CATEGORY_DEFAULT, so a filter without
        // it would never match.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(store);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(store, filter);
    }

    /** An ad as the ads SDK hands out after a load: showing it reports the shown content. */
    private static class FakeInterstitialAd extends InterstitialAd {
        /**
         * Must be set before show, which reports to it. Dismissal is left to the test to trigger.
         */
        FullScreenContentCallback callback;
        boolean shown;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            shown = true;
            callback.onAdShowedFullScreenContent();
        }
    }
}
