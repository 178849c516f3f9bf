/*
 * Opens the settings screen from MainActivity's home card. Checks that its radios, switches and
 * volume bar show the stored preferences and store changes. Also checks what each change sets off:
 * UPDATE broadcasts that redraw the notification and placed widgets, the night mode applied to the
 * activity, and the volume block shown when the ringer mode is ignored. updates() counts the
 * UPDATE broadcasts sent so far, so tests compare counts before and after a click. One test forces
 * an older SDK level only while the screen is created.
 */
package com.tordara.speaking.sclock.ui.settings;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.tordara.speaking.sclock.MainActivity;
import com.tordara.speaking.sclock.free.R;
import com.tordara.speaking.sclock.ui.widgets.ClockAppWidget;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    /**
     * The action broadcast when a setting should redraw the notification and widgets.
     */
    private static final String UPDATE = "com.tordara.speaking.sclock.free.action.CLOCK.EVENT.UPDATE";

    /**
     * The preference file the settings screen reads and writes.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("com.tordara.speaking.sclock.free", Context.MODE_PRIVATE);

    // lifecycle 2.3.1 keeps the first test's Application in AndroidViewModelFactory.sInstance, so
    // later tests' AndroidViewModels would use the first test's SharedPreferences.
    @Before
    public void resetViewModelFactory() {
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
    }

    private MainActivity openSettings() {
        // Opens home, clicks the settings card and idles so the settings fragment is shown.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.materialCardViewSettings).performClick();
        idle();
        return activity;
    }

    private static SettingsFragment fragment(MainActivity activity) {
        // The nav host's primary child is the screen the last navigation showed.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return (SettingsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean checked(MainActivity activity, int id) {
        return ((CompoundButton) activity.findViewById(id)).isChecked();
    }

    private static int updates() {
        int count = 0;
        // Robolectric keeps every broadcast the application sent, so this counts all UPDATE
        // intents since the test began.
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        for (Intent intent : sent) {
            if (UPDATE.equals(intent.getAction())) {
                count++;
            }
        }
        return count;
    }

    private static int shown(ShadowAppWidgetManager widgets, int widgetId, int viewId) {
        // Visibility of a view inside the layout the widget manager last received for that widget.
        return widgets.getViewFor(widgetId).findViewById(viewId).getVisibility();
    }

    @Test
    public void radiosShowAndStoreClockFormatAndDayNightAndRedrawPlacedWidgets() {
        // The 24-hour format and follow-system night mode are stored before the screen opens, and
        // a widget is placed so its redraw can be seen.
        prefs.edit().putInt("clock_time_format", 2).putInt("day_night_theme_support", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM).commit();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        int widget = widgets.createWidget(ClockAppWidget.class, R.layout.clock_app_widget_type_1);
        MainActivity activity = openSettings();
        assertTrue(checked(activity, R.id.radioButtonClock24HFormat));
        assertFalse(checked(activity, R.id.radioButtonClock12HFormat));
        assertTrue(checked(activity, R.id.dayNightAuto));

        // Picking the 12-hour radio stores 1, sends one UPDATE, shows the widget's time view and
        // hides time_24; the 24-hour radio reverses that.
        int before = updates();
        activity.findViewById(R.id.radioButtonClock12HFormat).performClick();
        idle();
        assertEquals(1, prefs.getInt("clock_time_format", 0));
        assertEquals(before + 1, updates());
        assertEquals(View.VISIBLE, shown(widgets, widget, R.id.time));
        assertEquals(View.GONE, shown(widgets, widget, R.id.time_24));

        activity.findViewById(R.id.radioButtonClock24HFormat).performClick();
        idle();
        assertEquals(View.GONE, shown(widgets, widget, R.id.time));
        assertEquals(View.VISIBLE, shown(widgets, widget, R.id.time_24));

        // The light radio stores MODE_NIGHT_NO as the theme code.
        activity.findViewById(R.id.dayNightLight).performClick();
        idle();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, prefs.getInt("day_night_theme_support", 0));
    }

    @Test
    public void chosenNightModeAppliesNowAndAtNextStart() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.materialCardViewSettings).performClick();
        idle();
        // Dark mode is stored and also applied at once, to the delegate's local night mode and to
        // the resources' uiMode.
        controller.get().findViewById(R.id.dayNightDark).performClick();
        idle();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, prefs.getInt("day_night_theme_support", 0));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, controller.get().getDelegate().getLocalNightMode());
        assertEquals(Configuration.UI_MODE_NIGHT_YES,
                controller.get().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);

        // Destroying the first activity and building a new one shows that the stored mode is
        // applied when MainActivity starts.
        controller.pause().stop().destroy();
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, next.getDelegate().getLocalNightMode());
    }

    @Test
    public void switchesShowAndStoreAndVolumeBlockFollowsIgnoreRinger() {
        // Each switch starts from a stored value, so every click below must flip a known state.
        prefs.edit().putBoolean("switch_ignore_profile", false).putBoolean("show_full_notification", true)
                .putBoolean("show_small_notification", false).putBoolean("dev_en_time_min_event", true).commit();
        MainActivity activity = openSettings();
        View volumeBlock = activity.findViewById(R.id.setting_volume_layout);
        assertFalse(checked(activity, R.id.setting_ringer_mode_switch));
        assertTrue(checked(activity, R.id.setting_notification_switch));
        assertFalse(checked(activity, R.id.setting_notification_switch_small));
        assertTrue(checked(activity, R.id.setting_developer_switch));
        // With ignoring the ringer mode off, the volume block is hidden.
        assertEquals(View.GONE, volumeBlock.getVisibility());
        // SDK 35 is Oreo or later: the current notification texts, not the _below_Oreo ones.
        assertEquals(activity.getString(R.string.show_full_notification),
                ((TextView) activity.findViewById(R.id.setting_notification_label)).getText().toString());
        assertEquals(activity.getString(R.string.notification_desc),
                ((TextView) activity.findViewById(R.id.setting_notification_desc)).getText().toString());

        int before = updates();
        // All four switches are clicked before one idle, and each stored value must then be
        // flipped.
        activity.findViewById(R.id.setting_ringer_mode_switch).performClick();
        activity.findViewById(R.id.setting_notification_switch).performClick();
        activity.findViewById(R.id.setting_notification_switch_small).performClick();
        activity.findViewById(R.id.setting_developer_switch).performClick();
        idle();
        assertTrue(prefs.getBoolean("switch_ignore_profile", false));
        assertFalse(prefs.getBoolean("show_full_notification", true));
        assertTrue(prefs.getBoolean("show_small_notification", false));
        assertFalse(prefs.getBoolean("dev_en_time_min_event", true));
        assertEquals(View.VISIBLE, volumeBlock.getVisibility());
        // Both notification switches tell the notification and widgets to follow.
        assertEquals(before + 2, updates());

        // Turning the ringer switch off again hides the block.
        activity.findViewById(R.id.setting_ringer_mode_switch).performClick();
        idle();
        assertEquals(View.GONE, volumeBlock.getVisibility());
    }

    @Test
    public void volumeBarMaxIsMusicStreamsAndDraggingStoresVolume() {
        MainActivity activity = openSettings();
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        SeekBar bar = activity.findViewById(R.id.setting_volume_seek_bar);
        // Robolectric gives the music stream a maximum of 15 and the other streams 7.
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), bar.getMax());
        // With no stored volume_level, the bar starts at its maximum.
        assertEquals(bar.getMax(), bar.getProgress());

        // Dragging stores the level in the preferences and in the view model's live data, and the
        // bar keeps it.
        bar.setProgress(4);
        idle();
        assertEquals(4, prefs.getInt("volume_level", -1));
        assertEquals(4, (int) fragment(activity).getViewModel().volumeLive.getValue());
        assertEquals(4, bar.getProgress());
    }

    @Test
    public void unknownRadioGroupIsIgnored() {
        MainActivity activity = openSettings();
        // A group with a fresh id matches none of the screen's groups. So even with the dark
        // radio's id passed in, nothing is stored, the selected radio stays null and night mode
        // stays follow-system.
        RadioGroup unknown = new RadioGroup(activity);
        unknown.setId(View.generateViewId());
        fragment(activity).getViewModel().onRadioGroupChanged(unknown, R.id.dayNightDark);
        idle();
        assertFalse(prefs.contains("day_night_theme_support"));
        assertNull(fragment(activity).getViewModel().getSelectedRadioLive().getValue());
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, activity.getDelegate().getLocalNightMode());
    }

    @Test
    public void belowOreoTheNotificationSwitchShowsTheLegacyTexts() {
        // The activity is created at the real SDK level; only opening settings runs at the forced
        // one.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        int sdk = Build.VERSION.SDK_INT;
        try {
            // The view model reads the version when the settings screen creates it.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.N_MR1);
            activity.findViewById(R.id.materialCardViewSettings).performClick();
            idle();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // The older texts remain after the level is restored, since they were chosen as the screen
        // was created.
        assertEquals(activity.getString(R.string.show_full_notification_below_Oreo),
                ((TextView) activity.findViewById(R.id.setting_notification_label)).getText().toString());
        assertEquals(activity.getString(R.string.notification_desc_below_Oreo),
                ((TextView) activity.findViewById(R.id.setting_notification_desc)).getText().toString());
    }
}
