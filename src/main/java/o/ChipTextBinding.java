/*
 * The three constructor arguments go unchanged to ViewDataBinding; text is protected and
 * @Bindable, so subclasses set it, and it is null until they do.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the chip-text binding: holds its one variable, the chip's text.
 */
public abstract class ChipTextBinding extends ViewDataBinding {
    @Bindable
    protected String text;

    protected ChipTextBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
