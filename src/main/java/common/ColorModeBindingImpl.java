/*
 * Binds three variables onto a LinearLayout and its single D11TextView: colorMode sets the text
 * color, colorModeLabel the text and colorModeColor the layout background. Each setter stores its
 * value, sets its own dirty bit and requests a rebind. executeBindings later takes and clears the
 * flags under the lock and pushes only the values whose bit, or the invalidate-all bit, is set.
 * The constructor maps two views, clears their tags and calls invalidateAll, so the first pass
 * writes all three.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garmeza.design.textview.D11TextView;

public class ColorModeBindingImpl extends ColorModeBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap = null;
    private final D11TextView colorModeText;
    /**
     * Pending-change bitmask guarded by synchronized(this). Bit 1 is colorMode, 2 is
     * colorModeLabel and 4 is colorModeColor; 8 is set only by invalidateAll and forces every view
     * update.
     */
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    public ColorModeBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, includedLayouts, viewIdMap));
    }

    private ColorModeBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 0 is ViewDataBinding's local field count, so no observable fields are watched; this
        // is why onFieldChange always returns false.
        super(dataBindingComponent, view, 0);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.colorModeText = (D11TextView) bindings[1];
        this.colorModeText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags with 8 rather than ORing into them; every mask in
            // executeBindings includes 8, so all three views are rebound.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        boolean handled = true;
        // Dispatches by binding-variable id: 99, 98 and 4 go to their setters, and any other id
        // returns false. A value of the wrong type for a matched id fails the cast with
        // ClassCastException.
        if (99 == i) {
            setColorMode((Integer) obj);
        } else if (98 == i) {
            setColorModeLabel((String) obj);
        } else if (4 != i) {
            handled = false;
        } else {
            setColorModeColor((Integer) obj);
        }
        return handled;
    }

    public void setColorMode(Integer colorMode) {
        this.colorMode = colorMode;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    public void setColorModeLabel(String colorModeLabel) {
        this.colorModeLabel = colorModeLabel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    public void setColorModeColor(Integer colorModeColor) {
        this.colorModeColor = colorModeColor;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a setter running during this
            // update sets fresh bits for the next pass instead of losing them.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer colorMode = this.colorMode;
        String colorModeLabel = this.colorModeLabel;
        Integer colorModeColor = this.colorModeColor;
        int colorModeColorValue = 0;
        // Bits: 1 = colorMode, 2 = colorModeLabel, 4 = colorModeColor.
        int colorModeValue = (dirty & 9) != 0 ? androidx.databinding.ViewDataBinding.safeUnbox(colorMode) : 0;
        // Masks 12 and 10 follow the same pattern as 9: the variable's own bit or the
        // invalidate-all bit 8. For example, after only setColorModeLabel dirty is 2, so only the
        // text is rebound; after invalidateAll dirty is 8 and all three checks pass. safeUnbox
        // turns a null Integer into 0.
        long colorDirty = dirty & 12;
        if (colorDirty != 0) {
            colorModeColorValue = androidx.databinding.ViewDataBinding.safeUnbox(colorModeColor);
        }
        if (colorDirty != 0) {
            ViewBindingAdapters.bindBackgroundColor(this.rootLayout, colorModeColorValue);
        }
        if ((dirty & 10) != 0) {
            ViewBindingAdapters.bindText(this.colorModeText, colorModeLabel);
        }
        if ((dirty & 9) != 0) {
            ViewBindingAdapters.bindTextColor(this.colorModeText, colorModeValue);
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i1) {
        return false;
    }
}
