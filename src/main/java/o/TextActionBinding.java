/*
 * Binds a five-view text layout to a TextActionViewModel and forwards clicks on two of the views
 * back to it. executeBindings sets a fixed title string and attaches the click listeners only on a
 * full rebind (bit 0x2), and sets the message text, formatted around the view model's bottom-sheet
 * title, on either bit 0x1 (view model replaced) or 0x2. Clicks arrive through
 * CallbackClickListener as onCallbackClick with the source id given at construction: 1 submits the
 * view model's current string and 2 calls its positive-click handler.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garmeza.design.textview.D11TextView;

public class TextActionBinding extends BaseTextActionBinding implements CallbackClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * mcallback33 carries source id 1 and is attached to fourthText; mcallback34 carries id 2 and is
   * attached to positiveButton.
   */
  @Nullable
  private final View.OnClickListener mcallback33;
  @Nullable
  private final View.OnClickListener mcallback34;
  private long dirtyFlags = -1;

  public TextActionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five views are mapped; index 0 is the ConstraintLayout root and the text views at 1 to 4
    // become base class fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private TextActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields are passed, so nothing on the view model is observed; only setViewModel or
    // invalidateAll leads to a rebind.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (D11TextView) bindings[2],
        (D11TextView) bindings[1], (D11TextView) bindings[4], (D11TextView) bindings[3]);
    this.labelText.setTag(null);
    this.titleText.setTag(null);
    this.messageText.setTag(null);
    this.positiveButton.setTag(null);
    this.fourthText.setTag(null);
    setRootTag(root);
    // listeners
    mcallback33 = new CallbackClickListener(this, 1);
    // Both listeners are created once and reused; each holds this binding and a fixed source id.
    mcallback34 = new CallbackClickListener(this, 2);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // Replaces rather than ORs the flags; 0x2 alone makes every block of executeBindings run.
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
    if (5 == variableId) {
      setViewModel((TextActionViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * No observer is registered here, so later changes inside the view model go unseen until a model
   * is set again.
   */
  public void setViewModel(@Nullable TextActionViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because no fields are registered.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String viewModelGetBottomSheetTitle0 = null;
    TextActionViewModel ViewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {

      if (ViewModel != null) {
        // read viewModel.getBottomSheetTitle()
        viewModelGetBottomSheetTitle0 = ViewModel.getBottomSheetTitle();
      }

      // The string resource with the given id is formatted with the title as its argument; with no
      // view model, null is passed as that argument.
      viewModelGetBottomSheetTitle0 = messageText.getResources().getString(2131886182, viewModelGetBottomSheetTitle0);
    }
    // Title and listeners do not depend on the view model, so they are applied only on the
    // full-rebind bit set by invalidateAll.
    if ((dirtyFlags & 0x2L) != 0) {

      TextViewBindingAdapter.setText(this.titleText, titleText.getResources().getString(2131886183));
      this.positiveButton.setOnClickListener(mcallback34);
      this.fourthText.setOnClickListener(mcallback33);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.messageText, viewModelGetBottomSheetTitle0);
    }
  }

  // callback impls
  @Override
  public final void onCallbackClick(int sourceId, View callbackArg_0) {
    switch (sourceId) {
      case 1: {
        // localize variables for thread safety
        // viewModel
        TextActionViewModel ViewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull11 = false;
        // viewModel.getOnSubmit()
        TextActionViewModel.SubmitListener ViewModelOnSubmit4 = null;
        // viewModel.getOnSubmit() != null
        boolean viewModelOnSubmit4JavaLangObjectNull5 = false;
        // viewModel.getString()
        String viewModelGetString10 = null;


        // Source 1 (fourthText): when both the view model and its submit listener exist, onSubmit
        // receives getString() read at click time; otherwise the click does nothing.
        viewModelJavaLangObjectNull11 = (ViewModel) != (null);
        if (viewModelJavaLangObjectNull11) {


          ViewModelOnSubmit4 = ViewModel.getOnSubmit();

          viewModelOnSubmit4JavaLangObjectNull5 = (ViewModelOnSubmit4) != (null);
          if (viewModelOnSubmit4JavaLangObjectNull5) {

            viewModelGetString10 = ViewModel.getString();
            ViewModelOnSubmit4.onSubmit(viewModelGetString10);
          }
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewModel
        TextActionViewModel ViewModel = mViewModel;
        // viewModel.getOnSubmit()
        TextActionViewModel.SubmitListener ViewModelOnSubmit1 = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;
        // viewModel.getOnSubmit() != null
        boolean viewModelOnSubmit1JavaLangObjectNull3 = false;


        // Source 2 (positiveButton): with a view model and a submit listener present,
        // onPositiveClick is called with no argument; if either is missing the click is a no-op.
        viewModelJavaLangObjectNull = (ViewModel) != (null);
        viewModelJavaLangObjectNull2 = (viewModelJavaLangObjectNull) != (false);
        if (viewModelJavaLangObjectNull2) {


          ViewModelOnSubmit1 = ViewModel.getOnSubmit();

          viewModelOnSubmit1JavaLangObjectNull3 = (ViewModelOnSubmit1) != (null);
          if (viewModelOnSubmit1JavaLangObjectNull3) {
            ViewModelOnSubmit1.onPositiveClick();
          }
        }
        break;
      }
    }
  }
}
