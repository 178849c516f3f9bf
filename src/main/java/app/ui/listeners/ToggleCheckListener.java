/*
 * Switch listener that sends checked-state changes to the SettingsViewModel held by a settings
 * binding. The kind code picks the case, and kinds 1, 2, 3 and 5 each call onSwitchChanged with
 * the button and its new state.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

import app.ui.binding.SettingsBinding;
import app.ui.settings.SettingsViewModel;

import java.util.Objects;

public final class ToggleCheckListener implements CompoundButton.OnCheckedChangeListener {
   public final ToggleTarget target;
   public final int kind;

   public ToggleCheckListener(ToggleTarget target, int kind) {
      this.target = target;
      this.kind = kind;
   }

   @Override
   public void onCheckedChanged(CompoundButton button, boolean isChecked) {
      // The target must be a SettingsBinding, or this cast throws a ClassCastException on the
      // first toggle.
      SettingsBinding binding = (SettingsBinding)this.target;
      int kind = this.kind;
      // If the target is null, the cast succeeds and the throw happens here instead.
      Objects.requireNonNull(binding);
      SettingsViewModel viewModel;
      switch(kind) {
      case 1:
         viewModel = binding.viewModel;
         // While the binding has no view model, the toggle is ignored.
         if (viewModel != null) {
            viewModel.onSwitchChanged(button, isChecked);
         }
         break;
      case 2:
         viewModel = binding.viewModel;
         if (viewModel != null) {
            viewModel.onSwitchChanged(button, isChecked);
         }
         break;
      case 3:
         viewModel = binding.viewModel;
         if (viewModel != null) {
            viewModel.onSwitchChanged(button, isChecked);
         }
         break;
      case 5:
         viewModel = binding.viewModel;
         if (viewModel != null) {
            viewModel.onSwitchChanged(button, isChecked);
         }
      }

   }

   /**
    * This interface declares no methods, and the target is used only through the cast to
    * SettingsBinding above.
    */
   public interface ToggleTarget {
   }
}
