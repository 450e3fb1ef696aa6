/*
 * Binding base for a layout that declares no variables or views; it only forwards construction to
 * ViewDataBinding.
 */
package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class StaticLayoutBinding extends ViewDataBinding {
  protected StaticLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
