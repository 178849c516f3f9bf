package app.theme;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

/**
 * Applies the stored night-mode setting to each subclass's delegate during creation.
 */
public abstract class ThemedActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPreferences prefs = getSharedPreferences("com.tordara.speaking.sclock.free", Context.MODE_PRIVATE);
        // An absent key reads as the delegate's follow-system value, so a fresh install
        // follows the system setting.
        int mode = prefs.getInt("day_night_theme_support", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);

        // only the stored modes MODE_NIGHT_NO and MODE_NIGHT_YES are applied; anything else follows the system
        if (mode != AppCompatDelegate.MODE_NIGHT_YES && mode != AppCompatDelegate.MODE_NIGHT_NO) {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        } else {
            getDelegate().setLocalNightMode(mode);
        }
    }
}
