package app.clock;

import android.view.View;

import com.tordara.speaking.sclock.MainActivity;

public final class RestartClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        ((e.c.b.c.a.a.a) activity.appUpdateManager.getValue()).a();
    }

    public RestartClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
