/*
 * Abstract ViewDataBinding base that holds a nullable, bindable isLoading flag for subclasses to
 * set and the bound layout to read; construction goes straight to ViewDataBinding.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the shimmer loader binding (ShimmerFrameBindingImpl): holds the bindable isLoading flag.
 */
public abstract class ShimmerLoaderBinding extends ViewDataBinding {
    @Bindable
    protected Boolean isLoading;

    protected ShimmerLoaderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
