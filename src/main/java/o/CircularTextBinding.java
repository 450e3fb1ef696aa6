/*
 * Subclasses implement setText to store a value, and getText reads mText back, which is null until
 * a value is set.
 */
package o;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the circular-text layout binding (CircularTextBindingImpl): one text variable shown in a
 * CircularTextView.
 */
public abstract class CircularTextBinding extends ViewDataBinding {
    @Bindable
    protected String mText;

    /**
     * All three arguments go unchanged to ViewDataBinding.
     */
    protected CircularTextBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setText(String text);

    public String getText() {
        return mText;
    }
}
