/*
 * The view type is fixed at construction; each subclass decides in bind how its data goes into the
 * binding it receives.
 */
package app;

import androidx.databinding.ViewDataBinding;

/**
 * A list item of a given view type that binds itself into a ViewDataBinding (base of ViewModelBindingItem).
 */
public abstract class BindingItem {
    private final int type;

    public BindingItem(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    protected abstract void bind(ViewDataBinding viewDataBinding);
}
