/*
 * Abstract binding base with the same five views, bindable UrlPreviewVM field and constructor
 * argument order as UrlPreviewBinding, but as a separate type, so one cannot stand in for the
 * other. The views are fixed at construction, and setViewModel is abstract, leaving the subclass
 * to decide how the model's values reach the views.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.dream11.chat.viewmodels.UrlPreviewVM;
import com.app.dream11.ui.CustomTextView;

public abstract class UrlPreviewCardBinding extends androidx.databinding.ViewDataBinding {
	public final CustomTextView hostView;
	public final ImageView imageView;
	@androidx.databinding.Bindable protected UrlPreviewVM viewModel;
	public final CustomTextView descriptionText;
	public final CustomTextView titleText;
	public final LinearLayout previewContainer;

	protected UrlPreviewCardBinding(Object bindingComponent, View root, int localFieldCount, CustomTextView hostView, ImageView imageView, CustomTextView descriptionText, CustomTextView titleText, LinearLayout previewContainer) {
		super(bindingComponent, root, localFieldCount);
		this.hostView = hostView;
		this.imageView = imageView;
		this.descriptionText = descriptionText;
		this.titleText = titleText;
		this.previewContainer = previewContainer;
	}
	public abstract void setViewModel(UrlPreviewVM viewModel);
}
