package app.clock;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.tordara.speaking.sclock.MainActivity;
import com.tordara.speaking.sclock.free.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.InstallState;

import e.c.b.b.w.o;
import e.c.b.b.w.p;

import java.util.Objects;

public final class InstallUpdateListener implements e.c.b.c.a.d.b_2 {
    public final ActivityOwner owner;

    public InstallUpdateListener(ActivityOwner activityOwner) {
        this.owner = activityOwner;
    }

    @Override
    public void a(Object update) {
        InstallState installState = (InstallState) update;
        int status = installState.c();
        // Status 11 builds the snackbar; status 4 unregisters this listener and logs nothing;
        // every other status is only logged.
        if (status != 11) {
            if (installState.c() == 4) {
                ((e.c.b.c.a.a.a) owner.activity.appUpdateManager.getValue()).b(this);
                return;
            }
            // The status code is passed as the format argument to each entry of g.a.a.b.
            Object[] args = {Integer.valueOf(installState.c())};
            Objects.requireNonNull(g.a.a.c);
            for (g.a.a.b_2 tree : g.a.a.b) {
                tree.a("InstallStateUpdatedListener: state: %s", args);
            }
        } else {
            MainActivity mainActivity = owner.activity;
            int i = MainActivity.REQUEST_NONE;
            // indefinite length
            final int duration = -2;
            CharSequence text = "An update has just been downloaded.";

            // Walk up from the fab to the view the snackbar attaches to
            View current = mainActivity.findViewById(R.id.fab);
            int[] snackbarAttrs = Snackbar.t;
            ViewGroup root = null;
            // A CoordinatorLayout or the content FrameLayout stops the walk; any other FrameLayout
            // is kept as a fallback while climbing, so the highest one wins.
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
            // Without a CoordinatorLayout or FrameLayout above the fab there is nowhere to attach,
            // so this fails loudly.
            if (root == null) {
                throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
            }
            Context context = root.getContext();
            LayoutInflater from = LayoutInflater.from(context);
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Snackbar.t);
            int resourceId = obtainStyledAttributes.getResourceId(0, -1);
            int resourceId2 = obtainStyledAttributes.getResourceId(1, -1);
            // Both resource ids are read before recycling; the mtrl layout is chosen only when
            // neither is -1.
            obtainStyledAttributes.recycle();
            SnackbarContentLayout contentLayout = (SnackbarContentLayout) from.inflate(resourceId != -1 && resourceId2 != -1 ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include, root, false);
            Snackbar make = new Snackbar(context, root, contentLayout, contentLayout);
            ((SnackbarContentLayout) make.c.getChildAt(0)).getMessageView().setText(text);
            make.e_4 = duration;

            RestartClickListener restartClickListener = new RestartClickListener(mainActivity);
            TextView actionView = ((SnackbarContentLayout) make.c.getChildAt(0)).getActionView();
            String textStr = "RESTART";
            if (TextUtils.isEmpty(textStr)) {
                actionView.setVisibility(View.GONE);
                actionView.setOnClickListener(null);
                make.s = false;
            } else {
                make.s = true;
                actionView.setVisibility(View.VISIBLE);
                actionView.setText(textStr);
                // The action listener wraps the restart listener together with the snackbar.
                actionView.setOnClickListener(new o(make, restartClickListener));
            }
            int actionColor = d.i.c.a.a(mainActivity, R.color.colorAccent);
            ((SnackbarContentLayout) make.c.getChildAt(0)).getActionView().setTextColor(actionColor);

            p manager = p.b();
            int shownDuration = make.i();
            p.b_2 callback = make.n;
            // Both current and next records are read and replaced under manager.a, so concurrent
            // show requests see a consistent pair.
            synchronized (manager.a) {
                // If this callback is already current, only its duration is updated and its
                // pending messages are removed before g runs on it again.
                if (manager.c(callback)) {
                    p.c_2 currentRecord = manager.c;
                    currentRecord.b = shownDuration;
                    manager.b.removeCallbacksAndMessages(currentRecord);
                    manager.g(manager.c);
                } else {
                    // Otherwise the next record is reused if it already belongs to this callback,
                    // or replaced by a new one.
                    if (manager.d(callback)) {
                        manager.d.b = shownDuration;
                    } else {
                        manager.d = new p.c_2(shownDuration, callback);
                    }
                    p.c_2 currentRecord = manager.c;
                    // The current slot is cleared and h runs only when nothing is current or
                    // a(current, 4) returns false.
                    if (currentRecord == null || !manager.a(currentRecord, 4)) {
                        manager.c = null;
                        manager.h();
                    }
                }
            }
        }
    }
}
