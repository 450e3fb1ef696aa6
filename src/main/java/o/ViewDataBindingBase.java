/*
 * Holds the contact sync layout's views for data binding. The constructor hands the root and field
 * count to ViewDataBinding, then keeps the included band's binding, the list and the title as
 * final fields. Code can reach them without lookups, while the view model arrives later through
 * setViewModel.
 */
package o;

import android.view.View;

import com.app.dream11.ui.DreamRecyclerView;
import com.garmeza.design.textview.D11TextView;

/**
 * Base binding of the contact sync screen: the included sync band, the contact list and the title;
 * viewModel is the bindable variable the generated subclass fills in.
 */
public abstract class ViewDataBindingBase extends androidx.databinding.ViewDataBinding {
    public final ContactSyncBandBinding contactSyncBand;
    public final DreamRecyclerView contactRecycler;
    public final D11TextView titleText;
    @androidx.databinding.Bindable
    protected ContactSyncViewModel mViewModel;

    /**
     * _bindingComponent, _root and _localFieldCount go to the superclass unchanged; only the three
     * views are stored here.
     */
    protected ViewDataBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ContactSyncBandBinding contactSyncBand, DreamRecyclerView contactRecycler, D11TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactSyncBand = contactSyncBand;
        this.contactRecycler = contactRecycler;
        this.titleText = titleText;
    }

    public abstract void setViewModel(ContactSyncViewModel viewModel);
}
