/*
 * Holds the widget style screen's state. The constructor reads the shared preferences file, so
 * widgetType has a value before any observer attaches, while radioSelection stays unset until a
 * radio is chosen.
 */
package app.widget.config;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * Widget style screen: the stored widget type (1 when none) and the last radio choice, which
 * WidgetConfigFragment turns into a redraw of the placed widgets.
 */
public final class WidgetConfigViewModel extends AndroidViewModel {
    public final SharedPreferences prefs;
    public final MutableLiveData<Integer> widgetType = new MutableLiveData<>();
    public final MutableLiveData<Integer> radioSelection = new MutableLiveData<>();

    public WidgetConfigViewModel(Application application) {
        super(application);
        // The same file ClockAppWidget reads.
        prefs = application.getSharedPreferences("com.tordara.speaking.sclock.free", Context.MODE_PRIVATE);
        // setValue makes the stored type available at once, but it must run on the main thread, so
        // this view model has to be created there.
        widgetType.setValue(prefs.getInt("app_widget_type", 1));
    }
}
