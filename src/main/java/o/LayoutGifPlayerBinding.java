/*
 * Binds a GIF message view model to a media view and a text view inside a frame. setGifModel
 * records the model and schedules a rebind. executeBindings then reads the model's values and
 * registers observers on two of its observable fields, so later text-visibility or GIF-state
 * changes arrive through onFieldChange. Each source has its own dirty bit, so a field change
 * reapplies only the adapters that depend on it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.app.dream11.chat.gif.IGifMediaListener;
import com.app.dream11.chat.viewmodels.IMessageViewTouchListener;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.Dream11GPHMediaView;

public class LayoutGifPlayerBinding extends GifPlayerBaseBinding {
    private static final IncludedLayouts INCLUDES = null;
    private static final SparseIntArray sViewsWithIds = null;
    // Bit 1: text visibility field, bit 2: gif state field, bit 4: model, bit 8: full rebind.
    private long mDirtyFlags;
    private final CustomTextView mboundView0;

    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Taking and clearing the flags under the lock lets changes made during binding queue
            // a fresh pass.
            this.mDirtyFlags = 0;
        }
        GifMessageVM gifModel = this.gifModel;
        boolean gifState = false;
        String gifMediaId;
        IGifMediaListener gifMediaListener;
        Boolean textVisible;
        int mediaValue;
        IMessageViewTouchListener touchListener;
        // Mask 15 is every bit. With flags 0 nothing is read and every local stays null or zero.
        if ((15 & j) != 0) {
            // Mask 12 means a new model or a full rebind. A null model leaves these values null or
            // zero, and the adapters then receive them as such.
            if ((j & 12) != 0 && gifModel != null) {
                gifMediaId = gifModel.getGifMediaId();
                gifMediaListener = gifModel.getGifMediaListener();
                mediaValue = gifModel.getMediaValue();
                touchListener = gifModel.getTouchListener();
            } else {
                gifMediaId = null;
                gifMediaListener = null;
                touchListener = null;
                mediaValue = 0;
            }
            if ((j & 13) != 0) {
                ObservableField observableField;
                if (gifModel != null) {
                    observableField = gifModel.getTextVisible();
                } else {
                    observableField = null;
                }
                // Slot 0 is re-pointed at the current model's field, so only that model's
                // textVisible reports into onChangeFirst.
                updateRegistration(0, observableField);
                if (observableField != null) {
                    textVisible = (Boolean) observableField.get();
                } else {
                    textVisible = null;
                }
            } else {
                textVisible = null;
            }
            if ((j & 14) != 0) {
                ObservableField observableField2;
                if (gifModel != null) {
                    observableField2 = gifModel.getGifState();
                } else {
                    observableField2 = null;
                }
                updateRegistration(1, observableField2);
                // safeUnbox turns a missing field or a null value into false.
                gifState = safeUnbox(observableField2 != null ? (Boolean) observableField2.get() : null);
            }
        } else {
            gifMediaId = null;
            gifMediaListener = null;
            textVisible = null;
            touchListener = null;
            mediaValue = 0;
        }
        // Example: only the GIF state field fires, so j is 2. Both 2 & 12 and 2 & 13 are 0, so
        // only bindGifState runs and the media adapters keep their last values.
        if ((j & 12) != 0) {
            BindingAdapters.bindMediaValue(this.gifView, mediaValue);
            BindingAdapters.bindTouchListener(this.gifView, touchListener);
            BindingAdapters.bindGifMedia(this.gifView, gifMediaId, null, gifMediaListener);
        }
        if ((j & 14) != 0) {
            BindingAdapters.bindGifState(this.gifView, gifState);
        }
        if ((j & 13) != 0) {
            BindingAdapters.bindVisibility(this.mboundView0, textVisible);
        }
    }

    public LayoutGifPlayerBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, INCLUDES, sViewsWithIds));
    }

    private LayoutGifPlayerBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 2 is the number of observable-field slots, matching slots 0 and 1 used by
        // updateRegistration.
        super(dataBindingComponent, view, 2, (Dream11GPHMediaView) objArr[1]);
        this.mDirtyFlags = -1;
        this.gifView.setTag(null);
        ((FrameLayout) objArr[0]).setTag(null);
        this.mboundView0 = (CustomTextView) objArr[2];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone passes every mask tested in executeBindings, forcing a full rebind.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int i, Object obj) {
        if (25 != i) {
            return false;
        }
        setGifModel((GifMessageVM) obj);
        return true;
    }

    @Override
    public void setGifModel(GifMessageVM gifModel) {
        this.gifModel = gifModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    public boolean onFieldChange(int i, Object obj, int i2) {
        // The slot given to updateRegistration picks the handler: 0 is the text-visibility field
        // and 1 the GIF state field.
        switch (i) {
            case 0:
                return onChangeFirst(i2);
            case 1:
                return onChangeSecond(i2);
            default:
                return false;
        }
    }

    private boolean onChangeFirst(int i) {
        // Only a change reported with property id 0 sets the bit. Any other id returns false and
        // causes no rebind.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecond(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
}
