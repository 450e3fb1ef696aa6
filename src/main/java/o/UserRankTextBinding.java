/*
 * Abstract binding base for a layout with a single text view, holding a bindable UserGlRankVm for
 * a concrete subclass to bind to it.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.UserGlRankVm;
import com.garmeza.design.textview.D11TextView;

public abstract class UserRankTextBinding extends ViewDataBinding {

    @Bindable
    protected UserGlRankVm vm;

    public final D11TextView textView;

    protected UserRankTextBinding(Object obj, View view, int i, D11TextView d11TextView) {
        super(obj, view, i);
        this.textView = d11TextView;
    }
}
