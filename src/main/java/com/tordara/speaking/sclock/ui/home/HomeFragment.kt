/*
 * Shows the home screen: cards and icons that lead to other screens, to the store page, to sharing
 * and to rating, plus the checkedLive value held in HomeViewModel. onCreateView inflates the
 * layout and keeps the host MainActivity, which the click listeners set in onViewCreated need
 * later. onViewCreated binds the view model and copies each value checkedLive emits into shared
 * preferences, then broadcasts an update action. It also wires every click listener, so the
 * fragment only works inside MainActivity.
 */
package com.tordara.speaking.sclock.ui.home

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.AbstractHomeOptionsBinding as FragmentHomeBinding
import app.ui.home.HomeViewModel
import com.tordara.speaking.sclock.MainActivity
import com.tordara.speaking.sclock.free.R
import com.google.android.material.card.MaterialCardView

class HomeFragment : Fragment() {

    lateinit var homeViewModel: HomeViewModel
    lateinit var binding: FragmentHomeBinding
    /**
     * Set in onCreateView, which runs before onViewCreated installs the listeners that use it.
     */
    lateinit var mainActivity: MainActivity

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentHomeBinding.bind(view)
        // The viewLifecycleOwner lets the layout's binding expressions follow LiveData only while
        // this view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        // The view model is scoped to this fragment, so the same HomeViewModel survives
        // configuration changes.
        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java);
        binding.viewModel = homeViewModel

        // Tied to viewLifecycleOwner, so the observer is dropped with the view; LiveData also
        // sends the current value when a new view becomes active, which triggers a write and a
        // broadcast.
        homeViewModel.checkedLive.observe(viewLifecycleOwner, {
            val value: Any? = it
            homeViewModel.prefs.edit {
                // The value is stored under the key is_power_enable with the putter that matches
                // its runtime type; null stores a null string and any other type throws.
                when (value) {
                    null -> putString("is_power_enable", null)
                    is String -> putString("is_power_enable", value)
                    is Int -> putInt("is_power_enable", value)
                    is Boolean -> putBoolean("is_power_enable", value)
                    is Float -> putFloat("is_power_enable", value)
                    is Long -> putLong("is_power_enable", value)
                    else -> throw UnsupportedOperationException("Not yet implemented")
                }
            }

            // Tell the clock components that the setting has changed
            activity?.let {
                // The intent carries only the action, with no extras or target component.
                val intent =  Intent()
                intent.action = "com.tordara.speaking.sclock.free.action.CLOCK.EVENT.UPDATE"
                it.sendBroadcast(intent)
            }
        })

        // Each of these cards navigates through MainActivity.showInterstitialThenNavigate with its
        // own navigation action id rather than navigating here directly.
        view.findViewById<MaterialCardView>(R.id.materialCardViewHourly).setOnClickListener { v: View ->
            mainActivity.showInterstitialThenNavigate(v, R.id.action_HomeFragment_to_clockAlertsFragment)
        }
        view.findViewById<MaterialCardView>(R.id.materialCardViewWidgetConfig).setOnClickListener { v: View ->
            mainActivity.showInterstitialThenNavigate(v, R.id.action_HomeFragment_to_WidgetConfigFragment)
        }

        view.findViewById<MaterialCardView>(R.id.materialCardViewSettings).setOnClickListener { v: View ->
            mainActivity.showInterstitialThenNavigate(v, R.id.action_HomeFragment_to_SettingsFragment)
        }
        view.findViewById<MaterialCardView>(R.id.materialCardViewNoAds).setOnClickListener { v: View ->
            // Opens the store page of the paid edition
            val appId = "com.tordara.speaking.sclock.free"
            // Tries the store app first and falls back to the web page. With appId
            // "com.tordara.speaking.sclock.free", both build the id
            // "com.tordara.speaking.sclock.paid".
            try {
                // Any exception from the store intent, not only ActivityNotFoundException, leads
                // to the web fallback below.
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + appId.replace(".free", ".paid"))
                    )
                )
            } catch (ignored: Exception) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(
                            "https://play.google.com/store/apps/details?id=" + appId.replace(
                                ".free",
                                ".paid"
                            )
                        )
                    )
                )
            }
        }
        view.findViewById<MaterialCardView>(R.id.materialCardViewEmail).setOnClickListener { v: View ->
            mainActivity.showInterstitialThenNavigate(v, R.id.action_HomeFragment_to_FeedbackFragment)
        }
        view.findViewById<AppCompatImageView>(R.id.icon_action_playstore).setOnClickListener { v: View ->
            mainActivity.showInterstitialThenNavigate(v, R.id.action_HomeFragment_to_PlayStoreFragment)
        }

        view.findViewById<AppCompatImageView>(R.id.icon_action_share).setOnClickListener {
            // activity is null when the fragment is detached; then the click does nothing.
            activity?.let { activity ->
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.tordara.speaking.sclock.free")
                }
                // createChooser makes the system show a picker every time instead of using a
                // default share target.
                val shareIntent = Intent.createChooser(sendIntent, activity.getString(R.string.please_try_this_app))
                activity.startActivity(shareIntent)
            }

        }

        // Uses the same store-then-web order as the no-ads card, but for this free edition, and it
        // catches only ActivityNotFoundException, with a flag recording each attempt.
        view.findViewById<AppCompatImageView>(R.id.icon_action_rate_us).setOnClickListener {
            activity?.let { activity ->
                val uri = Uri.parse("market://details?id=com.tordara.speaking.sclock.free")
                val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                var isActivityFoundMarket = true
                try {
                    activity.startActivity(goToMarket)
                } catch (e: ActivityNotFoundException) {
                    isActivityFoundMarket = false
                }
                if (!isActivityFoundMarket) {
                    val playStorePage = "https://play.google.com/store/apps/details?id=com.tordara.speaking.sclock.free"
                    // The same intent is reused, with only its data changed from the store URI to
                    // the web page.
                    goToMarket.data = Uri.parse(playStorePage)
                    var isActivityFoundOther = true
                    try {
                        activity.startActivity(goToMarket)
                    } catch (e: ActivityNotFoundException) {
                        isActivityFoundOther = false
                    }

                    // Reached only when neither the store app nor any web handler accepted the
                    // intent; a short toast is then the only feedback.
                    if (!isActivityFoundOther) {
                        Toast.makeText(
                            activity,
                            activity.getString(R.string.could_not_open_android_market),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The cast fails if the host is not a MainActivity; doing it here ensures the field is set
        // before onViewCreated runs.
        mainActivity = activity as MainActivity
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(R.layout.fragment_home, container, false)
    }
}
