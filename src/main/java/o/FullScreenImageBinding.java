/*
 * Binds a FullScreenImagePreviewViewModel's preview data to a full-screen image screen. The title
 * and subtitle go to an included toolbar binding, and the image URL goes to a PhotoView with
 * loading and error placeholders. The caption goes to a text view that shows only when the caption
 * is non-empty. The toolbar binding is held as a contained binding, so invalidation, pending
 * checks, the lifecycle owner and execution are all passed on to it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;

import com.app.dream11.chat.models.FullScreenImagePreviewData;
import com.app.dream11.ui.CustomTextView;
import com.github.chrisbanes.photoview.PhotoView;

public class FullScreenImageBinding extends FullScreenImageBindingBase {
    /**
     * The bindings array has 5 slots: 0 root layout, 1 toolbar, 2 photo view, 3 caption and 4 the
     * included toolbar binding.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray VIEW_IDS;
    /**
     * Bit 1 means the callback changed, either replaced or reporting a property change. Bit 2
     * means a full refresh, and mask 3 matches either bit.
     */
    private long dirtyFlags;
    private final FullScreenImageToolbarBinding toolbarBinding;
    private final PhotoView photoView;
    
    static {
        // Declares one included layout under the view in slot 1. Its binding is placed in slot 4
        // of the bindings array.
        final String[] array;
        final String[] includes = (array = new String[1]);
        array[0] = "toolbar_full_screen_image";
        final int[] iD = { 2131558897 };
        final String[] includedLayouts = includes;
        INCLUDES.setIncludes(1, includedLayouts, new int[] { 4 }, iD);
        // No views are mapped by id alone. Every slot comes from layout tags or the include.
        VIEW_IDS = null;
    }
    
    public FullScreenImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }
    
    private FullScreenImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (Toolbar) bindings[1], (CustomTextView) bindings[3]);
        this.dirtyFlags = -1;
        this.toolbar.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.toolbarBinding = (FullScreenImageToolbarBinding) bindings[4];
        // Registering the toolbar as a contained binding links its rebinds to this binding.
        setContainedBinding((androidx.databinding.ViewDataBinding) this.toolbarBinding);
        this.photoView = (PhotoView) bindings[2];
        this.photoView.setTag(null);
        this.captionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // The toolbar is invalidated too, so a full refresh also redraws the title area.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Bindings count as pending if either this binding or the toolbar still has dirty state.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 62 is the id of the callback variable. Any other id returns false.
        if (62 != variableId) {
            return false;
        }
        setCallback((FullScreenImagePreviewViewModel) variable);
        return true;
    }
    
    public void setCallback(FullScreenImagePreviewViewModel callback) {
        // Watching the view model as local field 0 sends its property changes to
        // onCallbackChanged, which sets bit 1.
        updateRegistration(0, callback);
        this.callback = callback;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onCallbackChanged(fieldId);
    }
    
    private boolean onCallbackChanged(int fieldId) {
        // Only fieldId 0 counts as a change. Other property ids leave the flags as they are.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlagsLocal = 0L;
        // The flags are read and cleared together under the lock. Changes that arrive during the
        // pass are kept for the next one.
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FullScreenImagePreviewViewModel callback = this.callback;
        String getFullScreenImageDataImageUrl = null;
        String getFullScreenImageDataTitle = null;
        String androidxDatabindingViewDataBindingSafeUnboxFullScreenImagePreviewDataValues = null;
        String androidxDatabindingViewDataBindingSafeUnboxFullScreenImagePreviewDataValues2 = null;
        String getFullScreenImageDataCaption = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxValuesGetFullScreenImageDataCaption = false;
        if ((dirtyFlagsLocal & 3) != 0) {
            FullScreenImagePreviewData data = null;
            
            if (callback != null) {
                data = callback.getImagePreviewData();
            }
            
            // A missing callback or missing preview data leaves every string null, so the views
            // below are set to null values.
            if (data != null) {
                getFullScreenImageDataTitle = data.getTitle();
                androidxDatabindingViewDataBindingSafeUnboxFullScreenImagePreviewDataValues2 = data.getSubTitle();
                getFullScreenImageDataCaption = data.getCaption();
                androidxDatabindingViewDataBindingSafeUnboxFullScreenImagePreviewDataValues = data.getImageUrl();
            }
            // The caption is visible only when it is neither null nor zero-length. For example,
            // the caption Hi makes isEmpty false, so the caption shows.
            boolean androidxDatabindingViewDataBindingSafeUnboxValuesGetFullScreenImageDataCaption$ = android.text.TextUtils.isEmpty(getFullScreenImageDataCaption);
            androidxDatabindingViewDataBindingSafeUnboxValuesGetFullScreenImageDataCaption = !androidxDatabindingViewDataBindingSafeUnboxValuesGetFullScreenImageDataCaption$;
            getFullScreenImageDataImageUrl = androidxDatabindingViewDataBindingSafeUnboxFullScreenImagePreviewDataValues;
        }
        
        if ((dirtyFlagsLocal & 3) != 0) {
            this.toolbarBinding.setTitle(getFullScreenImageDataTitle);
            this.toolbarBinding.setSubTitle(androidxDatabindingViewDataBindingSafeUnboxFullScreenImagePreviewDataValues2);
            // The two drawables are the placeholders shown while loading and on failure. The
            // remaining arguments are false and nulls.
            ImageBindingAdapters.loadImage(this.photoView, getFullScreenImageDataImageUrl, AppCompatResources.getDrawable(this.photoView.getContext(), com.app.dream11Pro.R.drawable.ic_loading_placeholder), AppCompatResources.getDrawable(this.photoView.getContext(), com.app.dream11Pro.R.drawable.ic_error_placeholder), false, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionText, getFullScreenImageDataCaption);
            ViewBindingAdapters.setVisible(this.captionText, androidxDatabindingViewDataBindingSafeUnboxValuesGetFullScreenImageDataCaption);
        }
        // Runs the toolbar's pending bindings in this same pass, after its title and subtitle were
        // set above.
        executeBindingsOn(this.toolbarBinding);
    }
}
