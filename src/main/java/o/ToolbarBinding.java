/*
 * Abstract binding base for a toolbar layout with an action text. It exposes both views and a
 * bindable ToolbarModel for a concrete subclass to apply.
 */
package o;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.ui.CustomTextView;

public abstract class ToolbarBinding extends ViewDataBinding {

    @Bindable
    protected ToolbarModel model;
    public final Toolbar toolbar;
    public final CustomTextView actionText;

    protected ToolbarBinding(Object obj, View view, int i, Toolbar toolbar, CustomTextView customTextView) {
        super(obj, view, i);
        this.toolbar = toolbar;
        this.actionText = customTextView;
    }
}
