/*
 * Abstract binding base holding two bindable String fields, title and subtitle, with abstract
 * setters; it holds no views, so subclasses decide how each value is shown.
 */
package o;

import android.view.View;

public abstract class TitleSubtitleBinding extends androidx.databinding.ViewDataBinding {
	@androidx.databinding.Bindable protected String title;
	@androidx.databinding.Bindable protected String subtitle;

	protected TitleSubtitleBinding(Object bindingComponent, View root, int localFieldCount) {
		super(bindingComponent, root, localFieldCount);
	}
	public abstract void setTitle(String title);
	public abstract void setSubtitle(String subtitle);
}
