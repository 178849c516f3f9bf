// The layout-id-to-binding mapper that data binding's compiler would have generated for this app.
package androidx.databinding;

import android.view.View;

import app.ui.binding.AdBannerBindingImpl;
import app.ui.binding.CardViewBindingImpl;
import app.ui.binding.FeedbackBinding;
import app.ui.binding.GuidedTextCardBinding;
import app.ui.binding.HomeOptionsBinding;
import app.ui.binding.HourlyAlertBinding;
import app.ui.binding.MainBindingImpl;
import app.ui.binding.SettingsBinding;
import app.ui.binding.ShareActionsBinding;
import app.ui.binding.TextCardBinding;
import app.ui.binding.TextCardBindingImpl;
import app.ui.binding.VisibilityCardBindingImpl;
import app.ui.binding.WebBinding;
import app.ui.binding.WidgetConfigBindingImpl;

import com.tordara.speaking.sclock.free.R;

/**
 * A stateless lookup that builds a new binding on every call, so two calls for the same root give
 * two bindings over the same views.
 */
public final class DataBinderMapperImpl {
  /** The binding of layoutId over view, the root of that layout; null for a layout without one. */
  public static ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Java case labels must be compile-time constants, so this switch compiles only while the
    // R.layout fields are final, and a layout id can appear only once.
    switch (layoutId) {
      case R.layout.activity_main: return new MainBindingImpl(component, view);
      case R.layout.banner: return new AdBannerBindingImpl(component, view);
      case R.layout.fragment_home: return new HomeOptionsBinding(component, view);
      // The five small home cards use five different binding classes. Hourly and feedback get the
      // two distinct text-card bindings, TextCardBindingImpl and TextCardBinding, so a card's
      // layout and its case here must change together.
      case R.layout.home_small_cardview_option_hourly: return new TextCardBindingImpl(component, view);
      case R.layout.home_small_cardview_option_settings: return new CardViewBindingImpl(component, view);
      case R.layout.home_small_cardview_option_widgets: return new GuidedTextCardBinding(component, view);
      case R.layout.home_small_cardview_option_no_ads: return new VisibilityCardBindingImpl(component, view);
      case R.layout.home_small_cardview_option_feedback: return new TextCardBinding(component, view);
      case R.layout.home_small_cardview_group_options: return new ShareActionsBinding(component, view);
      case R.layout.fragment_clock_alerts: return new HourlyAlertBinding(component, view);
      case R.layout.fragment_settings: return new SettingsBinding(component, view);
      case R.layout.widget_config_fragment: return new WidgetConfigBindingImpl(component, view);
      // FeedbackFragment and PlayStoreFragment construct FeedbackBinding and WebBinding themselves
      // over these same layouts, so these cases must stay in step with them.
      case R.layout.fragment_feedback: return new FeedbackBinding(component, view);
      case R.layout.fragment_play_store: return new WebBinding(component, view);
    }
    // An id that is not listed, including 0, gives null, and callers must check for it.
    return null;
  }
}
