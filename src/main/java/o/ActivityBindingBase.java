/*
 * Forwards its constructor arguments unchanged to ViewDataBinding and adds no fields, variables or
 * methods of its own.
 */
package o;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the selector screen's layout binding (ActivityBinding): a constraint root holding the app
 * bar, the selectors' fragment container and the selection result; it binds no variables.
 */
public abstract class ActivityBindingBase extends ViewDataBinding {
    protected ActivityBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
