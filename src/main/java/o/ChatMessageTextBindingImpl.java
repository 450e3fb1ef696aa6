/*
 * Binds a chat message view model to a text view inside a frame layout through the data binding
 * framework. Setting the view model, or a change notification from it, sets bit 0x1 of a dirty
 * mask. invalidateAll sets bit 0x2 instead, and each path then asks for a rebind. executeBindings
 * later takes and clears the mask under the lock. If either bit is set, it reads the message text
 * through the view model's IMessage and writes it to the text view.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.dream11.chat.interfaces.IMessage;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.ui.CustomTextView;

public class ChatMessageTextBindingImpl extends ChatMessageTextBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Text view from slot 1 of the mapped bindings; any rebind pass that sees a dirty bit rewrites
     * its text.
     */
    private final CustomTextView messageText;
    /**
     * Bit mask of pending work: 0x1 means the view model or its data changed, and 0x2 means
     * everything must be rebound. It is read and written only under this object's lock.
     */
    private long mDirtyFlags;
    
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    public ChatMessageTextBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Maps two slots, the root frame layout at index 0 and the text view at index 1, with no
        // included layouts and no extra id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, ChatMessageTextBindingImpl.sIncludes, ChatMessageTextBindingImpl.sViewsWithIds));
    }
    
    private ChatMessageTextBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 1);
        // All bits start set, and the invalidateAll call below narrows the mask to 0x2.
        this.mDirtyFlags = -1L;
        ((FrameLayout)bindings[0]).setTag(null);
        // After the root and the text view are located, their tags are cleared.
        this.messageText = (CustomTextView)bindings[1];
        this.messageText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is folded into the full rebind.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean handled = true;
        // Variable id 1 is the only one accepted; any other id returns false so the caller knows
        // this binding did not take it.
        if (1 == variableId) {
            this.setViewModel((ChatMessageVM)variable);
        }
        else {
            handled = false;
        }
        return handled;
    }
    
    public void setViewModel(final ChatMessageVM viewModel) {
        // Registers the view model at local field slot 0, so its change notifications reach
        // onFieldChange with localFieldId 0.
        this.updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return this.onChangeViewModel(fieldId);
    }
    
    private boolean onChangeViewModel(final int fieldId) {
        // Only field id 0 marks the binding dirty; any other property id is reported as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copying and resetting under the lock means a change arriving during the rest of the
            // pass sets fresh bits for another pass instead of being lost.
            this.mDirtyFlags = 0L;
        }
        final ChatMessageVM viewModel = this.mViewModel;
        String message = null;
        // Either bit leads here. For example, mask 0x2 & 0x3 = 0x2 is non-zero, so a full rebind
        // with no view model or no IMessage sets the text to null.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            IMessage iMessage;
            if (viewModel != null) {
                iMessage = viewModel.getIMessage();
            }
            else {
                iMessage = null;
            }
            if (iMessage != null) {
                message = iMessage.getMessage();
            }
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.messageText, message);
        }
    }
}
