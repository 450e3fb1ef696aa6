/*
 * Holds the bound string in mText, which subclasses fill through setText; @Bindable lets the
 * binding framework observe that field for changes.
 */
package o;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the text-label binding: it holds the "text" variable (TextLabelBindingImpl binds it into its text view).
 */
public abstract class TextLabelBinding extends ViewDataBinding {
    @Bindable
    protected String mText;

    protected TextLabelBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setText(String text);
}
