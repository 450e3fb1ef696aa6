/*
 * Data-binding base for the empty-state layout; the constructor receives the description text view
 * and keeps it in a final field, and subclasses implement setVm for the bound EmptyStateVm.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.social.model.EmptyStateVm;
import com.garmeza.design.textview.D11TextView;

/**
 * Base binding of the social empty-state layout: the description text and the bound EmptyStateVm.
 */
public abstract class EmptyStateBinding extends ViewDataBinding {
    public final D11TextView descText;
    @Bindable
    protected EmptyStateVm mVm;

    protected EmptyStateBinding(Object bindingComponent, View root, int localFieldCount, D11TextView descText) {
        super(bindingComponent, root, localFieldCount);
        this.descText = descText;
    }

    public abstract void setVm(EmptyStateVm vm);
}
