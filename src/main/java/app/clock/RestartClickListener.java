/*
 * Click handler for the update snackbar's RESTART action that asks the activity's app update
 * manager to complete the downloaded update.
 */
package app.clock;

import android.view.View;

import com.tordara.speaking.sclock.MainActivity;

public final class RestartClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        activity.appUpdateManager.getValue().completeUpdate();
    }

    public RestartClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
