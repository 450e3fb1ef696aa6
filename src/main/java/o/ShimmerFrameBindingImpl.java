/*
 * Binds a nullable Boolean isLoading, variable id 37, to the root ShimmerFrameLayout, driving both
 * its shimmer and its visibility. setIsLoading stores the value in the inherited field, raises
 * dirty bit 0x1 and requests a rebind. executeBindings snapshots and clears the flags under the
 * lock, then applies the value when bit 0x1 or the constructor's bit 0x2 is set.
 */
package o;

import android.view.View;

public class ShimmerFrameBindingImpl extends ShimmerLoaderBinding {
    
    
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Four view ids map to slots 1 to 4 so mapBindings can locate those views, though this class
     * keeps only slot 0.
     */
    private static final  android.util.SparseIntArray sViewsWithIds  = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131362686, 1);
        sViewsWithIds.put(2131363415, 2);
        sViewsWithIds.put(2131363418, 3);
        sViewsWithIds.put(2131362687, 4);
    }
    
    private final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    private long dirtyFlags = -1L;


    public ShimmerFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        
    }
    private  ShimmerFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings ) {
        super(bindingComponent, root, 0
            );
        this.shimmerLayout = (com.facebook.shimmer.ShimmerFrameLayout) bindings[0];
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setIsLoading(java.lang.Boolean IsLoading) {
        this.isLoading = IsLoading;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean isLoading = this.isLoading;
        boolean isLoadingGetValue = false;

        // The shimmer flag is unboxed with safeUnbox, which maps null to false, so
        // setIsLoading(null) stops the shimmer.
        if ((dirtyFlags & 0x3L) != 0) {



                // read safeUnbox(isLoading)
                isLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapters.setShimmering(this.shimmerLayout, isLoadingGetValue);
            // setVisible receives the raw Boolean, so for setIsLoading(null) it gets null while
            // setShimmering got false.
            ViewBindingAdapters.setVisible(this.shimmerLayout, isLoading);
        }
    }
    /* flag mapping
        flag 0 (0x1L): isLoading
        flag 1 (0x2L): null
    flag mapping end*/
}
