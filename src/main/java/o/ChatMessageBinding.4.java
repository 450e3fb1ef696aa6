/*
 * Binds a ChatMessageVM to one chat message row: the message text, timestamp, long-press and link
 * listeners, row tag, highlight animation, and two included bindings for the reply parent and the
 * reactions. Changes come in through setMessageVM or through observed fields routed by
 * onFieldChange, and each one sets a bit in dirtyFlags. executeBindings later takes and clears
 * those bits and reruns only the update groups whose mask meets them. The included bindings share
 * the lifecycle owner and are invalidated along with this binding. They are executed at the end of
 * every pass.
 */
package o;

import android.animation.Animator;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.dream11.chat.interfaces.IMessage;
import com.app.dream11.chat.reaction.ChatReactionsVM;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.chat.viewmodels.IMessageViewTouchListener;
import com.app.dream11.chat.viewmodels.ReplyToMessageVM;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.LinkableCustomTextView;

public class ChatMessageBinding extends ChatMessageBindingBase {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ChatMessageReactionsBinding reactionsBinding;
    /**
     * Bit 1 means a new view model or a whole-object change, 2 the highlight observable, 4
     * reactions, 8 parent, 16 message field 57, and 32 a full invalidation; every access holds
     * synchronized(this).
     */
    private long dirtyFlags;

    static {
        // Slot 0, the root LinearLayout, includes the reactions layout, whose binding lands in
        // slot 5.
        ChatMessageBinding.INCLUDES.setIncludes(0, new String[]{"layout_chat_message_reactions"}, new int[]{5}, new int[]{2131558708});
        // Slot 1, the ConstraintLayout, includes the reply parent layout, whose binding lands in
        // slot 4 and is the binding passed to the super constructor.
        ChatMessageBinding.INCLUDES.setIncludes(1, new String[]{"layout_reply_parent_message_self_message_view"}, new int[]{4}, new int[]{2131558735});
        viewIdMap = new SparseIntArray();
        // mapBindings places the view with this id into slot 6.
        ChatMessageBinding.viewIdMap.put(com.app.dream11Pro.R.id.chat_bubble_item_container, 6);
    }

    public ChatMessageBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View messageTV) {
        // mapBindings walks the inflated view tree once and returns the views and included
        // bindings that the private constructor casts by slot.
        this(bindingComponent, messageTV, ChatMessageBinding.mapBindings(bindingComponent, messageTV, 7, ChatMessageBinding.INCLUDES, ChatMessageBinding.viewIdMap));
    }

    private ChatMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objArray) {
        // The 4 is the number of local observable fields, matching ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4, (AppCompatDelegateImpl$ActionMenuPresenterCallback) objArray[4], (LinkableCustomTextView) objArray[2], (CustomTextView) objArray[3]);
        // All bits start set, but invalidateAll below replaces them with 32.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) objArray[0];
        this.rootLayout.setTag(null);
        this.reactionsBinding = (ChatMessageReactionsBinding) objArray[5];
        // Registers the included binding as a child of this one.
        this.setContainedBinding(this.reactionsBinding);
        ((androidx.constraintlayout.widget.ConstraintLayout) objArray[1]).setTag(null);
        this.setContainedBinding(this.senderInfoLayout);
        this.messageText.setTag(null);
        this.timestampText.setTag(null);
        // setRootTag tags the root with this binding so it can be looked up from the view;
        // invalidateAll then schedules the first full bind.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any pending bits collapse into 32, which every mask in
            // executeBindings contains, forcing all groups to rerun.
            this.dirtyFlags = 32L;
        }

        // The children are invalidated too, so a full rebind also redraws the reply parent and the
        // reactions.
        this.senderInfoLayout.invalidateAll();
        this.reactionsBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean hasPendingBindings;
        // This binding's own flags are checked first under the lock; the children are asked only
        // when those are clear, so a pending child still makes the result true.
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }

        if(this.senderInfoLayout.hasPendingBindings()) {
            hasPendingBindings = true;
        }
        else if(this.reactionsBinding.hasPendingBindings()) {
            hasPendingBindings = true;
        }
        else {
            hasPendingBindings = false;
        }

        return hasPendingBindings;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only variable id 7 is accepted and must hold a ChatMessageVM or null, or the cast throws
        // ClassCastException; any other id returns false.
        if(7 == variableId) {
            this.setMessageVM(((ChatMessageVM) variable));
            variableSet = true;
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setMessageVM(@Nullable ChatMessageVM messageVM) {
        // Moves the observer for local field 0 onto the new view model, so its property changes
        // reach onChangeMessage.
        this.updateRegistration(0, messageVM);
        this.messageVM = messageVM;
        synchronized(this) {
            // Bit 1 is in every mask, so a new view model reruns all three update groups.
            this.dirtyFlags |= 1L;
        }

        // notifyPropertyChanged reports the variable change to listeners; requestRebind schedules
        // executeBindings instead of running it now.
        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to both included bindings so they observe with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.senderInfoLayout.setLifecycleOwner(lifecycleOwner);
        this.reactionsBinding.setLifecycleOwner(lifecycleOwner);
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration: 0 is the view model, 1 the
        // highlight observable and 2 the reactions view model. A true result tells the framework
        // that a rebind is needed.
        switch(localFieldId) {
            case 0: {
                return this.onChangeMessage(fieldId);
            }
            case 1: {
                return this.onChangeHighlight(fieldId);
            }
            case 2: {
                return this.onChangeReactions(fieldId);
            }
            case 3: {
                return this.onChangeParent(fieldId);
            }
        }

        return false;
    }

    private boolean onChangeMessage(int corePoolSize) {
        // Field id 0 is a whole-object change and sets bit 1, like a new view model; field id 57
        // sets only bit 16, which reruns just the highlight group.
        if(corePoolSize == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        }

        if(corePoolSize == 57) {
            synchronized(this) {
                this.dirtyFlags |= 16L;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeHighlight(int fieldId) {
        // Only a whole-object change of the highlight observable counts; other field ids are
        // ignored.
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeReactions(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeParent(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
            }

            return true;
        }

        return false;
    }

    public void executeBindings() {
        int hightlightDrawble;
        boolean isMessageHighLightNeeded;
        boolean isMessageHighlight;
        long messageHighlightDuration;
        int tagId;
        String message;
        ReplyToMessageVM parentMessageVM;
        IMessageViewTouchListener viewLongPressListener;
        LinkableCustomTextView.OnLinkClickListener iLinkClickListener;
        long flags;
        String getReadableTimestamp;
        ChatReactionsVM chatReactionVM;
        LinearLayout linearLayout2;
        Animator.AnimatorListener listener;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass and is not lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ChatMessageVM messageVM = this.messageVM;
        // 55 is 32|16|4|2|1; if none of those bits is set, nothing is read from the view model and
        // all locals keep their defaults.
        if((55L & flags) == 0L) {
            messageHighlightDuration = 0L;
            message = null;
            parentMessageVM = null;
            iLinkClickListener = null;
            getReadableTimestamp = null;
            tagId = 0;
            viewLongPressListener = null;
            isMessageHighLightNeeded = false;
            listener = null;
            hightlightDrawble = 0;
            isMessageHighlight = false;
            chatReactionVM = null;
        }
        else {
            // Group 33 (32|1) covers the text, timestamp, tag, listeners and reply parent. For
            // example, flags of 2 from a highlight change skip this block.
            if((flags & 33L) == 0L) {
                tagId = 0;
                parentMessageVM = null;
                viewLongPressListener = null;
                iLinkClickListener = null;
                getReadableTimestamp = null;
                message = null;
            }
            else {
                IMessage iMessage;
                // A null view model yields zero, null and false, so the adapters below clear the
                // row instead of keeping old content.
                if(messageVM != null) {
                    tagId = messageVM.getTagID();
                    parentMessageVM = messageVM.getParentMessageVM();
                    iMessage = messageVM.getIMessage();
                    viewLongPressListener = messageVM.getViewLongPressListener();
                    iLinkClickListener = messageVM.getOnLinkClickListener();
                }
                else {
                    tagId = 0;
                    parentMessageVM = null;
                    iMessage = null;
                    viewLongPressListener = null;
                    iLinkClickListener = null;
                }

                if(iMessage != null) {
                    message = iMessage.getMessage();
                    getReadableTimestamp = iMessage.getReadableTimestamp();
                }
                else {
                    getReadableTimestamp = null;
                    message = null;
                }
            }

            // Group 51 (32|16|2|1) covers the highlight inputs. For example, flags of 16 from
            // field 57 run only this group.
            if((flags & 51L) == 0L) {
                messageHighlightDuration = 0L;
                hightlightDrawble = 0;
                isMessageHighLightNeeded = false;
                listener = null;
                isMessageHighlight = false;
            }
            else {
                ObservableBoolean messageHighlightObs;
                if(messageVM != null) {
                    isMessageHighLightNeeded = messageVM.isMessageHighLightNeeded();
                    listener = messageVM.getAnimatorListener();
                    messageHighlightObs = messageVM.isMessageHighlight();
                    hightlightDrawble = messageVM.getHightlightDrawble();
                    messageHighlightDuration = messageVM.getMessageHighlightDuration();
                }
                else {
                    messageHighlightDuration = 0L;
                    messageHighlightObs = null;
                    isMessageHighLightNeeded = false;
                    listener = null;
                    hightlightDrawble = 0;
                }

                // Re-registers local field 1 on whatever observable the view model now returns, so
                // later toggles reach onChangeHighlight.
                this.updateRegistration(1, messageHighlightObs);
                isMessageHighlight = false;
                if(messageHighlightObs != null) {
                    isMessageHighlight = messageHighlightObs.get();
                }
            }

            // Group 37 (32|4|1) fetches the reactions and registers them as local field 2, so
            // reaction changes set bit 4.
            if((flags & 37L) != 0L) {
                if(messageVM != null) {
                    chatReactionVM = messageVM.getReactions();
                }
                else {
                    chatReactionVM = null;
                }

                this.updateRegistration(2, chatReactionVM);
            }
            else {
                chatReactionVM = null;
            }

        }

        // Each apply block uses the same mask as its read block, so locals left at their defaults
        // are never pushed to the views.
        if((flags & 33L) != 0L) {
            ChatMessageBindingAdapters.setLongPressListener(this.rootLayout, viewLongPressListener);
            ChatMessageBindingAdapters.setMessageTag(this.rootLayout, messageVM, Integer.valueOf(tagId));
            this.senderInfoLayout.InstrumentAction(parentMessageVM);
            TextViewBindingAdapter.setText(this.messageText, message);
            LinkClickBindingAdapters.setOnLinkClickListener(this.messageText, iLinkClickListener);
            TextViewBindingAdapter.setText(this.timestampText, getReadableTimestamp);
        }

        if((flags & 51L) != 0L) {
            linearLayout2 = this.rootLayout;
            // Both colors are resolved from resources on each pass, and the highlight adapter gets
            // the duration, need flag, listener, current state and drawable together.
            ChatMessageBindingAdapters.setHighlight(linearLayout2, this.getColorFromResource(linearLayout2, 2131099702), this.getColorFromResource(this.rootLayout, 2131100729), messageHighlightDuration, isMessageHighLightNeeded, listener, isMessageHighlight, Integer.valueOf(hightlightDrawble));
        }

        if((flags & 37L) != 0L) {
            this.reactionsBinding.setReactions(chatReactionVM);
        }

        // The included bindings are executed on every pass, after this binding's own views.
        this.executeBindingsOn(this.senderInfoLayout);
        this.executeBindingsOn(this.reactionsBinding);
    }
}
