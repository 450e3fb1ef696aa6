/*
 * Holds the bindable timestamp that the binding subclass reads, and passes the component, root and
 * observable field count to ViewDataBinding.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;

public abstract class TimestampBindingBase extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected Long timestamp;

    protected TimestampBindingBase(Object _bindingComponent, View _root, int _localFieldCount
) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
