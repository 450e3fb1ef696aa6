/*
 * Abstract binding base that exposes one set of reply-preview views under two naming schemes, so
 * code written against either set of names reaches the same view objects. Each constructor fills
 * every field. The first takes gif, image, message and sender views and leaves ivClose and
 * rootLayout null, while the second also takes a close button and a root layout. The base writes
 * none of its three bindable fields, and viewModel and mViewModel are two independent fields.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.dream11.chat.viewmodels.ReplyToMessageVM;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.Dream11GPHMediaView;

/**
 * Base for the reply preview binding. Subclasses pass the views once in the constructor and
 * supply setViewModel (the composer's reply bar also takes a click listener for its close button).
 */
public abstract class ReplyToMessageBinding extends androidx.databinding.ViewDataBinding {
	/**
	 * gifView, mediaView and gphMediaView hold the same reference after either constructor.
	 */
	public final Dream11GPHMediaView gifView;
	/** The reply bar's names for the same views: media (gif) view and title (sender name). */
	public final Dream11GPHMediaView mediaView;
	public final Dream11GPHMediaView gphMediaView;
	/**
	 * imageView and ivAvatar, messageText and subtitleText, and senderName and titleText are
	 * likewise pairs that each hold one reference.
	 */
	public final ImageView imageView;
	public final CustomTextView messageText;
	@androidx.databinding.Bindable protected ReplyToMessageVM viewModel;
	public final CustomTextView senderName;
	public final CustomTextView titleText;
	@androidx.databinding.Bindable protected View.OnClickListener mClickListener;
	@androidx.databinding.Bindable protected ReplyToMessageVM mViewModel;
	public final ImageView ivAvatar;
	public final ImageView ivClose;
	public final ConstraintLayout rootLayout;
	public final CustomTextView subtitleText;

	protected ReplyToMessageBinding(Object bindingComponent, View root, int localFieldCount, Dream11GPHMediaView gifView, ImageView imageView, CustomTextView messageText, CustomTextView senderName) {
		super(bindingComponent, root, localFieldCount);
		this.gifView = gifView;
		this.mediaView = gifView;
		this.gphMediaView = gifView;
		this.imageView = imageView;
		this.messageText = messageText;
		this.senderName = senderName;
		this.titleText = senderName;
		this.ivAvatar = imageView;
		// With this constructor ivClose and rootLayout stay null, so code that touches them must
		// know which constructor built the binding.
		this.ivClose = null;
		this.rootLayout = null;
		this.subtitleText = messageText;
	}

	protected ReplyToMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, Dream11GPHMediaView gphMediaView, ImageView ivClose, CustomTextView titleText, ConstraintLayout rootLayout, CustomTextView subtitleText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ivAvatar = ivAvatar;
		this.gphMediaView = gphMediaView;
		this.ivClose = ivClose;
		this.titleText = titleText;
		this.rootLayout = rootLayout;
		this.subtitleText = subtitleText;
		this.gifView = gphMediaView;
		this.mediaView = gphMediaView;
		this.imageView = ivAvatar;
		this.messageText = subtitleText;
		this.senderName = titleText;
	}

	public abstract void setViewModel(ReplyToMessageVM viewModel);

	public abstract void setClickListener(View.OnClickListener onClickListener);
}
