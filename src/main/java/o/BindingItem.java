/*
 * Stores the layout resource id given to the constructor and returns it unchanged from
 * getLayoutId; each subclass fills the binding made from that layout in onBind.
 */
package o;

import androidx.databinding.ViewDataBinding;

/**
 * A list item drawn with its own data-binding layout: the adapter inflates layoutId and lets the item bind its
 * variables (DescriptionBinding is one).
 */
public abstract class BindingItem {
    private final int layoutId;

    protected BindingItem(int layoutId) {
        this.layoutId = layoutId;
    }

    public final int getLayoutId() {
        return layoutId;
    }

    protected abstract void onBind(ViewDataBinding viewDataBinding);
}
