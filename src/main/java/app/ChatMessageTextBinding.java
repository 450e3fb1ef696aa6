/*
 * Binds a ChatMessageVM to a plain text message layout, a FrameLayout root holding one
 * CustomTextView. Setting the VM or a change notification from it sets dirty bit 1, invalidateAll
 * sets bit 2, and executeBindings clears both and writes the text of the VM's IMessage into the
 * view.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.dream11.chat.interfaces.IMessage;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.ui.CustomTextView;

public class ChatMessageTextBinding extends ChatMessageTextLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sparseIncludes = null;
    /**
     * All bits set at first; the constructor's invalidateAll then reduces this to bit 2.
     */
    private long mDirtyFlags = -1;

    public ChatMessageTextBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 2, includes, sparseIncludes));
    }

    private ChatMessageTextBinding(DataBindingComponent component, View view, Object[] objArr) {
        // Slot 0 is the root and slot 1 the text view; the single local field, id 0, is the VM.
        super(component, view, 1, (CustomTextView) objArr[1]);
        ((FrameLayout) objArr[0]).setTag(null);
        this.message.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        if (1 != variableId) {
            return false;
        }
        setMessageVM((ChatMessageVM) variable);
        return true;
    }

    public void setMessageVM(ChatMessageVM messageVM2) {
        // Observes the VM as local field 0, so a whole-VM change notification sets bit 1 through
        // onMessageChanged.
        updateRegistration(0, messageVM2);
        this.messageVM = messageVM2;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 and field id 0 mark the binding dirty; anything else returns false.
        if (localFieldId != 0) {
            return false;
        }
        return onMessageChanged(fieldId);
    }

    private boolean onMessageChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ChatMessageVM chatMessageVM = this.messageVM;
        String messageText = null;
        // Mask 3 is bit 1 (VM changed) or bit 2 (full rebind); for example flags 2 after
        // invalidateAll give 2, so the text is fetched and set.
        long changedFlags = 3 & dirtyFlags;
        if (changedFlags != 0) {
            // A null VM or a null IMessage leaves messageText null, and that null is still written
            // to the view, replacing the old text.
            IMessage iMessage = chatMessageVM != null ? chatMessageVM.getIMessage() : null;
            if (iMessage != null) {
                messageText = iMessage.getMessage();
            }
        }
        if (changedFlags != 0) {
            TextViewBindingAdapter.setText(this.message, messageText);
        }
    }
}
