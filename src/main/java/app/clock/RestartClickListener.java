package app.clock;

import android.view.View;

import com.tordara.speaking.sclock.MainActivity;
import com.google.android.play.core.appupdate.AppUpdateManager;

public final class RestartClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        ((AppUpdateManager) activity.appUpdateManager.getValue()).completeUpdate();
    }

    public RestartClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
