/*
 * An abstract data binding for the holder layout. It keeps the layout's root RelativeLayout and a
 * bindable Model field that subclasses set and apply to the views.
 */
package o;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** The root layout and the model of the holder layout that LegacyServiceMapHolderBinding binds. */
public abstract class ModelBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    @Bindable
    protected Model mModel;

    protected ModelBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
