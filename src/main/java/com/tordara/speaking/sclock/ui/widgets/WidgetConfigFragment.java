/*
 * Inflates the widget configuration layout, binds it to a WidgetConfigViewModel and turns
 * radioSelection changes into widget refresh broadcasts. onViewCreated creates the view model,
 * binds the inflated view and registers observers on the view lifecycle, so they stop when the
 * view is destroyed. Each refresh addresses ClockAppWidget with ACTION_APPWIDGET_UPDATE and the
 * ids of every placed widget.
 */
package com.tordara.speaking.sclock.ui.widgets;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.tordara.speaking.sclock.free.R;

import app.ui.binding.WidgetConfigBindingBase;
import app.widget.config.WidgetConfigViewModel;

import androidx.lifecycle.Observer;

/**
 * Widget configuration screen. Each value the view model posts on radioSelection triggers a redraw
 * of every placed ClockAppWidget.
 */
public final class WidgetConfigFragment extends Fragment {

    public WidgetConfigBindingBase binding;
    public WidgetConfigViewModel viewModel;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.widget_config_fragment, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        {
            viewModel = new ViewModelProvider(this).get(WidgetConfigViewModel.class);
        }
        // The cast must match the binding class generated for widget_config_fragment.
        binding = (WidgetConfigBindingBase) ViewDataBinding.bind(null, view, R.layout.widget_config_fragment);
        {
            binding.setViewModel(viewModel);
            // A lifecycle owner lets binding expressions observe the view model's LiveData.
            binding.setLifecycleOwner(this);
            // The no-op observer gives widgetType an active observer while the view is started,
            // without reacting to its values.
            viewModel.widgetType.observe(getViewLifecycleOwner(), NoOpObserver.instance);
            // Ask all placed clock widgets to refresh
            viewModel.radioSelection.observe(getViewLifecycleOwner(), new Observer<Integer>() {
                @Override
                public void onChanged(Integer it) {
                    // getContext returns null once the fragment is detached, and the broadcast is
                    // then skipped.
                    Context ctx = getContext();
                    if (ctx != null) {
                        Intent intent = new Intent(ctx, ClockAppWidget.class);
                        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
                        // When no widget is placed the array is empty, and the provider's base
                        // class makes no onUpdate call. Because observe delivers any existing
                        // value on registration, a refresh also runs when the view is created.
                        int[] ids = AppWidgetManager.getInstance(ctx)
                                .getAppWidgetIds(new ComponentName(ctx, ClockAppWidget.class));
                        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
                        ctx.sendBroadcast(intent);
                    }
                }
            });
        }
    }


}
