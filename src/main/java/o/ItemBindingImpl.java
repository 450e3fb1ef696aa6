/*
 * Binds one list item, a ConstraintLayout root plus a text view, to an ItemViewModel. Each source
 * sets its own bit in dirtyFlags when it changes: visible 1, text 2, enabled 4, view model 8,
 * while invalidateAll sets 16. executeBindings takes and clears the flags, then re-reads and
 * re-applies only the values whose bits are set. Registration slots 0 to 3 tie each observable to
 * the onFieldChange case that marks it dirty.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garmeza.design.textview.D11TextView;

public class ItemBindingImpl extends ItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps one view id to index 2 of the three-entry array that mapBindings fills. The constructor
     * reads index 0 as the root and index 1 as the text view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit set of pending rebind work. Every read and write happens under synchronized(this).
     */
    private long dirtyFlags;
    private ItemConverter itemConverter;
    private final D11TextView textView;

    /**
     * Wraps an Item so a binding adapter can call prepare on it through ValueInvoker.invoke.
     * convert returns null for a null item, so the adapter receives null instead of a converter.
     * One instance is reused, so it always holds the most recently converted item.
     */
    public static class ItemConverter implements ValueInvoker {
        private ItemViewModel.Item item;

        @Override
        public Object invoke() {
            return getResult();
        }

        public ItemConverter convert(ItemViewModel.Item item) {
            this.item = item;
            return item == null ? null : this;
        }

        /**
         * Calls item.prepare() and always returns null. A non-null item must already have been
         * passed to convert.
         */
        public ConversionResult getResult() {
            this.item.prepare();
            return null;
        }
    }

    static {
        sViewsWithIds.put(2131362802, 2);
    }

    public ItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 4 is the number of tracked observables, matching registration slots 0 to 3.
        super(dataBindingComponent, view, 4, (ConstraintLayout) objArr[0]);
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        this.textView = (D11TextView) objArr[1];
        this.textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 appears in every mask executeBindings tests (25, 26, 24 and 28), so this
            // single bit forces a full rebind.
            this.dirtyFlags = 16;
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
        // Only variable id 12 is accepted. Any other id returns false, telling the caller this
        // binding does not use it.
        if (12 != i) {
            return false;
        }
        setViewModel((ItemViewModel) obj);
        return true;
    }

    public void setViewModel(ItemViewModel itemViewModel) {
        // The view model itself is registered in slot 3, so its own change notifications reach
        // onChangeStatus and set bit 8.
        updateRegistration(3, itemViewModel);
        this.viewModel = itemViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // i is the registration slot: 0 visible, 1 text, 2 enabled, 3 view model, matching the
        // updateRegistration calls. Each handler reacts only when the changed field id is 0, and
        // returns true to request a rebind.
        switch (i) {
            case 0:
                return onChangeVisible(i2);
            case 1:
                return onChangeText(i2);
            case 2:
                return onChangeEnabled(i2);
            case 3:
                return onChangeStatus(i2);
            default:
                return false;
        }
    }

    private boolean onChangeVisible(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeText(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeEnabled(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeStatus(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are copied and cleared in one locked step. Changes that arrive while the
            // views update then set fresh bits for the next pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemViewModel itemViewModel = this.viewModel;
        Boolean enabled = null;
        Boolean visible;
        String text;
        ItemConverter converter;
        // 31 is the union of all five bits, and with none set nothing is read. For example, if
        // only text changed, j is 2, so only the sections masked by 26 run and only the text view
        // is updated.
        if ((31 & j) != 0) {
            if ((j & 25) != 0) {
                ObservableField<Boolean> isVisible;
                if (itemViewModel != null) {
                    isVisible = itemViewModel.isVisible();
                } else {
                    isVisible = null;
                }
                // Each pass re-registers slot 0 against the field the current view model returns,
                // so the listener follows a replaced view model.
                updateRegistration(0, isVisible);
                if (isVisible != null) {
                    visible = isVisible.get();
                } else {
                    visible = null;
                }
            } else {
                visible = null;
            }
            if ((j & 26) != 0) {
                ObservableField textField;
                if (itemViewModel != null) {
                    textField = itemViewModel.getText();
                } else {
                    textField = null;
                }
                updateRegistration(1, textField);
                if (textField != null) {
                    text = (String) textField.get();
                } else {
                    text = null;
                }
            } else {
                text = null;
            }
            // Only bits 8 and 16 matter here, because the item is read directly from the view
            // model rather than from an observable field.
            if ((j & 24) != 0) {
                ItemViewModel.Item item;
                if (itemViewModel != null) {
                    item = itemViewModel.getItem();
                } else {
                    item = null;
                }
                if (item != null) {
                    // Created once and then reused, so every rebind gives the adapter the same
                    // converter pointing at the latest item.
                    if (this.itemConverter == null) {
                        this.itemConverter = new ItemConverter();
                    }
                    converter = this.itemConverter.convert(item);
                } else {
                    converter = null;
                }
            } else {
                converter = null;
            }
            if ((28 & j) != 0) {
                ObservableField isEnabled;
                if (itemViewModel != null) {
                    isEnabled = itemViewModel.isEnabled();
                } else {
                    isEnabled = null;
                }
                updateRegistration(2, isEnabled);
                if (isEnabled != null) {
                    enabled = (Boolean) isEnabled.get();
                }
            }
        } else {
            enabled = null;
            visible = null;
            text = null;
            converter = null;
        }
        // Only the values whose bits are set are pushed. The visible value and the item converter
        // go to the root layout, while the text and enabled value go to the text view.
        if ((j & 25) != 0) {
            BindingAdapters.bindBoolean(this.rootLayout, visible);
        }
        if ((j & 24) != 0) {
            BindingAdapters.bindItem(this.rootLayout, converter);
        }
        if ((j & 26) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
        if ((j & 28) != 0) {
            BindingAdapters.bindBoolean(this.textView, enabled);
        }
    }
}
