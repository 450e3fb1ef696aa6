/*
 * Abstract binding base for a link preview: it holds host, image, description and title views plus
 * their container, each passed once to the constructor, and a bindable UrlPreviewVM. setViewModel
 * is abstract, so the subclass decides when and how the model's values reach those views.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.dream11.chat.viewmodels.UrlPreviewVM;
import com.app.dream11.ui.CustomTextView;

public abstract class UrlPreviewBinding extends androidx.databinding.ViewDataBinding {
	public final CustomTextView hostView;
	public final ImageView imageView;
	@androidx.databinding.Bindable protected UrlPreviewVM viewModel;
	public final CustomTextView descriptionText;
	public final CustomTextView titleText;
	public final LinearLayout previewContainer;

	protected UrlPreviewBinding(Object bindingComponent, View root, int localFieldCount, CustomTextView hostView, ImageView imageView, CustomTextView descriptionText, CustomTextView titleText, LinearLayout previewContainer) {
		super(bindingComponent, root, localFieldCount);
		this.hostView = hostView;
		this.imageView = imageView;
		this.descriptionText = descriptionText;
		this.titleText = titleText;
		this.previewContainer = previewContainer;
	}
	public abstract void setViewModel(UrlPreviewVM viewModel);
}
