/*
 * Reads the app's private preferences file once, when the view model is created. A value of
 * is_power_enable written later by other code reaches the switch only after a new view model is
 * made; when the key is absent the switch starts on.
 */
package app.ui.home

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class HomeViewModel(application: Application) : AndroidViewModel(application) {

    val prefs: SharedPreferences = application.getSharedPreferences("com.tordara.speaking.sclock.free", Context.MODE_PRIVATE)

    /**
     * The power switch, two-way bound by HomeOptionsBinding; HomeFragment stores it as is_power_enable.
     */
    @JvmField
    val checkedLive = MutableLiveData(prefs.getBoolean("is_power_enable", true))

    /**
     * The no-ads card is shown in the free edition.
     */
    @JvmField
    val cardVisible = true
}
