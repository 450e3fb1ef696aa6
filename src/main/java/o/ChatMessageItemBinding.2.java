/*
 * Holds typed references to the views of one chat message row, plus a bindable ChatMessageVM that
 * the data binding layer reads when it refreshes those views. Subclasses supply the views through
 * the constructor and pass the binding bookkeeping arguments up to ViewDataBinding.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.ui.ChatBubbleLayout;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.LinkableCustomTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ChatMessageItemBinding extends ViewDataBinding {

    public final CircularImageView avatarImage;
    public final ChatBubbleLayout chatBubbleLayout;
    public final LinearLayout container;
    public final ImageView icon;
    public final LinkableCustomTextView messageText;
    public final CustomTextView timeText;
    public final CustomTextView infoText;
    @Bindable
    protected ChatMessageVM viewModel;

    /**
     * The argument order differs from the field order. The two CustomTextView arguments go to
     * timeText and infoText in that order, so swapping them swaps the labels.
     */
    protected ChatMessageItemBinding(Object obj, View view, int localFieldCount, ChatBubbleLayout chatBubbleLayout2, CircularImageView avatarImage2, ImageView imageView, LinearLayout linearLayout, LinkableCustomTextView linkableCustomTextView, CustomTextView customTextView, CustomTextView customTextView2) {
        super(obj, view, localFieldCount);
        this.chatBubbleLayout = chatBubbleLayout2;
        this.avatarImage = avatarImage2;
        this.icon = imageView;
        this.container = linearLayout;
        this.messageText = linkableCustomTextView;
        this.timeText = customTextView;
        this.infoText = customTextView2;
    }
}
