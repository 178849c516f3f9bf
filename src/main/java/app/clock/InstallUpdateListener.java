/*
 * Tracks the progress of an in-app update. On status 11 it finds a parent view above the floating
 * action button and shows a snackbar whose RESTART action finishes the update through
 * RestartClickListener. On status 4 it unregisters itself from the update manager, and any other
 * status is only logged.
 */
package app.clock;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.tordara.speaking.sclock.MainActivity;
import com.tordara.speaking.sclock.free.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import timber.log.Timber;

public final class InstallUpdateListener implements InstallStateUpdatedListener {
    public final ActivityOwner owner;

    public InstallUpdateListener(ActivityOwner activityOwner) {
        this.owner = activityOwner;
    }

    @Override
    public void onStateUpdate(InstallState installState) {
        int status = installState.installStatus();
        if (status != 11) {
            if (status == 4) {
                // Removing the listener here stops later state callbacks from reaching this
                // instance once that status arrives.
                owner.activity.appUpdateManager.getValue().unregisterListener(this);
                return;
            }
            // The status code is passed as the format argument to Timber.d.
            Timber.d("InstallStateUpdatedListener: state: %s", installState.installStatus());
        } else {
            MainActivity mainActivity = owner.activity;

            // Walk up from the fab to the view the snackbar attaches to
            View current = mainActivity.findViewById(R.id.fab);
            ViewGroup root = null;
            // Stops at the first CoordinatorLayout or at the content FrameLayout; other
            // FrameLayouts are remembered as a fallback, so the outermost one passed wins if
            // neither is reached.
            do {
                if (current instanceof CoordinatorLayout) {
                    root = (ViewGroup) current;
                    break;
                }
                if (current instanceof FrameLayout) {
                    if (current.getId() == android.R.id.content) {
                        root = (ViewGroup) current;
                        break;
                    }
                    root = (ViewGroup) current;
                }
                if (current != null) {
                    ViewParent parent = current.getParent();
                    current = parent instanceof View ? (View) parent : null;
                }
            } while (current != null);
            // Also reached when findViewById returns null for the fab: a null start fails every
            // check, the loop exits at once and root stays null.
            if (root == null) {
                throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
            }
            // LENGTH_INDEFINITE keeps the snackbar shown until it is dismissed, so the restart
            // prompt does not time out.
            Snackbar snackbar = Snackbar.make(root, "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction("RESTART", new RestartClickListener(mainActivity));
            snackbar.setActionTextColor(ContextCompat.getColor(mainActivity, R.color.colorAccent));

            snackbar.show();
        }
    }
}
