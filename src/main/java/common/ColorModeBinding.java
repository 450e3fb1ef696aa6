/*
 * Abstract data-binding base whose three @Bindable fields are the variables the layout reads; as
 * boxed types, each may be null.
 */
package common;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the colour-mode binding: holds its variables, the mode's text colour, label and
 * background colour.
 */
public abstract class ColorModeBinding extends ViewDataBinding {
    @Bindable
    protected Integer colorMode;
    @Bindable
    protected String colorModeLabel;
    @Bindable
    protected Integer colorModeColor;

    protected ColorModeBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
