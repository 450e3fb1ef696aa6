/*
 * Abstract binding base that holds a ShimmerFrameLayout given once at construction and a bindable
 * Boolean isLoading; it declares no setter for isLoading.
 */
package o;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerFrameBinding extends androidx.databinding.ViewDataBinding {
	@androidx.databinding.Bindable protected Boolean isLoading;
	public final ShimmerFrameLayout shimmerLayout;

	protected ShimmerFrameBinding(Object bindingComponent, View root, int localFieldCount, ShimmerFrameLayout shimmerLayout) {
		super(bindingComponent, root, localFieldCount);
		this.shimmerLayout = shimmerLayout;
	}

}
