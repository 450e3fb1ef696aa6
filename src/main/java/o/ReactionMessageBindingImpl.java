/*
 * Binds a reaction row, a GIF with a timestamp and reactions, to a ChatMessageVM. setChatMessage
 * and observable changes set bits in mDirtyFlags, and executeBindings reads only the values those
 * bits cover. It then sets the touch listener, message tag, highlight and timestamp and passes GIF
 * and reaction view models to two included child bindings, whose bindings run last. Three local
 * slots are observed: 0 highlight flag, 1 view model, 2 reactions.
 */
package o;

import android.animation.Animator;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.app.dream11.chat.interfaces.IMessage;
import com.app.dream11.chat.reaction.ChatReactionsVM;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.chat.viewmodels.IMessageViewTouchListener;
import com.garmeza.design.textview.D11TextView;

public class ReactionMessageBindingImpl extends ReactionMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;
    @Nullable
    private final LayoutGifPlayerBinding mboundView31;
    @Nullable
    private final LayoutChatMessageReactionsBinding mboundView41;
    @NonNull
    private final D11TextView mboundView2;
    /**
     * Bits: 0x1 highlight value, 0x2 view model replaced, 0x4 reactions object, 0x8 view-model
     * field 57, 0x10 full rebind; every access holds this object's lock.
     */
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // View slot 1 hosts two includes, the GIF player at slot 3 and the reactions strip at slot
        // 4; with no id-only views, sViewsWithIds stays null.
        sIncludes.setIncludes(1, new String[]{"layout_gif_player", "layout_chat_message_reactions"}, new int[]{3, 4}, new int[]{2131558719, 2131558708});
        sViewsWithIds = null;
    }

    public ReactionMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ReactionMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches the three registration slots handled in onFieldChange.
        super(bindingComponent, root, 3);
        mDirtyFlags = -1L;
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.mboundView31 = (LayoutGifPlayerBinding) bindings[3];
        setContainedBinding(this.mboundView31);
        this.mboundView41 = (LayoutChatMessageReactionsBinding) bindings[4];
        setContainedBinding(this.mboundView41);
        this.mboundView2 = (D11TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask in executeBindings, so the next pass rewrites every view.
            mDirtyFlags = 0x10L;
        }
        mboundView31.invalidateAll();
        mboundView41.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or either included binding has dirty bits.
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 7 is accepted; any other id returns false.
        if (7 == variableId) {
            setChatMessage((ChatMessageVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setChatMessage(@Nullable ChatMessageVM chatMessage) {
        // Slot 1 holds the view model here, unlike the chat row, so its changes arrive as
        // localFieldId 1.
        updateRegistration(1, chatMessage);
        this.chatMessage = chatMessage;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView31.setLifecycleOwner(lifecycleOwner);
        this.mboundView41.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot numbers must match the updateRegistration calls: 0 highlight, 1 view model,
                // 2 reactions.
                return onMessageHighlightChanged(fieldId);
            case 1:
                return onChatMessageChanged(fieldId);
            case 2:
                return onReactionsChanged(fieldId);
        }
        return false;
    }

    private boolean onMessageHighlightChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChatMessageChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 57) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onReactionsChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock so changes made during the pass set bits for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GifMessageVM gifMediaVM = null;
        int highlightDrawable = 0;
        boolean messageHighlightValue = false;
        Animator.AnimatorListener messageHighlightCallback = null;
        int tagID = 0;
        ChatMessageVM chatMessage = this.chatMessage;
        ChatReactionsVM reactionsVM = null;
        androidx.databinding.ObservableBoolean messageHighlight = null;
        IMessageViewTouchListener messageViewTouchListener = null;
        boolean messageHighlightNeeded = false;
        IMessage message = null;
        String messageTimestamp = null;
        // 0x1f holds every bit, so any pending change enters the read phase.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Tag, message, touch listener, GIF model and timestamp are read on view-model
            // replacement or full rebind; a null view model or message leaves nulls and tag 0.
            if ((dirtyFlags & 0x12L) != 0) {

                if (chatMessage != null) {
                    // read chatMessage.tagID
                    tagID = chatMessage.getTagID();
                    // read chatMessage.iMessage
                    message = chatMessage.getIMessage();
                    // read chatMessage.viewLongPressListener
                    messageViewTouchListener = chatMessage.getViewLongPressListener();
                    // read chatMessage.gifMediaVM
                    gifMediaVM = chatMessage.getGifMediaVM();
                }

                if (message != null) {
                    // read chatMessage.iMessage.readableTimestamp
                    messageTimestamp = message.getReadableTimestamp();
                }
            }
            // 0x1b: highlight values are re-read when the highlight value, field 57, the view
            // model or a full rebind is pending.
            if ((dirtyFlags & 0x1bL) != 0) {

                if (chatMessage != null) {
                    // read chatMessage.messageHighLightNeeded
                    messageHighlightNeeded = chatMessage.isMessageHighLightNeeded();
                    // read chatMessage.messageHighlight
                    messageHighlight = chatMessage.isMessageHighlight();
                    // read chatMessage.hightlightDrawble
                    highlightDrawable = chatMessage.getHightlightDrawble();
                    // read chatMessage.animatorListener
                    messageHighlightCallback = chatMessage.getAnimatorListener();
                }
                // Re-registers slot 0 on the current highlight observable; null unregisters it.
                updateRegistration(0, messageHighlight);

                if (messageHighlight != null) {
                    // read chatMessage.messageHighlight.get()
                    messageHighlightValue = messageHighlight.get();
                }
            }
            // Only the reactions object is watched here; its count is not read or registered in
            // this layout.
            if ((dirtyFlags & 0x16L) != 0) {

                if (chatMessage != null) {
                    // read chatMessage.reactions
                    reactionsVM = chatMessage.getReactions();
                }
                updateRegistration(2, reactionsVM);
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Touch listener, tag, GIF model and timestamp are applied with the same mask used
            // when they were read, so a view is never given values left at their defaults by a
            // skipped read.
            BindingAdapters.bindTouchListener(this.mboundView0, messageViewTouchListener);
            BindingAdapters.setMessageTag(this.mboundView0, chatMessage, tagID);
            this.mboundView31.setGifModel(gifMediaVM);
            TextViewBindingAdapter.setText(this.mboundView2, messageTimestamp);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Highlight duration is fixed at 5000 here, while the chat row takes it from the view
            // model.
            BindingAdapters.setMessageHighlight(this.mboundView0, getColorFromResource(mboundView0, 2131099702), getColorFromResource(mboundView0, 2131100729), 5000L, messageHighlightNeeded, messageHighlightCallback, messageHighlightValue, highlightDrawable);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.mboundView41.setReactions(reactionsVM);
        }
        // Children run after their view models are set, so the GIF and reactions update in the
        // same pass.
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView41);
    }
}
