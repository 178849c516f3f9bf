/*
 * Backs the settings screen. On creation, each LiveData is loaded from the preferences file that
 * the clock service also reads. Each handler writes the changed value through setPreference and
 * then updates the matching LiveData. Radio groups choose the clock format and the night mode,
 * switches toggle ringer profile handling, the two notification styles and a developer option, and
 * the volume bar stores a level. Because writes use apply, memory is updated at once and the file
 * is written asynchronously.
 */
package app.ui.settings

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.media.AudioManager
import android.os.Build
import android.widget.CompoundButton
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.clock.settings.VersionChecks
import app.text.StringHelper
import com.tordara.speaking.sclock.free.R

// local pref helper
class SettingsViewModel(application: Application) : AndroidViewModel(application) {

    val prefs: SharedPreferences = application.getSharedPreferences("com.tordara.speaking.sclock.free", Context.MODE_PRIVATE)

    /**
     * Holds the view id of whichever notification switch changed last; only the two notification
     * switches set it.
     */
    var notificationSwitchLive = MutableLiveData<Int>()

    val audioManager: AudioManager =
        application.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * Computed once at construction for the music stream; it is also the fallback volume in init.
     */
    @JvmField val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

    var selectedRadioLive = MutableLiveData<Int>()
    @JvmField var fullNotificationLive = MutableLiveData<Boolean>()
    @JvmField var smallNotificationLive = MutableLiveData<Boolean>()
    @JvmField var dayNightLive = MutableLiveData<Int>()
    @JvmField var clockFormatLive = MutableLiveData<Int>()
    @JvmField var devTimeMinEventLive = MutableLiveData<Boolean>()
    @JvmField var ignoreProfileLive = MutableLiveData<Boolean>()
    @JvmField var volumeLive = MutableLiveData<Int>()
    /**
     * True below API 26 (Android 8.0).
     */
    @JvmField val isLegacyAndroid = Build.VERSION.SDK_INT < Build.VERSION_CODES.O

    init {

        // Defaults used when a key is missing: follow the system theme, format 1 (12-hour), ignore
        // ringer profile on, notification defaults from VersionChecks, and volume at the stream
        // maximum.
        dayNightLive.value = prefs.getInt("day_night_theme_support", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        StringHelper.postBooleanPref(prefs, "dev_en_time_min_event", false, devTimeMinEventLive)
        clockFormatLive.value = prefs.getInt("clock_time_format", 1)
        StringHelper.postBooleanPref(
            prefs,
            "switch_ignore_profile", true, ignoreProfileLive
        )
        StringHelper.postBooleanPref(
            prefs,
            "show_full_notification", VersionChecks.isBeforeOreo, fullNotificationLive
        )
        StringHelper.postBooleanPref(
            prefs,
            "show_small_notification", VersionChecks.isBeforeOreoChannel, smallNotificationLive
        )
        volumeLive.value = prefs.getInt("volume_level", maxVolume)
    }

    // Stores the value under the key with the editor call that fits its type; null is stored as a string
    private fun setPreference(key: String, value: Any?) {
        val editor = prefs.edit()
        // Order matters: is String? also matches null, so it must come before the other checks. A
        // Double, for example, reaches else and throws before apply, so nothing is written.
        when (value) {
            is String? -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Long -> editor.putLong(key, value)
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
        editor.apply()
    }

    fun onRadioGroupChanged(radioGroup: RadioGroup, checkedRadioButtonId: Int) {
        when (radioGroup.id) {
            R.id.radioGroupClock -> {
                // An id matching neither button keeps the previous format, which is then written
                // again unchanged; choosing the 24-hour button stores 2.
                when (checkedRadioButtonId) {
                    R.id.radioButtonClock12HFormat -> clockFormatLive.value = 1
                    R.id.radioButtonClock24HFormat -> clockFormatLive.value = 2
                }
                setPreference("clock_time_format", clockFormatLive.value)
            }
            R.id.radioGroupDayNightMode -> {
                when (checkedRadioButtonId) {
                    R.id.dayNightAuto -> dayNightLive.value = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                    R.id.dayNightLight -> dayNightLive.value = AppCompatDelegate.MODE_NIGHT_NO
                    R.id.dayNightDark -> dayNightLive.value = AppCompatDelegate.MODE_NIGHT_YES
                }
                setPreference("day_night_theme_support", dayNightLive.value)
            }
            else -> return
        }
        // Reached only for the two handled groups, because other group ids return early.
        selectedRadioLive.value = checkedRadioButtonId
    }

    fun onSwitchChanged(switchView: CompoundButton, isChecked: Boolean) {
        when (switchView.id) {
            // Each branch saves the preference first and then mirrors it in LiveData; switch ids
            // not listed here are ignored.
            R.id.setting_ringer_mode_switch -> {
                setPreference("switch_ignore_profile", isChecked)
                ignoreProfileLive.value = isChecked
            }
            R.id.setting_notification_switch -> {
                setPreference("show_full_notification", isChecked)
                fullNotificationLive.value = isChecked
                // Lets an observer tell which of the two notification switches fired, since both
                // share this LiveData.
                notificationSwitchLive.value = switchView.id
            }
            R.id.setting_notification_switch_small -> {
                setPreference("show_small_notification", isChecked)
                smallNotificationLive.value = isChecked
                notificationSwitchLive.value = switchView.id
            }
            // A view bound anew (night mode change) shows the LiveData, so each switch updates it.
            R.id.setting_developer_switch -> {
                setPreference("dev_en_time_min_event", isChecked)
                devTimeMinEventLive.value = isChecked
            }
        }
    }

    // The volume bar hands its progress here: stored for the service and posted back to the bar.
    fun onVolumeChanged(progress: Int) {
        // Stored under volume_level, the key both service processors read with the music stream
        // maximum as default.
        setPreference("volume_level", progress)
        volumeLive.value = progress
    }
}
