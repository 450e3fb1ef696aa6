package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.ui.CustomTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Data binding for a chat message row: avatar, text and the bound view model.
 */
public abstract class ChatMessageBinding extends ViewDataBinding {
    public final CircularImageView avatar;
    @Bindable
    protected ChatMessageVM viewModel;
    public final CustomTextView text;

    protected ChatMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, CircularImageView avatar, CustomTextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.text = text;
    }
}
