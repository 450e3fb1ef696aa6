package o;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.ReplyToMessageVM;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.Dream11GPHMediaView;

/**
 * Base binding for the reply-to-message layout; subclasses implement the two setters.
 */
public abstract class ReplyToMessageBinding extends ViewDataBinding {
    public final Dream11GPHMediaView gphMediaView;
    @Bindable
    protected View.OnClickListener mClickListener;
    @Bindable
    protected ReplyToMessageVM mViewModel;
    public final ImageView ivAvatar;
    public final ImageView ivClose;
    public final ConstraintLayout rootLayout;
    public final CustomTextView subtitleText;
    public final CustomTextView titleText;

    public abstract void setClickListener(View.OnClickListener onClickListener);

    public abstract void setViewModel(ReplyToMessageVM replyToMessageVM);

    /**
     * Subclasses must pass views in this order: avatar, media view, close, title, root, subtitle.
     * Swapping the two ImageViews or the two CustomTextViews still compiles but binds the wrong
     * views.
     */
    protected ReplyToMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, Dream11GPHMediaView gphMediaView, ImageView ivClose, CustomTextView titleText, ConstraintLayout rootLayout, CustomTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.gphMediaView = gphMediaView;
        this.ivClose = ivClose;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
    }
}
