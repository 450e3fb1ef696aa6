package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.ReplyToMessageVM;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.Dream11GPHMediaView;

/**
 * Base binding for the reply-to-message layout. It exposes the image, gif media view, title and
 * message text views.
 */
public abstract class ReplyToMessageBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final Dream11GPHMediaView mediaView;
    public final CustomTextView messageText;
    public final CustomTextView titleText;

    @Bindable
    protected ReplyToMessageVM viewModel;

    public abstract void setViewModel(ReplyToMessageVM replyToMessageVM);

    /**
     * The two text views arrive title first and then message, which is the reverse of field
     * declaration order.
     */
    protected ReplyToMessageBinding(Object obj, View view, int i, Dream11GPHMediaView dream11GPHMediaView, ImageView imageView, CustomTextView customTextView, CustomTextView customTextView2) {
        super(obj, view, i);
        this.mediaView = dream11GPHMediaView;
        this.imageView = imageView;
        this.titleText = customTextView;
        this.messageText = customTextView2;
    }
}
