/*
 * Robolectric tests of the clock home-screen widget. They check that choosing a style on
 * MainActivity's widget screen stores app_widget_type in shared preferences and redraws widgets
 * already placed. They check that a placed widget takes its layout, date colour and 12 or 24 hour
 * time view from the stored preferences, and that out-of-range types fall back to type 1. They
 * also check that the widget's taps start MainActivity or TextToSpeechService, which then speaks
 * the time or the date. Every test places widgets through ShadowAppWidgetManager and inspects the
 * view each widget was last drawn with.
 */
package com.tordara.speaking.sclock.ui.widgets;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.tordara.speaking.sclock.MainActivity;
import com.tordara.speaking.sclock.free.R;
import com.tordara.speaking.sclock.services.BackgroundService;
import com.tordara.speaking.sclock.services.TextToSpeechService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClockAppWidgetTest {

    // lifecycle 2.3.1 keeps the first test's Application in AndroidViewModelFactory.sInstance, so
    // later tests' AndroidViewModels would use the first test's SharedPreferences.
    @Before
    public void resetViewModelFactory() {
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
    }

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Mode 0 is MODE_PRIVATE, and this is the file the app writes app_widget_type to, as the first
     * test asserts, so values committed here are what the widget reads.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("com.tordara.speaking.sclock.free", 0);
    /**
     * The shadow places widgets and keeps the view each one was last drawn with, so a later redraw
     * shows up through getViewFor.
     */
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

    /**
     * The click runs its listener at once, and idling then runs whatever that listener posted to
     * the main looper before the test checks the results.
     */
    private static void clickAndIdle(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean checked(Activity activity, int id) {
        return ((RadioButton) activity.findViewById(id)).isChecked();
    }

    @Test
    public void widgetStyleScreenShowsAndStoresTypeAndRedrawsPlacedWidgets() {
        // Two widgets are placed before the activity starts, so the style change must redraw
        // widgets that already exist.
        int[] ids = widgets.createWidgets(ClockAppWidget.class, R.layout.clock_app_widget_type_1, 2);
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        clickAndIdle(activity, R.id.materialCardViewWidgetConfig);
        // With nothing stored yet, type 1 is the style shown as checked.
        assertTrue(checked(activity, R.id.radioBtnWidgetType1));

        clickAndIdle(activity, R.id.radioBtnWidgetType5);

        // Choosing radio button 5 must both store 5 and redraw every placed widget with the white
        // speak-only layout.
        assertEquals(5, prefs.getInt("app_widget_type", 0));
        for (int id : ids) {
            View view = widgets.getViewFor(id);
            assertEquals(R.layout.clock_app_widget_speak_only_white, view.getSourceLayoutResId());
        }
        // Leaving the screen and reopening the card checks that the choice is still selected
        // afterwards.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        clickAndIdle(activity, R.id.materialCardViewWidgetConfig);
        assertTrue(checked(activity, R.id.radioBtnWidgetType5));
    }

    @Test
    public void widgetDrawsStoredTypeColoursAndTimeFormat() {
        int[] layouts = {R.layout.clock_app_widget_type_1, R.layout.clock_app_widget_type_2,
                R.layout.clock_app_widget_type_3, R.layout.clock_app_widget_type_4};
        // This is the expected date colour per type, at index type - 1: white for types 1 and 3,
        // black for 2 and 4.
        int[] colours = {Color.WHITE, Color.BLACK, Color.WHITE, Color.BLACK};
        for (int type = 1; type <= 4; type++) {
            for (int format = 1; format <= 2; format++) {
                prefs.edit().putInt("app_widget_type", type).putInt("clock_time_format", format).commit();
                // The layout passed here is only the initial one, because placing the widget draws
                // it from the preferences just committed; for example, type 3 with format 2 must
                // give clock_app_widget_type_3, a white date and a visible time_24.
                View view = widgets.getViewFor(widgets.createWidget(ClockAppWidget.class, R.layout.clock_app_widget_type_1));
                String c = "type " + type + " format " + format;
                assertEquals(c, layouts[type - 1], view.getSourceLayoutResId());
                assertEquals(c, colours[type - 1], ((TextView) view.findViewById(R.id.date)).getCurrentTextColor());
                // Format 1 shows the time view and hides time_24, and format 2 does the reverse.
                assertEquals(c, format == 1 ? View.VISIBLE : View.GONE, view.findViewById(R.id.time).getVisibility());
                assertEquals(c, format == 1 ? View.GONE : View.VISIBLE, view.findViewById(R.id.time_24).getVisibility());
            }
        }
        // Type 6 gives the black speak-only layout, the counterpart of the white one that type 5
        // gives.
        prefs.edit().putInt("app_widget_type", 6).commit();
        View view = widgets.getViewFor(widgets.createWidget(ClockAppWidget.class, R.layout.clock_app_widget_type_1));
        assertEquals(R.layout.clock_app_widget_speak_only_black, view.getSourceLayoutResId());
    }

    @Test
    public void typeOutsideOneToSixDrawsTypeOne() {
        // The values 0, 7 and -1 lie on both sides of the range 1 to 6. The widget starts with
        // type 2's layout, so a fallback to type 1 is visible.
        for (int type : new int[]{0, 7, -1}) {
            prefs.edit().putInt("app_widget_type", type).commit();
            View view = widgets.getViewFor(widgets.createWidget(ClockAppWidget.class, R.layout.clock_app_widget_type_2));
            assertEquals("type " + type, R.layout.clock_app_widget_type_1, view.getSourceLayoutResId());
        }
    }

    @Test
    public void tapOnTimeOpensMainActivity() {
        View view = widgets.getViewFor(widgets.createWidget(ClockAppWidget.class, R.layout.clock_app_widget_type_1));
        // The tap fires the widget's pending intent, and Robolectric records the activity it
        // starts instead of launching it.
        view.findViewById(R.id.time).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }

    /**
     * Taps button on a new widget and checks that TextToSpeechService was started. It then runs
     * that service with the same intent, completes the speech engine's initialisation by hand and
     * returns the last text the engine was asked to speak.
     */
    private String spokenAfterTap(int button) {
        View view = widgets.getViewFor(widgets.createWidget(ClockAppWidget.class, R.layout.clock_app_widget_type_1));
        view.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals(TextToSpeechService.class.getName(), started.getComponent().getClassName());
        // The service gets flags 0 and start id 1, which is enough for it to act on the widget's
        // intent.
        Robolectric.buildService(TextToSpeechService.class, started).create().startCommand(0, 1);
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // Reporting SUCCESS to the listener the service gave the engine lets the service go on to
        // speak.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return tts.getLastSpokenText();
    }

    @Test
    public void speakTimeButtonMakesBackgroundServiceSpeakTheTime() {
        // A BackgroundService is created before the tap; only the speak-time test sets one up.
        Robolectric.buildService(BackgroundService.class).create();
        // Only the prefix is compared, because the spoken time depends on when the test runs.
        assertTrue(spokenAfterTap(R.id.clock_speak).startsWith("It's "));
    }

    /** Also the indexing rule: DAY_OF_WEEK - 1 and MONTH pick the names the calendar gives today. */
    @Test
    public void speakDateButtonSpeaksTheDate() {
        // The expected text is built from today's date with English names, in the same
        // day-month-year pattern, so it matches on whatever day the test runs.
        String expected = "It's " + new SimpleDateFormat("EEEE, d MMMM yyyy", Locale.ENGLISH).format(new Date());
        assertEquals(expected, spokenAfterTap(R.id.date_speak));
    }
}
