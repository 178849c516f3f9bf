/*
 * Abstract data-binding type for the banner layout. It forwards the binding component, root and
 * local field count to ViewDataBinding and keeps only the container view, not the AdView argument.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

public abstract class AdBannerBindingBase extends ViewDataBinding {
  public final LinearLayoutCompat adContainer;

  public AdBannerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, LinearLayoutCompat adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
  }
}
