/*
 * Keeps the layout's recycler view and text view as final fields, set once by the constructor. The
 * binding component, root view and local field count pass to ViewDataBinding unchanged. The
 * bindable item stays null until it is assigned, and it is protected, so only subclasses or this
 * package can set it.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.ui.DreamRecyclerView;
import com.garmeza.design.textview.D11TextView;

/**
 * Binding base for a layout with a recycler and a text view; subclasses fill the bindable item
 * field.
 */
public abstract class OfferListBinding extends ViewDataBinding {
    @Bindable
    protected OfferList item;
    public final DreamRecyclerView recyclerView;
    public final D11TextView textView;

    protected OfferListBinding(Object _bindingComponent, View _root, int _localFieldCount, DreamRecyclerView recyclerView, D11TextView offerTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        // The offerTitle argument is exposed as textView.
        this.textView = offerTitle;
    }
}
