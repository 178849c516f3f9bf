package app.theme;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Applies the stored night-mode setting to each subclass's delegate during creation.
 */
public abstract class ThemedActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Context context = this;
        Intrinsics.checkNotNullParameter(context, "context");

        SharedPreferences prefs = context.getSharedPreferences("com.tordara.speaking.sclock.free", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(prefs, "context.getSharedPrefere…ontext.MODE_PRIVATE\n    )");
        // An absent key reads as -1, the delegate's follow-system value, so a fresh install
        // follows the system setting.
        int mode = prefs.getInt("day_night_theme_support", -1);

        // only the stored modes 1 and 2 are applied; anything else falls back to -1
        if (mode != 2 && mode != 1) {
            getDelegate().setLocalNightMode(-1);
        } else {
            getDelegate().setLocalNightMode(mode);
        }
    }
}
