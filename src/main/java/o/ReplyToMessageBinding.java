package o;

import android.view.View;
import android.widget.ImageView;

import com.app.dream11.chat.viewmodels.ReplyToMessageVM;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.Dream11GPHMediaView;

/**
 * Base for the reply preview binding. Subclasses pass the four views once in the constructor and
 * supply setViewModel.
 */
public abstract class ReplyToMessageBinding extends androidx.databinding.ViewDataBinding {
	public final Dream11GPHMediaView gifView;
	public final ImageView imageView;
	public final CustomTextView messageText;
	@androidx.databinding.Bindable protected ReplyToMessageVM viewModel;
	public final CustomTextView senderName;

	protected ReplyToMessageBinding(Object bindingComponent, View root, int localFieldCount, Dream11GPHMediaView gifView, ImageView imageView, CustomTextView messageText, CustomTextView senderName) {
		super(bindingComponent, root, localFieldCount);
		this.gifView = gifView;
		this.imageView = imageView;
		this.messageText = messageText;
		this.senderName = senderName;
	}
	/**
	 * Implementations store the view model and must schedule a rebind so the views follow it.
	 */
	public abstract void setViewModel(ReplyToMessageVM viewModel);
}
