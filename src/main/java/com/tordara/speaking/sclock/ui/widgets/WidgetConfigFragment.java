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
import app.clock.speech.core.ui.widgets.WidgetConfigViewModel;

import d.l.c_2;
import d.l.e_2;
import d.o.s;

/**
 * Widget configuration screen. Each value the view model posts on updateRequests triggers a redraw
 * of every placed ClockAppWidget.
 */
public final class WidgetConfigFragment extends Fragment {

    public WidgetConfigBindingBase binding;
    public WidgetConfigViewModel viewModel;

    @Override
    public void P() {
        F = true;
    }

    @Override
    public View O(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.widget_config_fragment, container, false);
    }


    @Override
    public void c0(View view, Bundle savedInstanceState) {
        {
            viewModel = new ViewModelProvider(this).get(WidgetConfigViewModel.class);
        }
        final View viewFf = view;
        int bindingVariant = WidgetConfigBindingBase.defaultVariant;
        c_2 defaultComponent = e_2.a;
        binding = (WidgetConfigBindingBase) ViewDataBinding.d(null, viewFf, R.layout.widget_config_fragment);
        {
            binding.setViewModel(viewModel);
            ViewDataBinding dataBinding =
                    binding;
            dataBinding.t(this);
            viewModel.typeChanges.e(A(), NoOpObserver.instance);
            // Ask all placed clock widgets to refresh
            viewModel.updateRequests.e(A(), new s<Integer>() {
                @Override
                public void d(Integer it) {
                    // With no context available, no refresh is sent for this request.
                    Context ctx = i();
                    if (ctx != null) {
                        Intent intent = new Intent(ctx, ClockAppWidget.class);
                        // This action plus EXTRA_APPWIDGET_IDS is the shape AppWidgetProvider
                        // passes on to onUpdate. The ids are looked up fresh each time, and an
                        // empty array redraws nothing.
                        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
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
