/*
 * Holds the clock time format as LiveData, seeded once from the app's private shared preferences.
 */
package app.clock;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public final class TimeFormatViewModel extends AndroidViewModel {
    public final SharedPreferences prefs;
    public MutableLiveData<Integer> timeFormat;

    public TimeFormatViewModel(Application application) {
        super(application);
        this.prefs = application.getSharedPreferences("com.tordara.speaking.sclock.free", Context.MODE_PRIVATE);
        timeFormat = new MutableLiveData<>();
        // The clock_time_format key defaults to 1 when unset; it is read only here, so later
        // preference writes do not reach this LiveData.
        timeFormat.setValue(this.prefs.getInt("clock_time_format", 1));
    }
}
