/*
 * Abstract base for a form layout binding: it holds final references to sixteen views, among them
 * a container, icons, an action button, a text input with prefix field, two groups, a progress bar
 * and several text views, plus a bindable FormFieldsViewModel. A subclass passes the views it has
 * looked up to the constructor, which stores each one unchanged; writing values into them is left
 * to that subclass.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;

import com.app.dream11.core.ui.PrefixEditTextView;
import com.garmeza.design.button.PrimaryButton;
import com.garmeza.design.textview.D11TextView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormFieldsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final ImageView iconView;
  @NonNull
  public final PrimaryButton actionButton;
  @NonNull
  public final D11TextView titleText;
  @NonNull
  public final ImageView closeIcon;
  @NonNull
  public final TextInputLayout inputLayout;
  @NonNull
  public final Group primaryGroup;
  @NonNull
  public final Group contentGroup;
  @NonNull
  public final PrefixEditTextView prefixEditText;
  @NonNull
  public final D11TextView subtitleText;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final D11TextView errorText;
  @NonNull
  public final D11TextView infoText;
  @NonNull
  public final D11TextView helperText;
  @NonNull
  public final D11TextView statusText;
  @NonNull
  public final D11TextView footerText;
  /**
   * Protected and marked bindable so a subclass can set it and announce the change to observers;
   * nothing in this class reads it.
   */
  @Bindable
  protected FormFieldsViewModel viewModel;

  /**
   * The three leading arguments go straight to ViewDataBinding; _localFieldCount tells it how many
   * observable fields the subclass will register.
   */
  protected FormFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView iconView, PrimaryButton actionButton,
      D11TextView titleText, ImageView closeIcon, TextInputLayout inputLayout, Group primaryGroup,
      Group contentGroup, PrefixEditTextView prefixEditText, D11TextView subtitleText,
      ProgressBar progressBar, D11TextView errorText, D11TextView infoText, D11TextView helperText,
      D11TextView statusText, D11TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.iconView = iconView;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.closeIcon = closeIcon;
    this.inputLayout = inputLayout;
    this.primaryGroup = primaryGroup;
    this.contentGroup = contentGroup;
    this.prefixEditText = prefixEditText;
    this.subtitleText = subtitleText;
    this.progressBar = progressBar;
    this.errorText = errorText;
    this.infoText = infoText;
    this.helperText = helperText;
    this.statusText = statusText;
    this.footerText = footerText;
  }
}
