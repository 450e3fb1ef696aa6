/*
 * Abstract data-binding base holding a bindable item for layout expressions and a text view
 * received through its constructor.
 */
package o;

import android.view.View;

import com.garmeza.design.textview.D11TextView;

public abstract class removeActivityDelegate extends androidx.databinding.ViewDataBinding {
    @androidx.databinding.Bindable protected onItemHoverEnter item;
    public final D11TextView textView;

    /**
     * Passes obj, view and i unchanged to ViewDataBinding, then stores the text view.
     */
    protected removeActivityDelegate(Object obj, View view, int i, D11TextView d11TextView) {
        super(obj, view, i);
        this.textView = d11TextView;
    }
}
