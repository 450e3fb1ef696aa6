/*
 * Abstract data-binding base that holds a bindable ItemModel item for layout expressions and
 * passes its constructor arguments unchanged to ViewDataBinding.
 */
package o;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BindableDataBinding extends ViewDataBinding {

    @Bindable
    protected ItemModel item;

    protected BindableDataBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
