/*
 * Abstract data-binding class for a chat input bar. It holds a system-message text view, the bar's
 * LinearLayout, a custom edit text and three upload image views. The constructor hands the binding
 * component, root view and local field count to ViewDataBinding and keeps each view in a final
 * field. Concrete subclasses implement setViewModel to supply the ChatWindowInputBarVM.
 */
package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.dream11.chat.viewmodels.ChatWindowInputBarVM;
import com.app.dream11.ui.CustomEditTextView;
import com.garmeza.design.textview.D11TextView;

public abstract class ChatWindowInputBarBinding extends androidx.databinding.ViewDataBinding {
  @androidx.databinding.Bindable
  protected ChatWindowInputBarVM mViewModel;
  public final D11TextView chatWindowSystemMessage;
  public final LinearLayout inputBar;
  public final CustomEditTextView inputText;
  public final ImageView inputUpload;
  public final ImageView inputUploadMovie;
  public final ImageView inputUploadSticker;

  protected ChatWindowInputBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      D11TextView chatWindowSystemMessage, LinearLayout inputBar, CustomEditTextView inputText,
      ImageView inputUpload, ImageView inputUploadMovie, ImageView inputUploadSticker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatWindowSystemMessage = chatWindowSystemMessage;
    this.inputBar = inputBar;
    this.inputText = inputText;
    this.inputUpload = inputUpload;
    this.inputUploadMovie = inputUploadMovie;
    this.inputUploadSticker = inputUploadSticker;
  }

  public abstract void setViewModel(ChatWindowInputBarVM viewModel);
}
