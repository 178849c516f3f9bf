/*
 * Opens the hourly alerts screen through MainActivity's hourly card. Checks that its hour
 * switches, day chips and radio groups show the stored preferences and write each change back
 * under its own key. Also checks that its test texts vibrate, beep and speak. Preferences are
 * written before openScreen, so the screen reads them as it is created. openScreen then takes the
 * data binding and empties the started-service queue, so spoken() finds only speech a tap started.
 * setClock moves the default time zone so speech reads a chosen time, and tearDown undoes it.
 */
package com.tordara.speaking.sclock.ui.clock_alerts;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.Vibrator;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.tordara.speaking.sclock.MainActivity;
import com.tordara.speaking.sclock.free.R;
import com.tordara.speaking.sclock.services.TextToSpeechService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import app.ui.binding.HourlyAlertBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The hourly alerts screen, reached as the app does: the home screen's hourly card. */
@RunWith(RobolectricTestRunner.class)
public class ClockAlertsFragmentTest {
    /**
     * Index 0 is Sunday, the same order as dayChips and the hourly_week_day_ keys.
     */
    private static final String[] DAYS = {"sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday"};

    private final TimeZone zone = TimeZone.getDefault();
    /**
     * Every MediaPlayer created while a test runs, gathered by the create listener for played().
     */
    private final List<MediaPlayer> players = new ArrayList<>();
    private SharedPreferences prefs;
    private HourlyAlertBinding binding;
    /**
     * Kept so a test can recreate the activity after opening the screen.
     */
    private ActivityController<MainActivity> window;

    @Before
    public void setUp() {
        // Lifecycle keeps the first Application in a static factory; each test has a new one.
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        // The preference file the screen reads on creation and writes on each change.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("com.tordara.speaking.sclock.free", Context.MODE_PRIVATE);
        // Robolectric's MediaPlayer plays a data source only when it has media info for it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // Collects each created player, in order, for played().
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    private void openScreen() {
        // setup runs create, start and resume; idling lets the home screen settle before the
        // hourly card is clicked and navigation runs.
        window = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = window.get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.materialCardViewHourly).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The nav host's primary child fragment is the destination the click navigated to.
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment fragment = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(fragment instanceof ClockAlertsFragment);
        // The data binding library stores the binding in the root view's tag under
        // R.id.dataBinding, so it is read back from there.
        binding = (HourlyAlertBinding) fragment.requireView().getTag(R.id.dataBinding);
        // Services started while the activity came up are discarded, so spoken() finds only those
        // started by a test's taps.
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
    }

    private CompoundButton[] hourSwitches() {
        HourlyAlertBinding b = binding;
        // Index h is the switch for hour h, which pairs with the key alertTime + h.
        return new CompoundButton[]{b.hourSwitch0, b.hourSwitch1, b.hourSwitch2, b.hourSwitch3, b.hourSwitch4,
                b.hourSwitch5, b.hourSwitch6, b.hourSwitch7, b.hourSwitch8, b.hourSwitch9, b.hourSwitch10,
                b.hourSwitch11, b.hourSwitch12, b.hourSwitch13, b.hourSwitch14, b.hourSwitch15, b.hourSwitch16,
                b.hourSwitch17, b.hourSwitch18, b.hourSwitch19, b.hourSwitch20, b.hourSwitch21, b.hourSwitch22,
                b.hourSwitch23};
    }

    private CompoundButton[] dayChips() {
        HourlyAlertBinding b = binding;
        // Sunday first, matching DAYS.
        return new CompoundButton[]{b.sundayChip, b.mondayChip, b.tuesdayChip, b.wednesdayChip, b.thursdayChip,
                b.fridayChip, b.saturdayChip};
    }

    /** The raw files of the players the screen created that are playing now. */
    private List<Integer> played() {
        List<Integer> files = new ArrayList<>();
        for (MediaPlayer player : players) {
            // Only players still STARTED count, so beeps that finished or were stopped drop out.
            if (shadowOf(player).getState() == ShadowMediaPlayer.State.STARTED) {
                files.add(shadowOf(player).getSourceResId());
            }
        }
        return files;
    }

    private void click(View view) {
        // Idling runs the work the click posted, such as live data updates and navigation, before
        // the caller asserts.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Makes Calendar.getInstance() read hour:minute:30 by choosing the default time zone's offset. */
    private static void setClock(int hour, int minute) {
        // The offset is the wanted time of day plus 30 s minus the current epoch time, taken
        // modulo a day. For example, at 10:00:00 UTC, 18:45 gives 8 h 45 min 30 s, so local time
        // reads 18:45:30. The 30 s keep the minute unchanged if the tap comes a few seconds later.
        long day = 24 * 3600_000L;
        long offset = Math.floorMod(hour * 3600_000L + minute * 60_000L + 30_000L - Calendar.getInstance().getTimeInMillis(), day);
        // An offset of 12 hours or more is moved back a day into the range -12 h to +12 h; the
        // time of day stays the same and only the date may shift.
        TimeZone.setDefault(new SimpleTimeZone((int) (offset >= day / 2 ? offset - day : offset), "test"));
    }

    /**
     * Runs TextToSpeechService with the intent the screen started, lets the speech engine report
     * ready (Robolectric's TextToSpeech never calls onInit itself) and returns what it spoke.
     */
    private static String spoken() {
        // Takes the next queued service and requires it to be TextToSpeechService.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(TextToSpeechService.class.getName(), intent.getComponent().getClassName());
        Robolectric.buildService(TextToSpeechService.class, intent).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowTextToSpeech tts = Shadow.extract(ShadowTextToSpeech.getLastTextToSpeechInstance());
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return tts.getLastSpokenText();
    }

    @Test
    public void switchesAndChipsShowStoredValuesAndStoreChanges() {
        // Only hour 5 and Monday are stored off. Every other hour and day, and the vibrate switch,
        // has no stored value and must show as on.
        prefs.edit().putBoolean("alertTime5", false).putBoolean("hourly_week_day_monday", false).apply();
        openScreen();
        CompoundButton[] hours = hourSwitches();
        for (int h = 0; h < 24; h++) {
            assertEquals("hour " + h, h != 5, hours[h].isChecked());
        }
        CompoundButton[] chips = dayChips();
        for (int d = 0; d < 7; d++) {
            assertEquals(DAYS[d], d != 1, chips[d].isChecked());
        }
        assertTrue(binding.vibrateSwitch.isChecked());

        // Each click flips one control: hour 5 and Monday turn on, hour 17, Thursday (index 4) and
        // vibrate turn off. The reads use the opposite default, so a key that was not written
        // fails.
        click(hours[5]);
        click(hours[17]);
        click(chips[1]);
        click(chips[4]);
        click(binding.vibrateSwitch);
        assertTrue(prefs.getBoolean("alertTime5", false));
        assertFalse(prefs.getBoolean("alertTime17", true));
        assertTrue(prefs.getBoolean("hourly_week_day_monday", false));
        assertFalse(prefs.getBoolean("hourly_week_day_thursday", true));
        assertFalse(prefs.getBoolean("hourly_vibrate", true));
    }

    @Test
    public void radiosShowStoredCodesAndStoreChoices() {
        // Codes 4, 2 and 3 must check the 15-minute interval, the second beep and the third speech
        // radio.
        prefs.edit().putInt("hourly_beep_time_interval", 4).putInt("hourly_beep_pattern", 2)
                .putInt("hourly_speech_pattern", 3).apply();
        openScreen();
        assertEquals(R.id.hourly_time_interval_15, binding.intervalRadioGroup.getCheckedRadioButtonId());
        assertEquals(R.id.hourly_beep_pattern_2, binding.beepRadioGroup.getCheckedRadioButtonId());
        assertEquals(R.id.hourly_speech_pattern_3, binding.speechPatternRadioGroup.getCheckedRadioButtonId());

        // Clicking a radio stores its option number as the code.
        click(binding.intervalOption2);
        click(binding.beepOption3);
        click(binding.speechPatternOption1);
        assertEquals(2, prefs.getInt("hourly_beep_time_interval", 0));
        assertEquals(3, prefs.getInt("hourly_beep_pattern", 0));
        assertEquals(1, prefs.getInt("hourly_speech_pattern", 0));
    }

    @Test
    public void testTextsVibrateBeepAndSpeak() {
        // Speech pattern 2 with the 24-hour format gives the bare time followed by O' Clock.
        prefs.edit().putInt("hourly_speech_pattern", 2).putInt("clock_time_format", 2).apply();
        openScreen();

        // The vibrate test text vibrates once for 500 ms.
        click(binding.vibrateOptionText);
        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(500, shadowOf(vibrator).getMilliseconds());

        // With no stored beep pattern, the test beep is two_beep. After picking option 2 it is
        // one_beep, and only that player is still playing.
        click(binding.beepOptionText);
        assertEquals(Arrays.asList(R.raw.two_beep), played());
        click(binding.beepOption2);
        click(binding.beepOptionText);
        assertEquals(Arrays.asList(R.raw.one_beep), played());

        // Set just before the tap, so the spoken text reads 18:45.
        setClock(18, 45);
        click(binding.speechOptionText);
        assertEquals("18 45 O' Clock", spoken());
    }

    @Test
    public void aTestRunsOnItsTapAloneNotAgainWhenTheScreenIsRecreated() {
        openScreen();
        // The tap's TextToSpeechService start is taken off the queue here, so anything left after
        // recreation was started by the recreated screen, and none of it may be speech.
        click(binding.speechOptionText);
        assertEquals(TextToSpeechService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        window.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices()) {
            assertFalse(TextToSpeechService.class.getName().equals(intent.getComponent().getClassName()));
        }
    }

    @Test
    public void intervalCodesRunOppositeToTheLabels() {
        openScreen();
        // Option n carries the radio id for code n: 60, 30, 20, 15, 10 and 5 minutes, then none.
        CompoundButton[] labels = {binding.intervalOption1, binding.intervalOption2, binding.intervalOption3,
                binding.intervalOption4, binding.intervalOption5, binding.intervalOption6, binding.intervalOption7};
        int[] ids = {R.id.hourly_time_interval_60, R.id.hourly_time_interval_30, R.id.hourly_time_interval_20,
                R.id.hourly_time_interval_15, R.id.hourly_time_interval_10, R.id.hourly_time_interval_05,
                R.id.hourly_time_interval_none};
        // Walking from code 7 down to 1 makes every click select a different radio than the one
        // before.
        for (int code = 7; code >= 1; code--) {
            assertEquals(ids[code - 1], labels[code - 1].getId());
            click(labels[code - 1]);
            assertEquals("interval " + code, code, prefs.getInt("hourly_beep_time_interval", 0));
        }
    }

    @Test
    public void eachSwitchWritesOnlyItsOwnKey() {
        openScreen();
        // Maps each switch and chip to the key it should write; all start on.
        Map<CompoundButton, String> keys = new HashMap<>();
        CompoundButton[] hours = hourSwitches();
        for (int h = 0; h < 24; h++) {
            keys.put(hours[h], "alertTime" + h);
        }
        CompoundButton[] chips = dayChips();
        for (int d = 0; d < 7; d++) {
            keys.put(chips[d], "hourly_week_day_" + DAYS[d]);
        }
        keys.put(binding.vibrateSwitch, "hourly_vibrate");
        for (Map.Entry<CompoundButton, String> entry : keys.entrySet()) {
            // The first click turns the control off. Only its key may then read false, and every
            // other key must still read true, since absent keys count as true here. The second
            // click turns it back on before the next control.
            click(entry.getKey());
            for (String key : keys.values()) {
                assertEquals(key + " after " + entry.getValue(), !key.equals(entry.getValue()), prefs.getBoolean(key, true));
            }
            click(entry.getKey());
        }
    }

    @Test
    public void speechPatternsAtAWholeHourAndAtSevenPast() {
        openScreen();
        CompoundButton[] patterns = {binding.speechPatternOption1, binding.speechPatternOption2,
                binding.speechPatternOption3, binding.speechPatternOption4};
        String[][] expected = {
                // 12-hour 00:00, 12-hour 13:07, 24-hour 00:00, 24-hour 13:07
                {"It's 12 00 am ", "It's 1 07 pm ", "It's 0 00 O' Clock", "It's 13 07 O' Clock"},
                {"12 00 am ", "1 07 pm ", "0 00 O' Clock", "13 07 O' Clock"},
                {"It's 12 00 O' Clock at night ", "It's 1 07 O' Clock in the afternoon ",
                        "It's 0 00 O' Clock at night ", "It's 13 07 O' Clock in the afternoon "},
                {"at night 12 00 O' Clock", "in the afternoon 1 07 O' Clock",
                        "at night 0 00 O' Clock", "in the afternoon 13 07 O' Clock"}};
        for (int p = 0; p < 4; p++) {
            // Clicking the pattern radio stores it before the four speech taps.
            click(patterns[p]);
            for (int c = 0; c < 4; c++) {
                // c picks the column: c 0 and 1 use the 12-hour format and c 2 and 3 the 24-hour
                // one; even c is 00:00 and odd c is 13:07. For example, c = 3 under pattern 1
                // gives "It's 13 07 O' Clock".
                prefs.edit().putInt("clock_time_format", c < 2 ? 1 : 2).apply();
                setClock(c % 2 == 0 ? 0 : 13, c % 2 == 0 ? 0 : 7);
                click(binding.speechOptionText);
                assertEquals("pattern " + (p + 1), expected[p][c], spoken());
            }
        }
    }

    @Test
    public void beepPatternThreePlaysNothing() {
        // Pattern 3 is stored before the screen opens, and the test beep then leaves no player
        // playing.
        prefs.edit().putInt("hourly_beep_pattern", 3).apply();
        openScreen();
        click(binding.beepOptionText);
        assertTrue(played().isEmpty());
    }
}
