/*
 * Binds a FrameTextViewModel to a FrameLayout and its text view: the text, the frame's visibility
 * and a click handler. Each change sets a bit in dirtyFlags: bit 1 is the text field, 2 the
 * visible field, 4 the view model and 8 a full refresh. executeBindings takes all pending bits at
 * once and updates only the views whose mask matches. Setters and field callbacks may run on any
 * thread, so every flag change is made under the object's lock.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.garmeza.design.textview.D11TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FrameTextBinding extends FrameTextBindingBase {
    /**
     * The layout includes no other layouts.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps one layout view id to slot 2 of the bindings array. That view is found while mapping,
     * but this class keeps no field for it.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Created on first use and then reused across rebinds. Only its handler is swapped.
     */
    private ActionCallback actionCallback;
    /**
     * Bit 1 means text field, 2 visible field, 4 view model and 8 full refresh. The masks in
     * executeBindings combine these bits.
     */
    private long dirtyFlags;
    private final FrameLayout frameLayout;
    private final D11TextView textView;
    
    static {
        VIEW_IDS.put(2131362886, 2);
    }
    
    public FrameTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The bindings array has 3 slots: 0 is the frame, 1 the text view and 2 the view mapped by
        // VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }
    
    private FrameTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3);
        // Every bit is set here, then invalidateAll below replaces the value with 8 straight away.
        this.dirtyFlags = -1;
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.textView = (D11TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is part of every mask in executeBindings, so the next pass re-reads and sets
            // the text, the visibility and the click action.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 12 is the id of the viewModel variable. Any other id returns false, so the caller knows
        // the variable was not taken.
        if (12 != variableId) {
            return false;
        }
        setViewModel((FrameTextViewModel) variable);
        return true;
    }
    
    public void setViewModel(FrameTextViewModel viewModel) {
        // Watching the view model as local field 2 sends its property changes to
        // onFieldTwoChanged. Both paths set bit 4.
        updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids follow the registrations: 0 is the text ObservableField, 1 the
        // visible ObservableField and 2 the view model itself.
        switch (localFieldId) {
            case 0: {
                return onFieldZeroChanged(fieldId);
            }
            case 1: {
                return onFieldOneChanged(fieldId);
            }
            case 2: {
                return onFieldTwoChanged(fieldId);
            }
            default:
        }
        return false;
    }
    
    private boolean onFieldZeroChanged(int fieldId) {
        // Only fieldId 0 marks the binding dirty. Any other property id is ignored and returns
        // false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
    
    private boolean onFieldOneChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }
    
    private boolean onFieldTwoChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }
    
    @Override
    public void executeBindings() {
        // The flags are read and cleared together under the lock. A change that arrives while
        // views are being updated sets fresh bits for the next pass instead of being wiped.
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FrameTextViewModel viewModel = this.viewModel;
        String viewModelText = null;
        ActionCallback onClickListener = null;
        Boolean getFrameBackgroundVisible = null;
        
        // 15 covers all four bits, so a pass with nothing pending skips every read.
        if ((dirtyFlagsLocal & 15) != 0) {
            // 13 is the sum of bits 1, 4 and 8. For example, a text-only change leaves flags at 1:
            // 1 & 13 = 1 re-reads the text, while 1 & 14 = 0 and 1 & 12 = 0 skip visibility and
            // click.
            if ((dirtyFlagsLocal & 13) != 0) {
                androidx.databinding.ObservableField<String> viewModelTextField = null;
                if (viewModel != null) {
                    viewModelTextField = viewModel.getText();
                }
                // The text field is registered again on each pass under id 0. A later set on this
                // field then reaches onFieldZeroChanged.
                updateRegistration(0, viewModelTextField);
                if (viewModelTextField != null) {
                    viewModelText = viewModelTextField.get();
                }
            }
            
            // 14 is the sum of bits 2, 4 and 8. A visibility change gives 2 & 14 = 2, so the
            // visible field is read again.
            if ((dirtyFlagsLocal & 14) != 0) {
                androidx.databinding.ObservableField<Boolean> viewModelVisibleField = null;
                if (viewModel != null) {
                    viewModelVisibleField = viewModel.getVisible();
                }
                updateRegistration(1, viewModelVisibleField);
                if (viewModelVisibleField != null) {
                    getFrameBackgroundVisible = viewModelVisibleField.get();
                }
            }
            
            // 12 is the sum of bits 4 and 8. The click handler is re-read only when the view model
            // changes or on a full refresh, because the handler is not an observed field.
            if ((dirtyFlagsLocal & 12) != 0) {
                FrameTextViewModel.ClickHandler data = null;
                if (viewModel != null) {
                    data = viewModel.getClickHandler();
                }
                if (data != null) {
                    if (this.actionCallback == null) {
                        ActionCallback actionCallback = new ActionCallback();
                        this.actionCallback = actionCallback;
                    }
                    // When data is null this line is skipped, so onClickListener stays null.
                    onClickListener = this.actionCallback.setHandler(data);
                }
            }
        }
        // A null visible value, from a missing model or field, is still passed to the adapter.
        if ((dirtyFlagsLocal & 14) != 0) {
            ViewBindingAdapters.setVisible(this.frameLayout, getFrameBackgroundVisible);
        }
        if ((dirtyFlagsLocal & 12) != 0) {
            ViewBindingAdapters.setOnClick(this.frameLayout, onClickListener);
        }
        if ((dirtyFlagsLocal & 13) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelText);
        }
    }
    
    /**
     * Function0 adapter that runs the held handler's onClick each time it is invoked. It returns
     * null in place of a Unit result.
     */
    public static class ActionCallback implements Function0<Object> {
        private FrameTextViewModel.ClickHandler data;
        
        // Returns null when there is no handler, so no click action gets bound.
        public ActionCallback setHandler(FrameTextViewModel.ClickHandler data) {
            this.data = data;
            return (data == null)? null : this;
        }
        
        @Override
        public Object invoke() {
            performClick();
            return null;
        }
        
        public Unit performClick() {
            // Reached only through the listener that setHandler handed out, which happens only
            // when a non-null handler is stored.
            this.data.onClick();
            return null;
        }
    }
}
