/*
 * Binds one chat message model to a team-card row: the root layout, the header, caption and time
 * texts, and two included layouts, one for the shared team card and one for reactions.
 * setMessageVm and every observed change set bits in dirtyFlags and request a rebind;
 * executeBindings then reads and clears those bits and recomputes only the groups they cover. Bit
 * 1 marks the message model, 2 its highlight flag, 4 its reactions, 8 its property 57, and 16 a
 * full invalidation. The included bindings get their new values first and run their own pending
 * bindings at the end of each pass.
 */
package o;

import android.animation.Animator;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.app.dream11.chat.dynamiccard.teamshare.TeamShareCardModel;
import com.app.dream11.chat.dynamiccard.teamshare.TeamShareCardVm;
import com.app.dream11.chat.interfaces.IMessage;
import com.app.dream11.chat.reaction.ChatReactionsVM;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.chat.viewmodels.IMessageViewTouchListener;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.LinkableCustomTextView;
import com.app.dream11Pro.R;

public class TeamCardMessageBindingImpl extends TeamCardMessageBinding {
    /**
     * Ten binding slots; the static block registers the includes before any instance maps its
     * views.
     */
    private static final IncludedLayouts includedLayouts = new IncludedLayouts(10);
    private static final SparseIntArray viewIdMap;
    /**
     * Starts at -1, every bit set, and the constructor's invalidateAll resets it to 16; every read
     * and write of it happens under the instance lock.
     */
    private long dirtyFlags = -1;
    private final FrameLayout avatarContainer;
    private final FrameLayout captionContainer;
    private final CustomTextView headerText;
    private final LinearLayout rootLayout;
    private final LayoutChatMessageReactionsBinding reactionsBinding;
    private final ChatDynamicTeamCardBinding teamShareBinding;

    static {
        // Slot 0, the root, contains the reactions layout, whose binding lands in slot 8; slot 1
        // contains the team card layout, whose binding lands in slot 7.
        includedLayouts.setIncludes(0, new String[]{"layout_chat_message_reactions"}, new int[]{8}, new int[]{2131558708});
        includedLayouts.setIncludes(1, new String[]{"layout_chat_dynamic_team_card"}, new int[]{7}, new int[]{2131558700});
        viewIdMap = new SparseIntArray();
        // The bubble container is found by id instead of by tag and takes slot 9, which no field
        // keeps.
        viewIdMap.put(R.id.chat_bubble_item_container, 9);
    }

    public TeamCardMessageBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills the ten slots with the tagged views and the two included bindings.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 10, includedLayouts, viewIdMap));
    }

    private TeamCardMessageBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Three observable local fields: 0 is the message model, 1 its highlight flag, 2 its
        // reactions. Slots 3 and 4 are the caption and time views the base class keeps.
        super(dataBindingComponent, view, 3, (LinkableCustomTextView) objArr[3], (CustomTextView) objArr[4]);
        this.rootLayout = (LinearLayout) objArr[0];
        // Tags used to find views while mapping are cleared once each view is held in a field.
        this.rootLayout.setTag(null);
        this.reactionsBinding = (LayoutChatMessageReactionsBinding) objArr[8];
        // Marks the include as contained, so its rebind requests go through this binding.
        setContainedBinding(this.reactionsBinding);
        ((LinearLayout) objArr[1]).setTag(null);
        this.teamShareBinding = (ChatDynamicTeamCardBinding) objArr[7];
        setContainedBinding(this.teamShareBinding);
        this.avatarContainer = (FrameLayout) objArr[2];
        this.avatarContainer.setTag(null);
        this.captionContainer = (FrameLayout) objArr[5];
        this.captionContainer.setTag(null);
        this.headerText = (CustomTextView) objArr[6];
        this.headerText.setTag(null);
        this.messageText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(view);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not OR-ed: bit 16 alone is in every mask that executeBindings tests, so it
            // forces every group and also marks the card as embedded.
            this.dirtyFlags = 16;
        }
        // The includes are invalidated too, because their pending work only runs through
        // executeBindingsOn at the end of this binding's pass.
        this.teamShareBinding.invalidateAll();
        this.reactionsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this row or either include has work left.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.teamShareBinding.hasPendingBindings()) {
            return true;
        } else if (this.reactionsBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        boolean z = true;
        // Only variable id 7 belongs to this layout; returning false tells the caller the variable
        // was not set here.
        if (7 != i) {
            z = false;
        } else {
            setMessageVm((ChatMessageVM) obj);
        }
        return z;
    }

    public void setMessageVm(ChatMessageVM chatMessageVM) {
        // Registers the new model as local field 0 and drops the listener on the previous one, so
        // the new model's changes reach onFieldChange; null only unregisters.
        updateRegistration(0, chatMessageVM);
        this.messageVm = chatMessageVM;
        synchronized (this) {
            // Bit 1 forces the text, highlight and reactions groups, since masks 17, 27 and 21 all
            // include it.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.teamShareBinding.setLifecycleOwner(lifecycleOwner);
        this.reactionsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // The local field id picks the handler; unknown ids report no change, so no rebind
        // follows.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return false;
                }
                return onReactionsChanged(i2);
            }
            return onMessageHighlightChanged(i2);
        }
        return onVmChanged(i2);
    }

    private boolean onVmChanged(int i) {
        // Property 0 means the whole model changed, so everything is rebound. Property 57 only
        // dirties bit 8, which only the highlight group (mask 27) reads. Any other property is
        // ignored.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (i != 57) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
    }

    private boolean onMessageHighlightChanged(int i) {
        // Only a whole-object change (property 0) of the flag counts.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onReactionsChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives during the pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChatMessageVM chatMessageVM = this.messageVm;
        int tagId;
        int highlightDrawable;
        TeamShareCardVm teamShareCardVm;
        String readableTimestamp;
        String teamShareCaptionMessage;
        LinkableCustomTextView.LinkClickListener onLinkClickListener;
        ChatReactionsVM chatReactionsVM;
        IMessageViewTouchListener iMessageViewTouchListener;
        boolean hasCaption;
        boolean captionEmpty;
        boolean messageHighLightNeeded;
        Animator.AnimatorListener animatorListener;
        boolean highlighted;
        // 31 covers all five bits; with none set, every value keeps its default and no setter
        // below runs, only the includes' own pending bindings.
        if ((dirtyFlags & 31) != 0) {
            // 17 = 16 | 1: a new model or a full invalidation.
            if ((dirtyFlags & 17) != 0) {
                IMessage iMessage;
                if (chatMessageVM != null) {
                    tagId = chatMessageVM.getTagID();
                    iMessage = chatMessageVM.getIMessage();
                    iMessageViewTouchListener = chatMessageVM.getViewLongPressListener();
                    teamShareCardVm = chatMessageVM.getDynamicTeamShareCard();
                    onLinkClickListener = chatMessageVM.getOnLinkClickListener();
                } else {
                    tagId = 0;
                    iMessage = null;
                    iMessageViewTouchListener = null;
                    teamShareCardVm = null;
                    onLinkClickListener = null;
                }
                readableTimestamp = iMessage != null ? iMessage.getReadableTimestamp() : null;
                TeamShareCardModel teamShareCardModel;
                if (teamShareCardVm != null) {
                    teamShareCardModel = teamShareCardVm.getTeamShareCardModel();
                    teamShareCaptionMessage = teamShareCardVm.getTeamShareCaptionMessage();
                } else {
                    teamShareCardModel = null;
                    teamShareCaptionMessage = null;
                }
                String caption = teamShareCardModel != null ? teamShareCardModel.getCaption() : null;
                // A null caption counts as not empty. For example, a caption of null or "Go" gives
                // captionEmpty false and hasCaption true, so the avatar container shows and the
                // caption container hides; a caption of "" flips both.
                captionEmpty = caption != null ? caption.isEmpty() : false;
                hasCaption = !captionEmpty;
            } else {
                tagId = 0;
                readableTimestamp = null;
                iMessageViewTouchListener = null;
                teamShareCardVm = null;
                onLinkClickListener = null;
                captionEmpty = false;
                teamShareCaptionMessage = null;
                hasCaption = false;
            }
            // 27 = 16 | 8 | 2 | 1: this group also reruns when property 57 or the highlight flag
            // changes.
            if ((dirtyFlags & 27) != 0) {
                ObservableBoolean messageHighlight;
                if (chatMessageVM != null) {
                    messageHighLightNeeded = chatMessageVM.isMessageHighLightNeeded();
                    animatorListener = chatMessageVM.getAnimatorListener();
                    messageHighlight = chatMessageVM.isMessageHighlight();
                    highlightDrawable = chatMessageVM.getHightlightDrawble();
                } else {
                    messageHighlight = null;
                    messageHighLightNeeded = false;
                    animatorListener = null;
                    highlightDrawable = 0;
                }
                // Registering field 1 again on every such pass keeps the listener on the model's
                // current highlight flag, so flipping that flag sets bit 2.
                updateRegistration(1, messageHighlight);
                highlighted = messageHighlight != null ? messageHighlight.get() : false;
            } else {
                highlighted = false;
                messageHighLightNeeded = false;
                animatorListener = null;
                highlightDrawable = 0;
            }
            // 21 = 16 | 4 | 1: a new model, a full invalidation or a reactions change.
            if ((dirtyFlags & 21) != 0) {
                chatReactionsVM = chatMessageVM != null ? chatMessageVM.getReactions() : null;
                updateRegistration(2, chatReactionsVM);
            } else {
                chatReactionsVM = null;
            }
        } else {
            teamShareCardVm = null;
            readableTimestamp = null;
            teamShareCaptionMessage = null;
            onLinkClickListener = null;
            chatReactionsVM = null;
            iMessageViewTouchListener = null;
            hasCaption = false;
            highlightDrawable = 0;
            captionEmpty = false;
            messageHighLightNeeded = false;
            animatorListener = null;
            highlighted = false;
            tagId = 0;
        }
        // Each group is applied under the same mask it was computed under, so the defaults of
        // skipped groups never reach the views.
        if ((dirtyFlags & 17) != 0) {
            BindingAdapters.setLongPressListener(this.rootLayout, iMessageViewTouchListener);
            BindingAdapters.setMessageTag(this.rootLayout, chatMessageVM, Integer.valueOf(tagId));
            this.teamShareBinding.setTeamShareCardVm(teamShareCardVm);
            BindingAdapters.setVisible(this.avatarContainer, Boolean.valueOf(hasCaption));
            BindingAdapters.setVisible(this.captionContainer, Boolean.valueOf(captionEmpty));
            TextViewBindingAdapter.setText(this.headerText, readableTimestamp);
            TextViewBindingAdapter.setText(this.messageText, teamShareCaptionMessage);
            BindingAdapters.setOnLinkClickListener(this.messageText, onLinkClickListener);
            TextViewBindingAdapter.setText(this.timeText, readableTimestamp);
        }
        if ((dirtyFlags & 27) != 0) {
            LinearLayout linearLayout = this.rootLayout;
            // Passes two colours resolved from resources through the root layout, together with
            // the model's highlight settings and the flag's current value.
            BindingAdapters.setMessageHighlight(linearLayout, getColorFromResource(linearLayout, 2131099702), getColorFromResource(this.rootLayout, 2131100729), 5000L, messageHighLightNeeded, animatorListener, highlighted, Integer.valueOf(highlightDrawable));
        }
        if ((dirtyFlags & 21) != 0) {
            this.reactionsBinding.setReactions(chatReactionsVM);
        }
        // Only a full invalidation marks the card as embedded, and nothing here ever clears that
        // mark.
        if ((16 & dirtyFlags) != 0) {
            this.teamShareBinding.setEmbedded(true);
        }
        // The includes run last, so in this same pass they bind the card model and the reactions
        // that were set just above.
        executeBindingsOn(this.teamShareBinding);
        executeBindingsOn(this.reactionsBinding);
    }
}
