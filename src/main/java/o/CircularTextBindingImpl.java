/*
 * Keeps one text view in step with a single nullable String. setText and setVariable store the
 * value and set dirty bit 0, while invalidateAll sets bit 1 for a full refresh; both then request
 * a rebind. executeBindings later copies the text into the view. Every read and write of the dirty
 * bits happens under the instance lock, so the binding pass can take a snapshot and clear the bits
 * in one step.
 */
package o;

public class CircularTextBindingImpl extends CircularTextBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final android.util.SparseIntArray VIEWS_WITH_IDS = null;
    @androidx.annotation.NonNull
    private final com.app.dream11.ui.CircularTextView circularTextView;

    private long mDirtyFlags = -1L;
    public CircularTextBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // The 2 is the number of views taken from the layout: bindings[0] is the root frame and
        // bindings[1] is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }
    private CircularTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.circularTextView = (com.app.dream11.ui.CircularTextView) bindings[1];
        this.circularTextView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes the current text, even while it is still
        // null.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 62 is handled. Any other id returns false so the caller knows nothing
        // was set, and a value that isn't a String fails the cast.
        if (62 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setText(@androidx.annotation.Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setText that arrives during this pass sets bit 0
            // again and is applied on the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String Text = mText;
        // The 0x3 mask writes the text when the text changed (0x1) or a full refresh was requested
        // (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.circularTextView, Text);
        }
    }
    /* flag mapping
        flag 0 (0x1L): Text
        flag 1 (0x2L): null
    flag mapping end*/
}
