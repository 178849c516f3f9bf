/*
 * Shows the hourly clock alert settings screen: the inflated layout is bound to
 * HourlySettingsViewModel, and the vibrate, weekday and alertTime LiveData are each observed by a
 * PreferenceWriter whose index picks the SharedPreferences key the new value is saved under. An id
 * put into the view model's lastClickedId is consumed by an observer that vibrates for 500 ms,
 * speaks the current time through TextToSpeechService in the stored speech pattern, or plays a
 * beep file through RawAudioPlayer. onCreateView supplies the view, and onViewCreated assigns ctx,
 * preferences, viewModel and binding before it registers the observers that read them. The speech
 * and beep pattern LiveData get shared NoOpObserver instances that take no action.
 */
package com.tordara.speaking.sclock.ui.clock_alerts

import android.content.Context
import android.content.SharedPreferences
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.player.RawAudioPlayer
import app.ui.binding.AbstractOptionsBinding
import app.alarm.settings.HourlySettingsViewModel
import com.tordara.speaking.sclock.free.R
import com.tordara.speaking.sclock.services.TextToSpeechService
import com.google.android.material.chip.ChipGroup
import java.util.Calendar

/**
 * The lateinit fields are assigned in onViewCreated, so reading any of them earlier throws
 * UninitializedPropertyAccessException.
 */
class ClockAlertsFragment : Fragment() {
    /**
     * Set from the attached context in onViewCreated. It is used for system services, string
     * resources and the speech call in the test actions.
     */
    lateinit var ctx : Context
    /**
     * Scoped to this fragment through ViewModelProvider. PreferenceWriter reaches it through
     * viewModelOf on every change, so it must be assigned before any observer fires.
     */
    lateinit var viewModel : HourlySettingsViewModel
    /**
     * Opened on the private preferences file named in onViewCreated. The test actions read
     * clock_time_format and hourly_beep_pattern from this handle, while every PreferenceWriter
     * write goes through viewModel.prefs instead.
     */
    lateinit var preferences : SharedPreferences
    /**
     * Taken from RawAudioPlayer.getInstance with the context. Only the beep test plays through it.
     */
    lateinit var audioPlayer : RawAudioPlayer

    // Audio Management
    private lateinit var audioManager: AudioManager
    /**
     * The highest volume index of the music stream, read once in onViewCreated. It stays 0 until
     * then.
     */
    private var maxVolume = 0
    /**
     * The data binding for the layout inflated by onCreateView. It is assigned in onViewCreated.
     */
    private lateinit var binding : AbstractOptionsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Runs after onCreateView has returned the layout. The order of setup matters: context-derived
     * fields come first, then the view model and binding, then the observers that read all of
     * them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ctx and preferences are set only when a context is present. The service lookups that
        // follow read both, so the fragment must be attached at this point.
        this.context?.let {
            ctx = it
            preferences = it.getSharedPreferences("com.tordara.speaking.sclock.free", Context.MODE_PRIVATE)
        }

        // Prepare Audio Service
        audioManager = ctx.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioPlayer = RawAudioPlayer.getInstance(ctx)
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        preferences.getInt("volume_level", maxVolume)
        preferences.getBoolean("switch_ignore_profile", true)

        // Binding
        viewModel = ViewModelProvider(this).get(HourlySettingsViewModel::class.java)
        // bind attaches the generated binding to the view from onCreateView, so that layout must
        // be the one AbstractOptionsBinding is generated for.
        binding = AbstractOptionsBinding.bind(view)
        // With the view's lifecycle owner, LiveData expressions in the layout update while the
        // view is alive and stop when the view is destroyed, not when the fragment is.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        // Setup WeekDays Change Listener
        requireView().findViewById<ChipGroup>(R.id.chipGroupHourlyWeekDays).setOnCheckedChangeListener(ChipCheckListener)


        // Each PreferenceWriter index names one preference key, so an index here must match its
        // branch in PreferenceWriter.onChanged; vibrate uses 27, which writes hourly_vibrate. When
        // the view starts, a LiveData that already holds a value delivers it, so the stored value
        // is written once even without a user change.
        viewModel.vibrate.observe(viewLifecycleOwner, PreferenceWriter(27, this))
        // Speech pattern changes are not saved from here. The speech test reads
        // hourly_speech_pattern from viewModel.prefs when it runs.
        viewModel.speechPattern.observe(viewLifecycleOwner, NoOpObserver.speech)
        // The beep test reads hourly_beep_pattern from the fragment's own preferences handle, not
        // from this LiveData.
        viewModel.beepPattern.observe(viewLifecycleOwner, NoOpObserver.beep)


        // Weekday indexes do not follow calendar order. Sunday to Wednesday use 28 to 31 and
        // Thursday to Saturday use 0 to 2, matching the hourly_week_day keys in PreferenceWriter.
        viewModel.weekdaySunday.observe(viewLifecycleOwner, PreferenceWriter(28, this))
        viewModel.weekdayMonday.observe(viewLifecycleOwner, PreferenceWriter(29, this))
        viewModel.weekdayTuesday.observe(viewLifecycleOwner, PreferenceWriter(30, this))
        viewModel.weekdayWednesday.observe(viewLifecycleOwner, PreferenceWriter(31, this))
        // Thursday opens the low index range, so index 0 writes hourly_week_day_thursday.
        viewModel.weekdayThursday.observe(viewLifecycleOwner, PreferenceWriter(0, this))
        viewModel.weekdayFriday.observe(viewLifecycleOwner, PreferenceWriter(1, this))
        viewModel.weekdaySaturday.observe(viewLifecycleOwner, PreferenceWriter(2, this))

        // Alert time N uses index N plus 3, so alertTime0 takes 3 and is written under the key
        // alertTime0.
        viewModel.alertTime0.observe(viewLifecycleOwner, PreferenceWriter(3, this))
        viewModel.alertTime1.observe(viewLifecycleOwner, PreferenceWriter(4, this))
        viewModel.alertTime2.observe(viewLifecycleOwner, PreferenceWriter(5, this))
        viewModel.alertTime3.observe(viewLifecycleOwner, PreferenceWriter(6, this))
        viewModel.alertTime4.observe(viewLifecycleOwner, PreferenceWriter(7, this))
        viewModel.alertTime5.observe(viewLifecycleOwner, PreferenceWriter(8, this))
        viewModel.alertTime6.observe(viewLifecycleOwner, PreferenceWriter(9, this))
        viewModel.alertTime7.observe(viewLifecycleOwner, PreferenceWriter(10, this))
        viewModel.alertTime8.observe(viewLifecycleOwner, PreferenceWriter(11, this))
        viewModel.alertTime9.observe(viewLifecycleOwner, PreferenceWriter(12, this))
        viewModel.alertTime10.observe(viewLifecycleOwner, PreferenceWriter(13, this))
        viewModel.alertTime11.observe(viewLifecycleOwner, PreferenceWriter(14, this))
        // Checking the N plus 3 rule: alertTime12 takes 15, and branch 15 writes alertTime12.
        viewModel.alertTime12.observe(viewLifecycleOwner, PreferenceWriter(15, this))
        viewModel.alertTime13.observe(viewLifecycleOwner, PreferenceWriter(16, this))
        viewModel.alertTime14.observe(viewLifecycleOwner, PreferenceWriter(17, this))
        viewModel.alertTime15.observe(viewLifecycleOwner, PreferenceWriter(18, this))
        viewModel.alertTime16.observe(viewLifecycleOwner, PreferenceWriter(19, this))
        viewModel.alertTime17.observe(viewLifecycleOwner, PreferenceWriter(20, this))
        viewModel.alertTime18.observe(viewLifecycleOwner, PreferenceWriter(21, this))
        viewModel.alertTime19.observe(viewLifecycleOwner, PreferenceWriter(22, this))
        viewModel.alertTime20.observe(viewLifecycleOwner, PreferenceWriter(23, this))
        viewModel.alertTime21.observe(viewLifecycleOwner, PreferenceWriter(24, this))
        viewModel.alertTime22.observe(viewLifecycleOwner, PreferenceWriter(25, this))
        // alertTime23 takes 26, the last slot before 27 used by vibrate. Adding a slot means
        // changing these indexes and the PreferenceWriter branches together.
        viewModel.alertTime23.observe(viewLifecycleOwner, PreferenceWriter(26, this))

        // The id is cleared once handled, so a newly created view that observes this LiveData
        // does not run the test action again when that view starts.
        viewModel.lastClickedId.observe(viewLifecycleOwner, object : Observer<Int> {
            // Called with the last id stored in lastClickedId, or with null after the reset below.
            // A non-null id is handled at most once, because it is cleared before any action runs.
            override fun onChanged(buttonId: Int?) {
                if (buttonId != null) {
                    // Writing null from inside onChanged makes LiveData notify observers again
                    // with null, which the null check above turns into a no-op. The id itself has
                    // already been captured in buttonId.
                    viewModel.lastClickedId.value = null
                    // Only the three test view ids match. Any other id is still cleared, but no
                    // action runs.
                    when (buttonId) {
                        R.id.hourly_alert_vibrate_test -> {
                            // Vibrate test: one pulse of 500 ms.
                            val vibrator = ctx.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                            // VibrationEffect exists from API 26 (O). Older devices use the
                            // deprecated vibrate(long) with the same 500 ms.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                                vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
                            else
                                @Suppress("DEPRECATION")
                                vibrator.vibrate(500)
                        }
                        R.id.hourly_alert_speech_test -> {
                            // The speech pattern comes from viewModel.prefs, with 1 as the
                            // default. Patterns 1 to 4 each build different text, and any other
                            // value yields an empty string.
                            val speechPatternId  = viewModel.prefs.getInt("hourly_speech_pattern", 1)
                            // The clock format is read from the fragment's preferences handle with
                            // a default of 1, so a missing value selects the 12 hour clock.
                            val selectedHourFormat = preferences.getInt("clock_time_format", 1)
                            // Only format 2 selects the 24 hour clock
                            val use12HourFormat = if (selectedHourFormat == 1) {
                                true
                            } else if (selectedHourFormat == 2) {
                                false
                            } else {
                                true
                            }

                            // A single Calendar snapshot supplies the hour, minute and AM_PM, so
                            // every part of the text describes the same moment.
                            val calendar = Calendar.getInstance()
                            // HOUR_OF_DAY runs from 0 to 23 in either format, so the day-part text
                            // follows the 24 hour hour even when the spoken hour uses the 12 hour
                            // clock.
                            val hourOfDay = calendar.get(Calendar.HOUR_OF_DAY)
                            // Picks the day-part string from resources by hour range. For example,
                            // 14 falls in 13..17 and gets day_interval_13_17_afternoon. Every hour
                            // from 0 to 23 is covered, so the empty else is only a fallback.
                            val hourInterval = when (hourOfDay) {
                                in 0 .. 5 -> {
                                    ctx.resources.getString(R.string.day_interval_00_05_night)
                                }
                                in 6 .. 11 -> {
                                    ctx.resources.getString(R.string.day_interval_06_11_night)
                                }
                                in 12 .. 12 -> {
                                    // 12..12 matches only hour 12, that is 12:00 to 12:59.
                                    ctx.resources.getString(R.string.day_interval_12_noon)
                                }
                                in 13 .. 17 -> {
                                    ctx.resources.getString(R.string.day_interval_13_17_afternoon)
                                }
                                in 18 .. 20 -> {
                                    ctx.resources.getString(R.string.day_interval_18_20_evening)
                                }
                                in 21 .. 23 -> {
                                    ctx.resources.getString(R.string.day_interval_21_23_night)
                                }
                                else -> {
                                    ""
                                }
                            }

                            // Calendar.HOUR counts 0 to 11 within each half day. At 14:05 it gives
                            // 2 in 12 hour mode, while HOUR_OF_DAY gives 14 in 24 hour mode.
                            val hour = when(use12HourFormat) {
                                true -> {
                                    // At 12:30 HOUR gives 0, which the hourStr step turns into 12.
                                    calendar.get(Calendar.HOUR)
                                }
                                false -> {
                                    // At 00:30 HOUR_OF_DAY gives 0. No substitution applies in 24
                                    // hour mode, so 0 is spoken as it is.
                                    calendar.get(Calendar.HOUR_OF_DAY)
                                }
                            }
                            val minute = calendar.get(Calendar.MINUTE)
                            // In 12 hour mode HOUR is 0 at both midnight and noon, so it becomes
                            // 12: 00:30 reads as 12 30 am and 12:15 as 12 15 pm. In 24 hour mode
                            // the hour is not padded, so 09:07 gives 9.
                            val hourStr = when {
                                (use12HourFormat && hour == 0) -> {
                                    12
                                }
                                else -> {
                                    hour
                                }
                            }.toString()
                            // Minutes are padded to two digits: 5 becomes 05, and 42 stays 42.
                            val minuteStr = when {
                                (minute < 10) -> {
                                    "0" + minute.toString()
                                }
                                else -> {
                                    minute.toString()
                                }
                            }
                            // AM_PM is AM for hours 0 to 11 and PM for 12 to 23. The empty else
                            // covers no value that Calendar returns.
                            val amPmStr = when (calendar.get(Calendar.AM_PM)) {
                                Calendar.AM -> {
                                    "am"
                                }
                                Calendar.PM -> {
                                    "pm"
                                }
                                else -> {
                                    ""
                                }
                            }

                            // speechPatternId picks the sentence shape. hourStr, minuteStr and
                            // amPmStr are already formatted, so each branch only joins them with
                            // spaces and fixed words.
                            val speechText = when(speechPatternId) {
                                1 -> {
                                    "It's ".let {
                                        // Pattern 1 is the pattern 2 text with It's in front,
                                        // passed in as it.
                                        when(use12HourFormat) {
                                            true -> {
                                                // The 12 hour text ends with am or pm and a trailing
                                                // space. For example, 21:40 gives It's 9 40 pm
                                                // followed by a space.
                                                it + hourStr + ' ' + minuteStr + ' ' + amPmStr + ' '
                                            }
                                            false -> {
                                                // The 24 hour text has no am or pm and ends with O'
                                                // Clock. For example, 21:40 gives It's 21 40 O'
                                                // Clock.
                                                it + hourStr + ' ' + minuteStr + " O' Clock"
                                            }
                                        }
                                    }
                                }
                                // Pattern 2 drops It's. At 14:05 it gives 2 05 pm plus a space in
                                // 12 hour mode, and 14 05 O' Clock in 24 hour mode.
                                2 -> {
                                    when(use12HourFormat) {
                                        true -> {
                                            hourStr + ' ' + minuteStr + ' ' + amPmStr + ' '
                                        }
                                        false -> {
                                            hourStr + ' ' + minuteStr + " O' Clock"
                                        }
                                    }
                                }
                                // Patterns 3 and 4 add the day-part string and always say O'
                                // Clock, never am or pm, even in 12 hour mode. At 14:05 in 12 hour
                                // mode, pattern 3 gives It's 2 05 O' Clock, then the afternoon
                                // string and a space.
                                3 -> {
                                    "It's $hourStr $minuteStr O' Clock $hourInterval "
                                }
                                // Pattern 4 puts the day-part string first, then the hour, minute
                                // and O' Clock.
                                4 -> {
                                    "$hourInterval $hourStr $minuteStr O' Clock"
                                }
                                else -> {
                                    ""
                                }
                            }

                            // The built text is handed to TextToSpeechService with the context.
                            // The text can be empty when the pattern is unknown.
                            TextToSpeechService.startSpeech(ctx, speechText)
                        }
                        // Beep test: hourly_beep_pattern is read from the fragment's preferences
                        // handle, with 1 as the default.
                        R.id.hourly_alert_beep_test -> {
                            // Pattern 3 plays no beep
                            val beepPattern = preferences.getInt("hourly_beep_pattern", 1)
                            if (beepPattern != 3) {
                                // Pattern 2 plays one_beep. Pattern 1, and any other value except
                                // 3 such as 0 or 4, plays two_beep.
                                val audioFileIndex = when(beepPattern) {
                                    1 -> R.raw.two_beep
                                    2 -> R.raw.one_beep
                                    else -> R.raw.two_beep
                                }
                                audioPlayer.playRawFile(audioFileIndex, false)
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Inflates fragment_clock_alerts without attaching it, because the fragment machinery adds the
     * returned view to the container. onViewCreated then binds this same view.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_clock_alerts, container, false)
    }

    /**
     * A stateless object, so the single instance serves every view this fragment creates. It is
     * set on the weekday ChipGroup in onViewCreated.
     */
    private object ChipCheckListener: ChipGroup.OnCheckedChangeListener {
        override fun onCheckedChanged(chipGroup: ChipGroup, checkedId: Int) {
            // Selection changes need no handling here
        }
    }

    /**
     * Stores each new LiveData value into viewModel.prefs under the key chosen by index, and the
     * value's runtime type chooses the putter. It keeps the fragment and reads its viewModel on
     * every change, so it only works after onViewCreated has assigned that field. An index outside
     * 0 to 31 matches no branch and writes nothing.
     */
    private class PreferenceWriter(private val index:Int, private val fragment: ClockAlertsFragment):Observer<Any> {
        /**
         * Every branch opens a new editor, puts one key and calls apply. apply updates the
         * in-memory preferences at once and writes the file in the background, so a later read
         * through the same preferences sees the value right away.
         */
        override fun onChanged(newValueAny: Any?) {
            when(index) {
                // Index 0 writes hourly_week_day_thursday and is registered for weekdayThursday.
                0 -> {
                    when(newValueAny) {
                        // null shares the String branch, and the cast to String? lets it reach
                        // putString, which removes the key when given null.
                        null,
                        is String -> {
                            viewModelOf(fragment).prefs.edit().putString("hourly_week_day_thursday", newValueAny as String?).apply()
                        }
                        is Int -> {
                            // A value stored through putInt must be read back with getInt.
                            // SharedPreferences getters throw ClassCastException when a key holds
                            // another type, so the type written here must stay fixed for each key.
                            viewModelOf(fragment).prefs.edit().putInt("hourly_week_day_thursday", newValueAny).apply()
                        }
                        is Boolean -> {
                            viewModelOf(fragment).prefs.edit().putBoolean("hourly_week_day_thursday", newValueAny).apply()
                        }
                        is Float -> {
                            viewModelOf(fragment).prefs.edit().putFloat("hourly_week_day_thursday", newValueAny).apply()
                        }
                        is Long -> {
                            viewModelOf(fragment).prefs.edit().putLong("hourly_week_day_thursday", newValueAny).apply()
                        }
                        else -> {
                            // A Double, a Set or any other type reaches this throw. LiveData
                            // delivers on the main thread, and nothing here catches the exception.
                            throw UnsupportedOperationException("Not yet implemented")
                        }
                    }
                }
                // Index 1 writes hourly_week_day_friday and is fed by weekdayFriday.
                1 -> {
                    when(newValueAny) {
                        null,
                        is String -> {
                            viewModelOf(fragment).prefs.edit().putString("hourly_week_day_friday", newValueAny as String?).apply()
                        }
                        is Int -> {
                            viewModelOf(fragment).prefs.edit().putInt("hourly_week_day_friday", newValueAny).apply()
                        }
                        is Boolean -> {
                            viewModelOf(fragment).prefs.edit().putBoolean("hourly_week_day_friday", newValueAny).apply()
                        }
                        is Float -> {
                            viewModelOf(fragment).prefs.edit().putFloat("hourly_week_day_friday", newValueAny).apply()
                        }
                        is Long -> {
                            viewModelOf(fragment).prefs.edit().putLong("hourly_week_day_friday", newValueAny).apply()
                        }
                        else -> {
                            throw UnsupportedOperationException("Not yet implemented")
                        }
                    }
                }
                // Index 2 writes hourly_week_day_saturday, the last of the low weekday indexes.
                2 -> {
                    when(newValueAny) {
                        null,
                        is String -> {
                            viewModelOf(fragment).prefs.edit().putString("hourly_week_day_saturday", newValueAny as String?).apply()
                        }
                        is Int -> {
                            viewModelOf(fragment).prefs.edit().putInt("hourly_week_day_saturday", newValueAny).apply()
                        }
                        is Boolean -> {
                            viewModelOf(fragment).prefs.edit().putBoolean("hourly_week_day_saturday", newValueAny).apply()
                        }
                        is Float -> {
                            viewModelOf(fragment).prefs.edit().putFloat("hourly_week_day_saturday", newValueAny).apply()
                        }
                        is Long -> {
                            viewModelOf(fragment).prefs.edit().putLong("hourly_week_day_saturday", newValueAny).apply()
                        }
                        else -> {
                            throw UnsupportedOperationException("Not yet implemented")
                        }
                    }
                }
                // Index 3 starts the alert slots. Its key is alertTime0, the index minus 3.
                3 -> {
                    when(newValueAny) {
                        null,
                        is String -> {
                            viewModelOf(fragment).prefs.edit().putString("alertTime0", newValueAny as String?).apply()
                        }
                        is Int -> {
                            viewModelOf(fragment).prefs.edit().putInt("alertTime0", newValueAny).apply()
                        }
                        is Boolean -> {
                            viewModelOf(fragment).prefs.edit().putBoolean("alertTime0", newValueAny).apply()
                        }
                        is Float -> {
                            viewModelOf(fragment).prefs.edit().putFloat("alertTime0", newValueAny).apply()
                        }
                        is Long -> {
                            viewModelOf(fragment).prefs.edit().putLong("alertTime0", newValueAny).apply()
                        }
                        else -> {
                            throw UnsupportedOperationException("Not yet implemented")
                        }
                    }
                }
                // Index 4 writes alertTime1 (4 minus 3).
                4 -> {
                    when(newValueAny) {
                        null,
                        is String -> {
                            viewModelOf(fragment).prefs.edit().putString("alertTime1", newValueAny as String?).apply()
                        }
                        is Int -> {
                            viewModelOf(fragment).prefs.edit().putInt("alertTime1", newValueAny).apply()
                        }
                        is Boolean -> {
                            viewModelOf(fragment).prefs.edit().putBoolean("alertTime1", newValueAny).apply()
                        }
                        is Float -> {
                            viewModelOf(fragment).prefs.edit().putFloat("alertTime1", newValueAny).apply()
                        }
                        is Long -> {
                            viewModelOf(fragment).prefs.edit().putLong("alertTime1", newValueAny).apply()
                        }
                        else -> {
                            throw UnsupportedOperationException("Not yet implemented")
                        }
                    }
                }
                // Index 5 writes alertTime2.
                5 -> {
                    when(newValueAny) {
                        null,
                        is String -> {
                            viewModelOf(fragment).prefs.edit().putString("alertTime2", newValueAny as String?).apply()
                        }
                        is Int -> {
                            viewModelOf(fragment).prefs.edit().putInt("alertTime2", newValueAny).apply()
                        }
                        is Boolean -> {
                            viewModelOf(fragment).prefs.edit().putBoolean("alertTime2", newValueAny).apply()
                        }
                        is Float -> {
                            viewModelOf(fragment).prefs.edit().putFloat("alertTime2", newValueAny).apply()
                        }
                        is Long -> {
                            viewModelOf(fragment).prefs.edit().putLong("alertTime2", newValueAny).apply()
                        }
                        else -> {
                            throw UnsupportedOperationException("Not yet implemented")
                        }
                    }
                }
                // Index 6 writes alertTime3.
                6 -> {
                    when(newValueAny) {
                        null,
                        is String -> {
                            viewModelOf(fragment).prefs.edit().putString("alertTime3", newValueAny as String?).apply()
                        }
                        is Int -> {
                            viewModelOf(fragment).prefs.edit().putInt("alertTime3", newValueAny).apply()
                        }
                        is Boolean -> {
                            viewModelOf(fragment).prefs.edit().putBoolean("alertTime3", newValueAny).apply()
                        }
                        is Float -> {
                            viewModelOf(fragment).prefs.edit().putFloat("alertTime3", newValueAny).apply()
                        }
                        is Long -> {
                            viewModelOf(fragment).prefs.edit().putLong("alertTime3", newValueAny).apply()
                        }
                        else -> {
                            throw UnsupportedOperationException("Not yet implemented")
                        }
                    }
                }
                // Index 7 writes alertTime4.
                7 -> {
                    when(newValueAny) {
                        null,
                        is String -> {
                            viewModelOf(fragment).prefs.edit().putString("alertTime4", newValueAny as String?).apply()
                        }
                        is Int -> {
                            viewModelOf(fragment).prefs.edit().putInt("alertTime4", newValueAny).apply()
                        }
                        is Boolean -> {
                            viewModelOf(fragment).prefs.edit().putBoolean("alertTime4", newValueAny).apply()
                        }
                        is Float -> {
                            viewModelOf(fragment).prefs.edit().putFloat("alertTime4", newValueAny).apply()
                        }
                        is Long -> {
                            viewModelOf(fragment).prefs.edit().putLong("alertTime4", newValueAny).apply()
                        }
                        else -> {
                            throw UnsupportedOperationException("Not yet implemented")
                        }
                    }
                }
                // Index 8 writes alertTime5.
                8 -> {
                    when(newValueAny) {
                        null,
                        is String -> {
                            viewModelOf(fragment).prefs.edit().putString("alertTime5", newValueAny as String?).apply()
                        }
                        is Int -> {
                            viewModelOf(fragment).prefs.edit().putInt("alertTime5", newValueAny).apply()
                        }
                        is Boolean -> {
                            viewModelOf(fragment).prefs.edit().putBoolean("alertTime5", newValueAny).apply()
                        }
                        is Float -> {
                            viewModelOf(fragment).prefs.edit().putFloat("alertTime5", newValueAny).apply()
                        }
                        is Long -> {
                            viewModelOf(fragment).prefs.edit().putLong("alertTime5", newValueAny).apply()
                        }
                        else -> {
                            throw UnsupportedOperationException("Not yet implemented")
                        }
                    }
                }
                // Index 9 writes alertTime6.
                9 -> {
                    when(newValueAny) {
                        null,
                        is String -> {
                            viewModelOf(fragment).prefs.edit().putString("alertTime6", newValueAny as String?).apply()
                        }
                        is Int -> {
                            viewModelOf(fragment).prefs.edit().putInt("alertTime6", newValueAny).apply()
                        }
                        is Boolean -> {
                            viewModelOf(fragment).prefs.edit().putBoolean("alertTime6", newValueAny).apply()
                        }
                        is Float -> {
                            viewModelOf(fragment).prefs.edit().putFloat("alertTime6", newValueAny).apply()
                        }
                        is Long -> {
                            viewModelOf(fragment).prefs.edit().putLong("alertTime6", newValueAny).apply()
                        }
                        else -> {
                            throw UnsupportedOperationException("Not yet implemented")
                        }
                    }
                }
                // Index 10 writes alertTime7.
                10 -> {
                    when(newValueAny) {
                        null,
                        is String -> {
                            viewModelOf(fragment).prefs.edit().putString("alertTime7", newValueAny as String?).apply()
                        }
                        is Int -> {
                            viewModelOf(fragment).prefs.edit().putInt("alertTime7", newValueAny).apply()
                        }
                        is Boolean -> {
                            viewModelOf(fragment).prefs.edit().putBoolean("alertTime7", newValueAny).apply()
                        }
                        is Float -> {
                            viewModelOf(fragment).prefs.edit().putFloat("alertTime7", newValueAny).apply()
                        }
                        is Long -> {
                            viewModelOf(fragment).prefs.edit().putLong("alertTime7", newValueAny).apply()
                        }
                        else -> {
                            throw UnsupportedOperationException("Not yet implemented")
                        }
                    }
                }
                // Index 11 writes alertTime8.
                11 -> {
                    when(newValueAny) {
                        null,
                        is String -> {
                            viewModelOf(fragment).prefs.edit().putString("alertTime8", newValueAny as String?).apply()
                        }
                        is Int -> {
                            viewModelOf(fragment).prefs.edit().putInt("alertTime8", newValueAny).apply()
                        }
                        is Boolean -> {
                            viewModelOf(fragment).prefs.edit().putBoolean("alertTime8", newValueAny).apply()
                        }
                        is Float -> {
                            viewModelOf(fragment).prefs.edit().putFloat("alertTime8", newValueAny).apply()
                        }
                        is Long -> {
                            viewModelOf(fragment).prefs.edit().putLong("alertTime8", newValueAny).apply()
                        }
                        else -> {
                            throw UnsupportedOperationException("Not yet implemented")
                        }
                    }
                }
                // Index 12 writes alertTime9, the last slot with a one-digit suffix.
                12 -> {
                    when(newValueAny) {
                        null,
                        is String -> {
                            viewModelOf(fragment).prefs.edit().putString("alertTime9", newValueAny as String?).apply()
                        }
                        is Int -> {
                            viewModelOf(fragment).prefs.edit().putInt("alertTime9", newValueAny).apply()
                        }
                        is Boolean -> {
                            viewModelOf(fragment).prefs.edit().putBoolean("alertTime9", newValueAny).apply()
                        }
                        is Float -> {
                            viewModelOf(fragment).prefs.edit().putFloat("alertTime9", newValueAny).apply()
                        }
                        is Long -> {
                            viewModelOf(fragment).prefs.edit().putLong("alertTime9", newValueAny).apply()
                        }
                        else -> {
                            throw UnsupportedOperationException("Not yet implemented")
                        }
                    }
                }
                // Index 13 writes alertTime10.
                13 -> {
                    when(newValueAny) {
                        null,
                        is String -> {
                            viewModelOf(fragment).prefs.edit().putString("alertTime10", newValueAny as String?).apply()
                        }
                        is Int -> {
                            viewModelOf(fragment).prefs.edit().putInt("alertTime10", newValueAny).apply()
                        }
                        is Boolean -> {
                            viewModelOf(fragment).prefs.edit().putBoolean("alertTime10", newValueAny).apply()
                        }
                        is Float -> {
                            viewModelOf(fragment).prefs.edit().putFloat("alertTime10", newValueAny).apply()
                        }
                        is Long -> {
                            viewModelOf(fragment).prefs.edit().putLong("alertTime10", newValueAny).apply()
                        }
                        else -> {
                            throw UnsupportedOperationException("Not yet implemented")
                        }
                    }
                }
                // Index 14 writes alertTime11.
                14 -> {
                    when(newValueAny) {
                        null,
                        is String -> {
                            viewModelOf(fragment).prefs.edit().putString("alertTime11", newValueAny as String?).apply()
                        }
                        is Int -> {
                            viewModelOf(fragment).prefs.edit().putInt("alertTime11", newValueAny).apply()
                        }
                        is Boolean -> {
                            viewModelOf(fragment).prefs.edit().putBoolean("alertTime11", newValueAny).apply()
                        }
                        is Float -> {
                            viewModelOf(fragment).prefs.edit().putFloat("alertTime11", newValueAny).apply()
                        }
                        is Long -> {
                            viewModelOf(fragment).prefs.edit().putLong("alertTime11", newValueAny).apply()
                        }
                        else -> {
                            throw UnsupportedOperationException("Not yet implemented")
                        }
                    }
                }
                // Index 15 writes alertTime12.
                15 -> {
                    when(newValueAny) {
                        null,
                        is String -> {
                            viewModelOf(fragment).prefs.edit().putString("alertTime12", newValueAny as String?).apply()
                        }
                        is Int -> {
                            viewModelOf(fragment).prefs.edit().putInt("alertTime12", newValueAny).apply()
                        }
                        is Boolean -> {
                            viewModelOf(fragment).prefs.edit().putBoolean("alertTime12", newValueAny).apply()
                        }
                        is Float -> {
                            viewModelOf(fragment).prefs.edit().putFloat("alertTime12", newValueAny).apply()
                        }
                        is Long -> {
                            viewModelOf(fragment).prefs.edit().putLong("alertTime12", newValueAny).apply()
                        }
                        else -> {
                            throw UnsupportedOperationException("Not yet implemented")
                        }
                    }
                }
                // Index 16 writes alertTime13.
                16 -> {
                    when(newValueAny) {
                        null,
                        is String -> {
                            viewModelOf(fragment).prefs.edit().putString("alertTime13", newValueAny as String?).apply()
                        }
                        is Int -> {
                            viewModelOf(fragment).prefs.edit().putInt("alertTime13", newValueAny).apply()
                        }
                        is Boolean -> {
                            viewModelOf(fragment).prefs.edit().putBoolean("alertTime13", newValueAny).apply()
                        }
                        is Float -> {
                            viewModelOf(fragment).prefs.edit().putFloat("alertTime13", newValueAny).apply()
                        }
                        is Long -> {
                            viewModelOf(fragment).prefs.edit().putLong("alertTime13", newValueAny).apply()
                        }
                        else -> {
                            throw UnsupportedOperationException("Not yet implemented")
                        }
                    }
                }
                // Index 17 writes alertTime14.
                17 -> {
                    when(newValueAny) {
                        null,
                        is String -> {
                            viewModelOf(fragment).prefs.edit().putString("alertTime14", newValueAny as String?).apply()
                        }
                        is Int -> {
                            viewModelOf(fragment).prefs.edit().putInt("alertTime14", newValueAny).apply()
                        }
                        is Boolean -> {
                            viewModelOf(fragment).prefs.edit().putBoolean("alertTime14", newValueAny).apply()
                        }
                        is Float -> {
                            viewModelOf(fragment).prefs.edit().putFloat("alertTime14", newValueAny).apply()
                        }
                        is Long -> {
                            viewModelOf(fragment).prefs.edit().putLong("alertTime14", newValueAny).apply()
                        }
                        else -> {
                            throw UnsupportedOperationException("Not yet implemented")
                        }
                    }
                }
                // Index 18 writes alertTime15.
                18 -> {
                    when(newValueAny) {
                        null,
                        is String -> {
                            viewModelOf(fragment).prefs.edit().putString("alertTime15", newValueAny as String?).apply()
                        }
                        is Int -> {
                            viewModelOf(fragment).prefs.edit().putInt("alertTime15", newValueAny).apply()
                        }
                        is Boolean -> {
                            viewModelOf(fragment).prefs.edit().putBoolean("alertTime15", newValueAny).apply()
                        }
                        is Float -> {
                            viewModelOf(fragment).prefs.edit().putFloat("alertTime15", newValueAny).apply()
                        }
                        is Long -> {
                            viewModelOf(fragment).prefs.edit().putLong("alertTime15", newValueAny).apply()
                        }
                        else -> {
                            throw UnsupportedOperationException("Not yet implemented")
                        }
                    }
                }
                // Index 19 writes alertTime16.
                19 -> {
                    when(newValueAny) {
                        null,
                        is String -> {
                            viewModelOf(fragment).prefs.edit().putString("alertTime16", newValueAny as String?).apply()
                        }
                        is Int -> {
                            viewModelOf(fragment).prefs.edit().putInt("alertTime16", newValueAny).apply()
                        }
                        is Boolean -> {
                            viewModelOf(fragment).prefs.edit().putBoolean("alertTime16", newValueAny).apply()
                        }
                        is Float -> {
                            viewModelOf(fragment).prefs.edit().putFloat("alertTime16", newValueAny).apply()
                        }
                        is Long -> {
                            viewModelOf(fragment).prefs.edit().putLong("alertTime16", newValueAny).apply()
                        }
                        else -> {
                            throw UnsupportedOperationException("Not yet implemented")
                        }
                    }
                }
                // Index 20 writes alertTime17.
                20 -> {
                    when(newValueAny) {
                        null,
                        is String -> {
                            viewModelOf(fragment).prefs.edit().putString("alertTime17", newValueAny as String?).apply()
                        }
                        is Int -> {
                            viewModelOf(fragment).prefs.edit().putInt("alertTime17", newValueAny).apply()
                        }
                        is Boolean -> {
                            viewModelOf(fragment).prefs.edit().putBoolean("alertTime17", newValueAny).apply()
                        }
                        is Float -> {
                            viewModelOf(fragment).prefs.edit().putFloat("alertTime17", newValueAny).apply()
                        }
                        is Long -> {
                            viewModelOf(fragment).prefs.edit().putLong("alertTime17", newValueAny).apply()
                        }
                        else -> {
                            throw UnsupportedOperationException("Not yet implemented")
                        }
                    }
                }
                // Index 21 writes alertTime18.
                21 -> {
                    when(newValueAny) {
                        null,
                        is String -> {
                            viewModelOf(fragment).prefs.edit().putString("alertTime18", newValueAny as String?).apply()
                        }
                        is Int -> {
                            viewModelOf(fragment).prefs.edit().putInt("alertTime18", newValueAny).apply()
                        }
                        is Boolean -> {
                            viewModelOf(fragment).prefs.edit().putBoolean("alertTime18", newValueAny).apply()
                        }
                        is Float -> {
                            viewModelOf(fragment).prefs.edit().putFloat("alertTime18", newValueAny).apply()
                        }
                        is Long -> {
                            viewModelOf(fragment).prefs.edit().putLong("alertTime18", newValueAny).apply()
                        }
                        else -> {
                            throw UnsupportedOperationException("Not yet implemented")
                        }
                    }
                }
                // Index 22 writes alertTime19.
                22 -> {
                    when(newValueAny) {
                        null,
                        is String -> {
                            viewModelOf(fragment).prefs.edit().putString("alertTime19", newValueAny as String?).apply()
                        }
                        is Int -> {
                            viewModelOf(fragment).prefs.edit().putInt("alertTime19", newValueAny).apply()
                        }
                        is Boolean -> {
                            viewModelOf(fragment).prefs.edit().putBoolean("alertTime19", newValueAny).apply()
                        }
                        is Float -> {
                            viewModelOf(fragment).prefs.edit().putFloat("alertTime19", newValueAny).apply()
                        }
                        is Long -> {
                            viewModelOf(fragment).prefs.edit().putLong("alertTime19", newValueAny).apply()
                        }
                        else -> {
                            throw UnsupportedOperationException("Not yet implemented")
                        }
                    }
                }
                // Index 23 writes alertTime20.
                23 -> {
                    when(newValueAny) {
                        null,
                        is String -> {
                            viewModelOf(fragment).prefs.edit().putString("alertTime20", newValueAny as String?).apply()
                        }
                        is Int -> {
                            viewModelOf(fragment).prefs.edit().putInt("alertTime20", newValueAny).apply()
                        }
                        is Boolean -> {
                            viewModelOf(fragment).prefs.edit().putBoolean("alertTime20", newValueAny).apply()
                        }
                        is Float -> {
                            viewModelOf(fragment).prefs.edit().putFloat("alertTime20", newValueAny).apply()
                        }
                        is Long -> {
                            viewModelOf(fragment).prefs.edit().putLong("alertTime20", newValueAny).apply()
                        }
                        else -> {
                            throw UnsupportedOperationException("Not yet implemented")
                        }
                    }
                }
                // Index 24 writes alertTime21.
                24 -> {
                    when(newValueAny) {
                        null,
                        is String -> {
                            viewModelOf(fragment).prefs.edit().putString("alertTime21", newValueAny as String?).apply()
                        }
                        is Int -> {
                            viewModelOf(fragment).prefs.edit().putInt("alertTime21", newValueAny).apply()
                        }
                        is Boolean -> {
                            viewModelOf(fragment).prefs.edit().putBoolean("alertTime21", newValueAny).apply()
                        }
                        is Float -> {
                            viewModelOf(fragment).prefs.edit().putFloat("alertTime21", newValueAny).apply()
                        }
                        is Long -> {
                            viewModelOf(fragment).prefs.edit().putLong("alertTime21", newValueAny).apply()
                        }
                        else -> {
                            throw UnsupportedOperationException("Not yet implemented")
                        }
                    }
                }
                // Index 25 writes alertTime22.
                25 -> {
                    when(newValueAny) {
                        null,
                        is String -> {
                            viewModelOf(fragment).prefs.edit().putString("alertTime22", newValueAny as String?).apply()
                        }
                        is Int -> {
                            viewModelOf(fragment).prefs.edit().putInt("alertTime22", newValueAny).apply()
                        }
                        is Boolean -> {
                            viewModelOf(fragment).prefs.edit().putBoolean("alertTime22", newValueAny).apply()
                        }
                        is Float -> {
                            viewModelOf(fragment).prefs.edit().putFloat("alertTime22", newValueAny).apply()
                        }
                        is Long -> {
                            viewModelOf(fragment).prefs.edit().putLong("alertTime22", newValueAny).apply()
                        }
                        else -> {
                            throw UnsupportedOperationException("Not yet implemented")
                        }
                    }
                }
                // Index 26 writes alertTime23, the last alert slot (26 minus 3).
                26 -> {
                    when(newValueAny) {
                        null,
                        is String -> {
                            viewModelOf(fragment).prefs.edit().putString("alertTime23", newValueAny as String?).apply()
                        }
                        is Int -> {
                            viewModelOf(fragment).prefs.edit().putInt("alertTime23", newValueAny).apply()
                        }
                        is Boolean -> {
                            viewModelOf(fragment).prefs.edit().putBoolean("alertTime23", newValueAny).apply()
                        }
                        is Float -> {
                            viewModelOf(fragment).prefs.edit().putFloat("alertTime23", newValueAny).apply()
                        }
                        is Long -> {
                            viewModelOf(fragment).prefs.edit().putLong("alertTime23", newValueAny).apply()
                        }
                        else -> {
                            throw UnsupportedOperationException("Not yet implemented")
                        }
                    }
                }
                // Index 27 writes hourly_vibrate and is fed by viewModel.vibrate. It is the only
                // key that is neither a weekday nor an alert slot.
                27 -> {
                    when(newValueAny) {
                        null,
                        is String -> {
                            viewModelOf(fragment).prefs.edit().putString("hourly_vibrate", newValueAny as String?).apply()
                        }
                        is Int -> {
                            viewModelOf(fragment).prefs.edit().putInt("hourly_vibrate", newValueAny).apply()
                        }
                        is Boolean -> {
                            viewModelOf(fragment).prefs.edit().putBoolean("hourly_vibrate", newValueAny).apply()
                        }
                        is Float -> {
                            viewModelOf(fragment).prefs.edit().putFloat("hourly_vibrate", newValueAny).apply()
                        }
                        is Long -> {
                            viewModelOf(fragment).prefs.edit().putLong("hourly_vibrate", newValueAny).apply()
                        }
                        else -> {
                            throw UnsupportedOperationException("Not yet implemented")
                        }
                    }
                }
                // Index 28 writes hourly_week_day_sunday, the first of the high weekday indexes.
                28 -> {
                    when(newValueAny) {
                        null,
                        is String -> {
                            viewModelOf(fragment).prefs.edit().putString("hourly_week_day_sunday", newValueAny as String?).apply()
                        }
                        is Int -> {
                            viewModelOf(fragment).prefs.edit().putInt("hourly_week_day_sunday", newValueAny).apply()
                        }
                        is Boolean -> {
                            viewModelOf(fragment).prefs.edit().putBoolean("hourly_week_day_sunday", newValueAny).apply()
                        }
                        is Float -> {
                            viewModelOf(fragment).prefs.edit().putFloat("hourly_week_day_sunday", newValueAny).apply()
                        }
                        is Long -> {
                            viewModelOf(fragment).prefs.edit().putLong("hourly_week_day_sunday", newValueAny).apply()
                        }
                        else -> {
                            throw UnsupportedOperationException("Not yet implemented")
                        }
                    }
                }
                // Index 29 writes hourly_week_day_monday.
                29 -> {
                    when(newValueAny) {
                        null,
                        is String -> {
                            viewModelOf(fragment).prefs.edit().putString("hourly_week_day_monday", newValueAny as String?).apply()
                        }
                        is Int -> {
                            viewModelOf(fragment).prefs.edit().putInt("hourly_week_day_monday", newValueAny).apply()
                        }
                        is Boolean -> {
                            viewModelOf(fragment).prefs.edit().putBoolean("hourly_week_day_monday", newValueAny).apply()
                        }
                        is Float -> {
                            viewModelOf(fragment).prefs.edit().putFloat("hourly_week_day_monday", newValueAny).apply()
                        }
                        is Long -> {
                            viewModelOf(fragment).prefs.edit().putLong("hourly_week_day_monday", newValueAny).apply()
                        }
                        else -> {
                            throw UnsupportedOperationException("Not yet implemented")
                        }
                    }
                }
                // Index 30 writes hourly_week_day_tuesday.
                30 -> {
                    when(newValueAny) {
                        null,
                        is String -> {
                            viewModelOf(fragment).prefs.edit().putString("hourly_week_day_tuesday", newValueAny as String?).apply()
                        }
                        is Int -> {
                            viewModelOf(fragment).prefs.edit().putInt("hourly_week_day_tuesday", newValueAny).apply()
                        }
                        is Boolean -> {
                            viewModelOf(fragment).prefs.edit().putBoolean("hourly_week_day_tuesday", newValueAny).apply()
                        }
                        is Float -> {
                            viewModelOf(fragment).prefs.edit().putFloat("hourly_week_day_tuesday", newValueAny).apply()
                        }
                        is Long -> {
                            viewModelOf(fragment).prefs.edit().putLong("hourly_week_day_tuesday", newValueAny).apply()
                        }
                        else -> {
                            throw UnsupportedOperationException("Not yet implemented")
                        }
                    }
                }
                // Index 31 writes hourly_week_day_wednesday. It is the highest index handled, so
                // any larger index writes nothing.
                31 -> {
                    when(newValueAny) {
                        null,
                        is String -> {
                            viewModelOf(fragment).prefs.edit().putString("hourly_week_day_wednesday", newValueAny as String?).apply()
                        }
                        is Int -> {
                            viewModelOf(fragment).prefs.edit().putInt("hourly_week_day_wednesday", newValueAny).apply()
                        }
                        is Boolean -> {
                            viewModelOf(fragment).prefs.edit().putBoolean("hourly_week_day_wednesday", newValueAny).apply()
                        }
                        is Float -> {
                            viewModelOf(fragment).prefs.edit().putFloat("hourly_week_day_wednesday", newValueAny).apply()
                        }
                        is Long -> {
                            viewModelOf(fragment).prefs.edit().putLong("hourly_week_day_wednesday", newValueAny).apply()
                        }
                        else -> {
                            throw UnsupportedOperationException("Not yet implemented")
                        }
                    }
                }
            }
        }
    }

    /**
     * kind only selects which empty branch runs: 0 is used for speech and 1 for beep, and any
     * other kind matches no branch. The delivered value is never read.
     */
    class NoOpObserver(private val kind: Int):Observer<Any> {
        override fun onChanged(t: Any?) {
            when(kind) {
                0 -> {
                    // DO NOTHING ON SPEECH
                }
                1 -> {
                    // DO NOTHING ON BEEP PATTERN
                }
            }
        }

        /**
         * These instances are shared by every view of every ClockAlertsFragment. LiveData lets one
         * observer instance be attached through only one lifecycle owner at a time, so reuse
         * depends on the previous view's owner having been destroyed, which removes its observers.
         */
        companion object {
            val speech = NoOpObserver(0)
            val beep = NoOpObserver(1)
        }

    }

    /**
     * Holds viewModelOf, which the nested PreferenceWriter uses to reach the fragment's lateinit
     * viewModel.
     */
    companion object {
        /**
         * Reads the field at call time, so it throws UninitializedPropertyAccessException if
         * called before onViewCreated assigns viewModel.
         */
        private fun viewModelOf(fragment:ClockAlertsFragment) = fragment.viewModel
    }
}
