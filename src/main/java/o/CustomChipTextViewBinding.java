/*
 * Binds one String text variable into the CustomChipTextView that is the layout's root. setText,
 * or setVariable with id 102, stores the value in the inherited text field, raises dirty bit 0x1,
 * notifies property 102 and asks for a rebind. executeBindings later takes and clears the flags
 * under the object's lock and copies the text into the chip. The constructor calls invalidateAll,
 * so the first pass writes the chip even if no text was ever set.
 */
package o;

import android.view.View;

import com.garmeza.design.chip.CustomChipTextView;

public class CustomChipTextViewBinding extends ChipTextBinding {
    
    
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final  android.util.SparseIntArray sViewsWithIds = null;
    
    private final CustomChipTextView chipText;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private long dirtyFlags = -1L;


    public CustomChipTextViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of view slots mapBindings fills; slot 0 is the root chip.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
        
    }
    private  CustomChipTextViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings ) {
        super(bindingComponent, root, 0
            );
        this.chipText = (CustomChipTextView) bindings[0];
        this.chipText.setTag(null);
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
        if (102 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setText(java.lang.String Text) {
        this.text = Text;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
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
        java.lang.String text = this.text;

        // Mask 0x3 covers both bits: after only setText the flags are 0x1 and the chip updates,
        // and after invalidateAll they are 0x2 and it updates as well.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chipText, text);
        }
    }
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}
