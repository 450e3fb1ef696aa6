/*
 * Abstract data-binding base for a replied-to message's layout. The generated subclass passes in
 * four child views, which are kept in public final fields, and implements setViewModel; the
 * protected field holds the bound ReplyToMessageVM.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.ReplyToMessageVM;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.Dream11GPHMediaView;

/**
 * Base binding of the replied-to message shown above a reply: its GIF, image, text and sender
 * name, and the bound ReplyToMessageVM.
 */
public abstract class ReplyMessageBaseBinding extends ViewDataBinding {
    public final Dream11GPHMediaView mediaView;
    public final ImageView imageView;
    public final CustomTextView messageView;
    public final CustomTextView senderNameView;
    @Bindable
    protected ReplyToMessageVM viewModel;

    /**
     * localFieldCount goes to ViewDataBinding, which tracks that many observable local fields for
     * this layout.
     */
    protected ReplyMessageBaseBinding(Object bindingComponent, View root, int localFieldCount, Dream11GPHMediaView mediaView,
            ImageView imageView, CustomTextView messageView, CustomTextView senderNameView) {
        super(bindingComponent, root, localFieldCount);
        this.mediaView = mediaView;
        this.imageView = imageView;
        this.messageView = messageView;
        this.senderNameView = senderNameView;
    }

    public abstract void setViewModel(ReplyToMessageVM viewModel);
}
