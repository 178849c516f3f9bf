/*
 * Drives BackgroundService under Robolectric by broadcasting clock actions, then checks what it
 * did: speech handed to TextToSpeechService, beeps from MediaPlayer, vibration, music stream
 * volume, wake locks and the ongoing notification. Each test writes its settings to the app's
 * shared preferences before broadcasting. clockAt moves the default time zone so the service's
 * Calendar reads a chosen hour and minute, and tearDown puts the zone back. After each broadcast
 * the main looper is idled so the receiver has run before any assertion. spoken() drains the
 * started-service queue, so each call sees only speech started since the previous call.
 */
package com.tordara.speaking.sclock.services;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Build;
import android.os.Looper;
import android.os.PowerManager;
import android.os.Vibrator;
import android.speech.tts.TextToSpeech;

import org.robolectric.RuntimeEnvironment;

import com.tordara.speaking.sclock.MainActivity;
import com.tordara.speaking.sclock.free.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BackgroundServiceTest {
    /**
     * Custom actions the service registers receivers for: SPEAK_TIME asks for speech at once, and
     * UPDATE redraws the notification without an alert.
     */
    private static final String SPEAK_TIME = "com.tordara.speaking.sclock.free.action.CLOCK.EVENT.SPEAK.TIME";
    private static final String UPDATE = "com.tordara.speaking.sclock.free.action.CLOCK.EVENT.UPDATE";
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one (Sunday is 1), to build the hourly_week_day_ key
     * for the day the service sees.
     */
    private static final String[] WEEK_DAYS = {"sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday"};

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The preference file the service reads, so values committed here take effect on the next
     * broadcast.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("com.tordara.speaking.sclock.free", Context.MODE_PRIVATE);
    private final AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
    private final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    /**
     * Shadows of every MediaPlayer created during a test, in creation order; beep() scans them for
     * the one playing.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    /**
     * Captured at construction and restored in tearDown, because clockAt replaces the default zone
     * for the whole JVM.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void setUp() {
        // Robolectric's MediaPlayer prepares and starts a source only when it has media info for
        // it; every source gets a 300 ms clip with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        // Records each created player's shadow so beep() can find the one the service started.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    /** Makes Calendar.getInstance() read hour:minute:00 of today by moving the default time zone. */
    private static void clockAt(int hour, int minute) {
        // The offset is the gap between the wanted instant on today's UTC date and now, so local
        // time (now plus offset) reads the target. For example, at 10:30 UTC a call for 14:00
        // gives an offset of +3.5 hours.
        long now = System.currentTimeMillis();
        Calendar target = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        target.setTimeInMillis(now);
        target.set(Calendar.HOUR_OF_DAY, hour);
        target.set(Calendar.MINUTE, minute);
        target.set(Calendar.SECOND, 0);
        target.set(Calendar.MILLISECOND, 0);
        // Both instants fall on the same UTC date, so the gap is under one day in milliseconds and
        // fits in an int.
        TimeZone.setDefault(new SimpleTimeZone((int) (target.getTimeInMillis() - now), "Test"));
    }

    private BackgroundService startService() {
        // Creates the service and delivers one start command, as the system would after
        // startService.
        return Robolectric.buildService(BackgroundService.class).create().startCommand(0, 1).get();
    }

    private void send(String action) {
        // The receiver runs on the main looper, so idling it lets the service act before the
        // caller asserts.
        app.sendBroadcast(new Intent(action));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Speaks the last text the service handed to TextToSpeechService; null when none was handed. */
    private String spoken() {
        Intent speech = null;
        // Takes every queued started service, which leaves the queue empty for the next call; only
        // the last TextToSpeechService intent is kept.
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            if (started.getComponent().getClassName().equals(TextToSpeechService.class.getName())) {
                speech = started;
            }
        }
        if (speech == null) {
            return null;
        }
        // The shadow TextToSpeech never calls onInit itself, so the listener is invoked with
        // SUCCESS by hand before the last spoken text is read.
        Robolectric.buildService(TextToSpeechService.class, speech).create().startCommand(0, 1);
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return shadowOf(tts).getLastSpokenText();
    }

    private ShadowMediaPlayer beep() {
        for (ShadowMediaPlayer player : players) {
            // The first player in STARTED state is the beep; players that are unstarted or
            // finished are skipped, and null means nothing is playing.
            if (player.getState() == ShadowMediaPlayer.State.STARTED) {
                return player;
            }
        }
        return null;
    }

    private boolean vibrating() {
        return shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating();
    }

    private String text(Notification notification, String key) {
        CharSequence value = notification.extras.getCharSequence(key);
        // Notification extras hold CharSequences; a missing key gives null here, not an empty
        // string.
        return value == null ? null : value.toString();
    }

    @Test
    public void mainActivityStartsServiceWithReceiverAndOngoingNotification() {
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(BackgroundService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(BackgroundService.class, started).create().startCommand(0, 1);

        // TIME_TICK drives the per-minute check, SPEAK_TIME the on-demand speech and UPDATE the
        // redraw.
        for (String action : new String[]{Intent.ACTION_TIME_TICK, SPEAK_TIME, UPDATE}) {
            assertTrue(action, shadowOf(app).hasReceiverForIntent(new Intent(action)));
        }
        assertNotNull(notifications.getNotificationChannel("com.tordara.speaking.sclock.free"));

        // With the full notification on, a tick at 14:07 must post an ongoing notification titled
        // with the spoken-style time and showing the date as its text.
        prefs.edit().putBoolean("show_full_notification", true).commit();
        clockAt(14, 7);
        send(Intent.ACTION_TIME_TICK);
        Notification notification = shadowOf(notifications).getNotification(111206);
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals("in the afternoon 2:07 pm ", text(notification, Notification.EXTRA_TITLE));
        String date = text(notification, Notification.EXTRA_TEXT);
        // Read after clockAt, so the expected date uses the same shifted zone the service used,
        // built from the app's day and month name arrays.
        Calendar today = Calendar.getInstance();
        assertEquals(app.getResources().getStringArray(R.array.daysOfWeekFullName)[today.get(Calendar.DAY_OF_WEEK) - 1]
                + ", " + today.get(Calendar.DAY_OF_MONTH)
                + " " + app.getResources().getStringArray(R.array.monthsOfYearFullName)[today.get(Calendar.MONTH)]
                + " " + today.get(Calendar.YEAR), date);
    }

    @Test
    public void matchingTickWakesSetsVolumeVibratesBeepsAndSpeaks() {
        startService();
        // The beep's player takes its own wake lock; keep the one the service took before it.
        List<PowerManager.WakeLock> wakeLocks = new ArrayList<>();
        // The wake lock read when the beep's player is created is the service's own, so index 0 is
        // the lock held over the alert.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            players.add(shadow);
            wakeLocks.add(ShadowPowerManager.getLatestWakeLock());
        });
        // volume_level 3 differs from the stream's current 7, so the test can see the service set
        // the music stream for the alert and later put it back.
        prefs.edit().putInt("volume_level", 3).commit();
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
        clockAt(14, 0);
        send(Intent.ACTION_TIME_TICK);

        // The lock must still be held right after the alert, alongside the alert volume, the
        // vibration, the two-beep sound and the spoken hour.
        PowerManager.WakeLock wakeLock = wakeLocks.get(0);
        assertTrue(wakeLock.isHeld());
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertTrue(vibrating());
        assertEquals(R.raw.two_beep, beep().getSourceResId());
        assertEquals("It's 2 pm", spoken());

        // Advancing the looper ten seconds runs the service's delayed clean-up: the wake lock is
        // released and the stream returns to the 7 it had before.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertFalse(wakeLock.isHeld());
        assertEquals(7, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void speakTimeActionSpeaksAtOnceWithoutVibrationOrBeepAndEveryMinuteSpeaksEachTick() {
        startService();
        clockAt(14, 7);
        // With the default interval, minute 7 is not an alert minute, so the tick alone speaks
        // nothing.
        send(Intent.ACTION_TIME_TICK);
        assertNull(spoken());

        // SPEAK_TIME speaks the current minute whatever the interval, and without the vibration or
        // beep of a scheduled alert.
        send(SPEAK_TIME);
        assertEquals("It's 2 07 pm", spoken());
        assertFalse(vibrating());
        assertNull(beep());

        // dev_en_time_min_event makes every tick speak, even at a minute the interval would skip.
        prefs.edit().putBoolean("dev_en_time_min_event", true).commit();
        send(Intent.ACTION_TIME_TICK);
        assertEquals("It's 2 07 pm", spoken());
    }

    @Test
    public void textToSpeechServiceSpeaksTheText() {
        // startSpeech starts TextToSpeechService with the text; spoken() runs that service and
        // reads what reached the engine.
        TextToSpeechService.startSpeech(app, "It's 9 am");
        assertEquals("It's 9 am", spoken());
    }

    @Test
    public void eachIntervalCodeAlertsOnItsMinutes() {
        startService();
        // Minutes between alerts for codes 1 to 6; code 7 has no entry and gives no alert at any
        // minute.
        int[] every = {60, 30, 20, 15, 10, 5};
        for (int code = 1; code <= 7; code++) {
            prefs.edit().putInt("hourly_beep_time_interval", code).commit();
            for (int minute = 0; minute < 60; minute++) {
                clockAt(9, minute);
                send(Intent.ACTION_TIME_TICK);
                // For example, code 3 at minute 40: 40 % 20 == 0, so an alert is expected, while
                // at minute 50 it is not. For code 7 the first test fails, so every[6] is never
                // read.
                boolean expected = code <= 6 && minute % every[code - 1] == 0;
                // Hour 9 and today's weekday are never stored here, so the test relies on both
                // being on when absent.
                assertEquals("code " + code + " minute " + minute, expected, spoken() != null);
            }
        }
    }

    @Test
    public void powerOffDisabledWeekdayOrHourAndSilentRingerBlockTheAlert() {
        startService();
        clockAt(9, 0);
        // Today's weekday is read after clockAt, so the disabled day is the one the service sees.
        String today = WEEK_DAYS[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1];
        // Any one of these turned off silences the 9:00 alert: the power switch, today's weekday
        // and hour 9.
        String[] blocking = {"is_power_enable", "hourly_week_day_" + today, "alertTime9"};
        for (String key : blocking) {
            prefs.edit().putBoolean(key, false).commit();
            send(Intent.ACTION_TIME_TICK);
            assertNull(key, spoken());
            // Turning the key back on before the next one leaves only one blocking key off at a
            // time, and shows the alert comes back.
            prefs.edit().putBoolean(key, true).commit();
            send(Intent.ACTION_TIME_TICK);
            assertEquals(key, "It's 9 am", spoken());
        }

        // In silent and vibrate ringer modes the alert is blocked unless switch_ignore_profile is
        // on. It then plays at volume_level 4, even though the music stream was set to 1.
        prefs.edit().putInt("volume_level", 4).commit();
        for (int mode : new int[]{AudioManager.RINGER_MODE_SILENT, AudioManager.RINGER_MODE_VIBRATE}) {
            audio.setRingerMode(mode);
            prefs.edit().putBoolean("switch_ignore_profile", false).commit();
            send(Intent.ACTION_TIME_TICK);
            assertNull(spoken());
            prefs.edit().putBoolean("switch_ignore_profile", true).commit();
            audio.setStreamVolume(AudioManager.STREAM_MUSIC, 1, 0);
            send(Intent.ACTION_TIME_TICK);
            assertEquals("It's 9 am", spoken());
            // Read straight after the tick, before the delayed clean-up would restore the stream.
            assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        }
    }

    @Test
    public void speechPatternsOnTheHourAndPastIt() {
        startService();
        // Code 6 alerts every five minutes, so both 14:00 and 14:05 speak.
        prefs.edit().putInt("hourly_beep_time_interval", 6).commit();
        // Rows are speech patterns 1 to 4 and columns are minute 0 and minute 5, in the 12-hour
        // format (clock_time_format 1).
        String[][] expected = {
                {"It's 2 pm", "It's 2 05 pm"},
                {"2 pm ", "2 05 pm "},
                {"It's 2 O' Clock in the afternoon", "It's 2 05 O' Clock in the afternoon"},
                {"in the afternoon 2 O' Clock", "in the afternoon 2 05 O' Clock"},
        };
        // The same patterns in the 24-hour format (clock_time_format 2).
        String[][] expected24 = {
                {"It's 14 O' Clock", "It's 14 05 O' Clock"},
                {"14 O' Clock", "14 05 O' Clock"},
                {"It's 14 O' Clock in the afternoon", "It's 14 05 O' Clock in the afternoon"},
                {"in the afternoon 14 O' Clock", "in the afternoon 14 05 O' Clock"},
        };
        for (int format = 1; format <= 2; format++) {
            prefs.edit().putInt("clock_time_format", format).commit();
            for (int pattern = 1; pattern <= 4; pattern++) {
                prefs.edit().putInt("hourly_speech_pattern", pattern).commit();
                for (int minute : new int[]{0, 5}) {
                    clockAt(14, minute);
                    send(Intent.ACTION_TIME_TICK);
                    String[][] table = format == 1 ? expected : expected24;
                    // minute / 5 maps minute 0 to column 0 and minute 5 to column 1.
                    assertEquals(table[pattern - 1][minute / 5], spoken());
                }
            }
        }
    }

    @Test
    public void midnightIsTwelveInTwelveHourFormat() {
        startService();
        // Hour 0 reads as 12 am in the 12-hour format and as 0 in the 24-hour one.
        clockAt(0, 0);
        send(Intent.ACTION_TIME_TICK);
        assertEquals("It's 12 am", spoken());
        prefs.edit().putInt("clock_time_format", 2).commit();
        send(Intent.ACTION_TIME_TICK);
        assertEquals("It's 0 O' Clock", spoken());
    }

    @Test
    public void beepPatternsPlayTwoOneOrNoBeep() {
        startService();
        clockAt(9, 0);
        // Pattern 1 plays two_beep and pattern 2 one_beep; pattern 3 plays nothing, which the
        // check below compares as 0.
        int[] expected = {R.raw.two_beep, R.raw.one_beep, 0};
        for (int pattern = 1; pattern <= 3; pattern++) {
            prefs.edit().putInt("hourly_beep_pattern", pattern).commit();
            // Clears players from earlier patterns, so beep() sees only this tick's player.
            players.clear();
            send(Intent.ACTION_TIME_TICK);
            ShadowMediaPlayer beep = beep();
            assertEquals(expected[pattern - 1], beep == null ? 0 : beep.getSourceResId());
        }
    }

    @Test
    public void notificationShowsFullOrSmallText() {
        startService();
        clockAt(14, 7);
        // With the full notification off, an UPDATE at 14:07 posts nothing, while one at 14:00
        // posts a notification titled with the hour.
        prefs.edit().putBoolean("show_full_notification", false).commit();
        send(UPDATE);
        assertNull(shadowOf(notifications).getNotification(111206));
        clockAt(14, 0);
        send(UPDATE);
        assertEquals("in the afternoon 2:00 pm ", text(shadowOf(notifications).getNotification(111206), Notification.EXTRA_TITLE));

        // Back to a minute past the hour, so the full notification must show 2:07.
        clockAt(14, 7);

        prefs.edit().putBoolean("show_full_notification", true).commit();
        // SDK_INT is a static field shared with later tests, so it is forced inside try and
        // restored in finally.
        int sdk = Build.VERSION.SDK_INT;
        try {
            // Below O the small-notification switch picks the sub text over title and text.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.N_MR1);
            // When small is false, the title shows the time and no sub text starts with it. When
            // small is true, there is no title and the sub text carries the time.
            for (boolean small : new boolean[]{false, true}) {
                prefs.edit().putBoolean("show_small_notification", small).commit();
                send(UPDATE);
                Notification notification = shadowOf(notifications).getNotification(111206);
                assertEquals(small ? null : "in the afternoon 2:07 pm ", text(notification, Notification.EXTRA_TITLE));
                String sub = text(notification, Notification.EXTRA_SUB_TEXT);
                assertEquals(small, sub != null && sub.startsWith("in the afternoon 2:07"));
            }
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
