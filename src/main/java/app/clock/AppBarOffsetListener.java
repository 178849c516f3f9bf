/*
 * Reacts to the app bar's scroll offset. On every change it resets the bar and toolbar backgrounds
 * and keeps the toolbar visible. It shows the activity's title text only when the bar is fully
 * collapsed and blanks it otherwise.
 */
package app.clock;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tordara.speaking.sclock.MainActivity;
import com.tordara.speaking.sclock.free.R;
import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final MainActivity activity;

    @Override
    public final void onOffsetChanged(final AppBarLayout appBarLayout, final int offset) {
        // Zero only at full collapse: with a scroll range of 200, an offset of -200 gives 0 and
        // shows the title, while -150 gives -50 and blanks it.
        int distance = Math.abs(offset) - appBarLayout.getTotalScrollRange();
        appBarLayout.setBackgroundResource(R.color.appBarLayout_background);
        activity.getCachedView(R.id.toolbar).setBackgroundResource(R.color.colorPrimary);
        if (distance == 0) {
            //  Collapsed
            activity.getCachedView(R.id.toolbar).setVisibility(View.VISIBLE);

            ((TextView) activity.getCachedView(R.id.toolbarTitle)).setText(activity.toolbarTitle);
        } else {
            //  Not collapsed
            ((TextView) activity.getCachedView(R.id.toolbarTitle)).setText(R.string.no_text);

            activity.getCachedView(R.id.toolbar).setVisibility(View.VISIBLE);
        }
        ((TextView) activity.getCachedView(R.id.toolbarTitle)).setTextColor(ContextCompat.getColor(activity, R.color.White));
    }

    public AppBarOffsetListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
