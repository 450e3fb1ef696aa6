/*
 * Binds an exit-or-block layout to an ExitOrBlockUserVM: three clickable text views get the view
 * model's click callbacks and a fourth shows its description. Setting the view model, or a change
 * it reports, sets a dirty bit and requests a rebind; executeBindings then reads and clears the
 * bits and pushes the view model's values into the views. Bit 0x1 means the view model changed and
 * bit 0x2 means everything must be rebound.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.dream11.chat.viewmodels.ExitOrBlockUserVM;
import com.app.dream11.ui.CustomTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ExitOrBlockBinding extends BaseExitOrBlockBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final CustomTextView exitAndBlockText;
  @NonNull
  private final CustomTextView descriptionText;
  private long dirtyFlags = -1;

  public ExitOrBlockBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The layout is mapped into five views: index 0 is the root LinearLayout, and the text views
    // at 1 to 4 are split between base class fields and this class's own.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ExitOrBlockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1,
        (CustomTextView) bindings[4],
        (CustomTextView) bindings[2],
        (LinearLayout) bindings[0]);
    this.cancelButton.setTag(null);
    this.exitButton.setTag(null);
    this.rootLayout.setTag(null);
    this.descriptionText = (CustomTextView) bindings[1];
    this.descriptionText.setTag(null);
    this.exitAndBlockText = (CustomTextView) bindings[3];
    this.exitAndBlockText.setTag(null);
    setRootTag(root);
    // Starts with the full-rebind bit, so the first executeBindings fills every view even before
    // any view model is set.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // Replaces rather than ORs the flags; 0x2 alone already makes both blocks of executeBindings
      // run, since each tests 0x3.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (62 == variableId) {
      // Any other id is refused with false, so the caller can tell this binding does not own that
      // variable.
      setViewModel((ExitOrBlockUserVM) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ExitOrBlockUserVM ViewModel) {
    // Registers local field 0 as an observer on the view model, so its property changes arrive at
    // onFieldChange with localFieldId 0.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Only local field 0, the view model, is observed; any other id reports no change.
        return onChangeViewModel(fieldId);
    }
    return false;
  }

  private boolean onChangeViewModel(int fieldId) {
    // Only property id 0 marks the binding dirty; any other property id returns false and does not
    // lead to a rebind.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and clearing the flags under the lock means a change arriving while views are
      // being updated sets fresh bits for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Function0<Unit> viewModelCancelClicked3 = null;
    Function0<Unit> viewModelExitAndBlockClicked1 = null;
    String viewModelDescription2 = null;
    Function0<Unit> viewModelExitClicked0 = null;
    ExitOrBlockUserVM ViewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {

      // With a null view model all four values stay null, so the views get null click callbacks
      // and null text.
      if (ViewModel != null) {
        // read viewModel.getCancelClicked()
        viewModelCancelClicked3 = ViewModel.getCancelClicked();
        // read viewModel.getExitAndBlockClicked()
        viewModelExitAndBlockClicked1 = ViewModel.getExitAndBlockClicked();
        // read viewModel.getDescription()
        viewModelDescription2 = ViewModel.getDescription();
        // read viewModel.getExitClicked()
        viewModelExitClicked0 = ViewModel.getExitClicked();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      ViewBindingAdapters.setOnClick(this.cancelButton, viewModelCancelClicked3);
      ViewBindingAdapters.setOnClick(this.exitButton, viewModelExitClicked0);
      TextViewBindingAdapter.setText(this.descriptionText, viewModelDescription2);
      ViewBindingAdapters.setOnClick(this.exitAndBlockText, viewModelExitAndBlockClicked1);
    }
  }
}
