/*
 * Binds the settings layout to a SettingsViewModel scoped to this fragment and reacts to two of
 * its LiveData values: the id of the last radio chosen and the notification switch. A day/night
 * choice applies dayNightLive to the activity at once. A clock format choice broadcasts the update
 * action and then redraws every placed ClockAppWidget. A notification change only broadcasts. None
 * of these observers writes a setting itself.
 */
package com.tordara.speaking.sclock.ui.settings

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.SettingsBinding
import app.ui.settings.SettingsViewModel
import com.tordara.speaking.sclock.free.R
import com.tordara.speaking.sclock.ui.widgets.ClockAppWidget

/**
 * General settings screen. The view model stores each choice; this fragment makes a night mode
 * choice take effect and tells the clock components when the format or notification changed.
 */
class SettingsFragment : Fragment() {

    lateinit var viewModel: SettingsViewModel
    private lateinit var binding: SettingsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this).get(SettingsViewModel::class.java)
        binding = SettingsBinding(DataBindingUtil.getDefaultComponent(), view)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        // Holds the id of the radio button last chosen in the clock format or day/night group.
        viewModel.selectedRadioLive.observe(viewLifecycleOwner, Observer { checkedId ->
            when (checkedId) {
                // Radio ids outside these five are ignored.
                R.id.dayNightAuto, R.id.dayNightLight, R.id.dayNightDark -> {
                    // ThemedActivity applies the stored mode the same way at the next start.
                    (activity as? AppCompatActivity)?.delegate?.localNightMode =
                        viewModel.dayNightLive.value ?: AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                }
                R.id.radioButtonClock12HFormat, R.id.radioButtonClock24HFormat -> {
                    // The service is told first and the widgets second; each reads the stored
                    // format itself.
                    sendClockUpdate()
                    redrawWidgets()
                }
            }
        })
        // Holds the id of the notification switch last changed.
        viewModel.notificationSwitchLive.observe(viewLifecycleOwner, Observer { sendClockUpdate() })
    }

    // BackgroundService rereads the settings and updates the notification on this action.
    private fun sendClockUpdate() {
        // After detach, activity is null and nothing is sent.
        activity?.let {
            // An implicit broadcast with only an action. It reaches receivers registered for it at
            // runtime, such as one using ClockActions.intentFilter.
            val intent = Intent()
            intent.action = "com.tordara.speaking.sclock.free.action.CLOCK.EVENT.UPDATE"
            it.sendBroadcast(intent)
        }
    }

    // Redraws every placed clock widget with the same broadcast as the widget style screen.
    private fun redrawWidgets() {
        activity?.let {
            // An explicit intent to ClockAppWidget. When no widget is placed, the id array is
            // empty but the broadcast still goes out.
            val intent = Intent(it, ClockAppWidget::class.java)
            intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            val ids = AppWidgetManager.getInstance(it).getAppWidgetIds(ComponentName(it, ClockAppWidget::class.java))
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
            it.sendBroadcast(intent)
        }
    }
}
