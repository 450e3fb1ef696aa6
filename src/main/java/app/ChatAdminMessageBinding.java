/*
 * Binds a ChatMessageVM to an admin chat message layout. The layout is a root LinearLayout with an
 * icon, a title, a subtitle and call-to-action text, plus two included layouts for reactions and a
 * dynamic contest card. setMessageVM stores and observes the VM, and changes to the VM, its
 * reactions, its admin template or its highlight flag reach onFieldChange, which sets bits in
 * mDirtyFlags. executeBindings later reads and clears those bits, fetches only the values whose
 * bits are set, pushes them to the views through binding adapters, and then runs both child
 * bindings. Lifecycle owner and invalidateAll are passed down to both children.
 */
package app;

import android.animation.Animator;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.app.dream11.chat.reaction.ChatReactionsVM;
import com.app.dream11.chat.viewmodels.AdminMessageTemplateVM;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.chat.viewmodels.DynamicChatContestCardVM;
import com.app.dream11.chat.viewmodels.IMessageViewTouchListener;
import com.garmeza.design.textview.D11TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import o.BindingAdapters;
import o.CallbackResult;
import o.ContestCardBindingBase;
import o.ImageBindingAdapters;
import o.LayoutChatMessageReactionsBinding;
import o.ViewAttachedCallback;

public class ChatAdminMessageBinding extends ChatAdminMessageLayoutBinding {
    /**
     * Describes which bound view slots are filled by included layouts, so mapBindings can inflate
     * child bindings into them.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray sparseIncludes;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the single
     * full-rebind bit 16.
     */
    private long mDirtyFlags = -1;
    private final ContestCardBindingBase contestCardBinding;
    private final LayoutChatMessageReactionsBinding reactionsBinding;
    private final LinearLayout root;

    static {
        // Eight bound slots in total, indices 0 to 7, matching the count passed to mapBindings in
        // the constructor.
        IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includes = includedLayouts;
        // The reactions layout is included directly under the root (slot 0), and its binding lands
        // in slot 7.
        includedLayouts.setIncludes(0, new String[]{"layout_chat_message_reactions"}, new int[]{7}, new int[]{2131558708});
        // The contest card layout is included inside the container in slot 5, and its binding
        // lands in slot 6.
        includes.setIncludes(5, new String[]{"layout_chat_dynamic_contest_card"}, new int[]{6}, new int[]{2131558699});
        sparseIncludes = null;
    }

    public ChatAdminMessageBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 8, includes, sparseIncludes));
    }

    private ChatAdminMessageBinding(DataBindingComponent component, View view, Object[] objArr) {
        // Slots 1 to 4 are the icon, title, subtitle and message views; 4 is the number of
        // observed local fields, ids 0 to 3.
        super(component, view, 4, (D11TextView) objArr[4], (ImageView) objArr[1], (D11TextView) objArr[3], (D11TextView) objArr[2]);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.root = linearLayout;
        // Clears the tag on each bound view so it no longer holds the layout's binding tag.
        linearLayout.setTag(null);
        LayoutChatMessageReactionsBinding reactionsLayout = (LayoutChatMessageReactionsBinding) objArr[7];
        this.reactionsBinding = reactionsLayout;
        // Links the child binding to this one so lifecycle and rebinding reach it; the contest
        // card is linked the same way below.
        setContainedBinding(reactionsLayout);
        ((LinearLayout) objArr[5]).setTag(null);
        ContestCardBindingBase contestCardLayout = (ContestCardBindingBase) objArr[6];
        this.contestCardBinding = contestCardLayout;
        setContainedBinding(contestCardLayout);
        this.message.setTag(null);
        this.messageIcon.setTag(null);
        this.messageSubtitle.setTag(null);
        this.messageTitle.setTag(null);
        setRootTag(view);
        // Schedules a first full bind, so the views are filled even before any VM is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 matches every mask used in executeBindings, so the next pass refetches and
            // reapplies everything.
            this.mDirtyFlags = 16;
        }
        this.contestCardBinding.invalidateAll();
        this.reactionsBinding.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Children count too: a pending change in either included layout keeps this binding
        // pending.
        if (this.contestCardBinding.hasPendingBindings()) {
            return true;
        }
        if (this.reactionsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1, the message VM, is accepted; any other id returns false and changes
        // nothing.
        if (1 != variableId) {
            return false;
        }
        setMessageVM((ChatMessageVM) variable);
        return true;
    }

    public void setMessageVM(ChatMessageVM messageVM2) {
        // Observes the new VM as local field 2, so a whole-VM change notification later sets bit 4
        // through onVmChanged.
        updateRegistration(2, messageVM2);
        this.messageVM = messageVM2;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // Tells observers of this binding that variable 1 changed, before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.contestCardBinding.setLifecycleOwner(lifecycleOwner);
        this.reactionsBinding.setLifecycleOwner(lifecycleOwner);
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration slots: 0 reactions, 1 admin template, 2 VM,
        // 3 highlight flag; any other id is ignored.
        if (localFieldId == 0) {
            return onReactionsChanged(fieldId);
        }
        if (localFieldId == 1) {
            return onAdminTemplateChanged(fieldId);
        }
        if (localFieldId == 2) {
            return onVmChanged(fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        return onHighlightChanged(fieldId);
    }

    private boolean onReactionsChanged(int fieldId) {
        // Only field id 0 is handled, which is the id for a change to the whole observed object;
        // other ids return false and leave the flags alone.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onAdminTemplateChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onVmChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onHighlightChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    // Dirty flag bits: 1 reactions, 2 admin template, 4 message VM, 8 highlight, 16 everything.
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means a change that arrives during
            // this pass sets bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ChatMessageVM chatMessageVM = this.messageVM;
        ChatReactionsVM reactions;
        CharSequence cta;
        String subtitle;
        IMessageViewTouchListener rootInterface;
        ViewAttachedCallback<Boolean, CallbackResult> viewAttachCallback;
        Animator.AnimatorListener animatorListener;
        String iconUrl;
        String title;
        Function0<Unit> onCtaClicked;
        DynamicChatContestCardVM chatContestCard;
        boolean shouldShowIcon;
        boolean shouldShowSubtitle;
        int highlightDrawable;
        boolean shouldShowCta;
        boolean isHighlighted;
        boolean shouldShowTitle;
        float subtitleMargin;
        float titleMargin;
        // 31 covers all five bits, so this branch runs whenever anything at all is dirty.
        if ((dirtyFlags & 31) != 0) {
            // 21 is 16|4|1: reactions are refetched on a full rebind, a new VM or a reactions
            // change, but not for a template-only or highlight-only change.
            if ((dirtyFlags & 21) != 0) {
                reactions = chatMessageVM != null ? chatMessageVM.getReactions() : null;
                // Points local field 0 at the current reactions object, so later changes in it set
                // bit 1.
                updateRegistration(0, reactions);
            } else {
                reactions = null;
            }
            AdminMessageTemplateVM adminMessageTemplate = null;
            // 22 is 16|4|2: full rebind, new VM or template change.
            if ((dirtyFlags & 22) != 0) {
                adminMessageTemplate = chatMessageVM != null ? chatMessageVM.getAdminMessageTemplate() : null;
                updateRegistration(1, adminMessageTemplate);
            }
            // When the template was not fetched or is null, every template value falls back to
            // null, false or 0; these defaults only reach the views when the 22 mask is set.
            if (adminMessageTemplate != null) {
                subtitle = adminMessageTemplate.getSubtitle();
                shouldShowCta = adminMessageTemplate.getShouldShowCta();
                subtitleMargin = adminMessageTemplate.getSubtitleTopMargin();
                iconUrl = adminMessageTemplate.getIconUrl();
                title = adminMessageTemplate.getTitle();
                shouldShowIcon = adminMessageTemplate.getShouldShowIcon();
                shouldShowTitle = adminMessageTemplate.getShouldShowTitle();
                shouldShowSubtitle = adminMessageTemplate.getShouldShowSubtitle();
                titleMargin = adminMessageTemplate.getTitleTopMargin();
                onCtaClicked = adminMessageTemplate.getOnCtaClicked();
                cta = adminMessageTemplate.getCta();
            } else {
                cta = null;
                subtitle = null;
                iconUrl = null;
                title = null;
                onCtaClicked = null;
                shouldShowCta = false;
                subtitleMargin = 0.0f;
                shouldShowIcon = false;
                shouldShowTitle = false;
                shouldShowSubtitle = false;
                titleMargin = 0.0f;
            }
            // 20 is 16|4: listeners, attach callback and contest card VM only change with a new VM
            // or a full rebind.
            if ((dirtyFlags & 20) != 0 && chatMessageVM != null) {
                rootInterface = chatMessageVM.getViewLongPressListener();
                viewAttachCallback = chatMessageVM.getViewAttachedCallbackFun();
                chatContestCard = chatMessageVM.getChatDynamicContestCard();
            } else {
                rootInterface = null;
                viewAttachCallback = null;
                chatContestCard = null;
            }
            // 28 is 16|8|4, so toggling the highlight flag alone (bit 8) still refetches the
            // listener and drawable used with it.
            if ((dirtyFlags & 28) != 0) {
                ObservableBoolean messageHighlight;
                if (chatMessageVM != null) {
                    animatorListener = chatMessageVM.getAnimatorListener();
                    messageHighlight = chatMessageVM.isMessageHighlight();
                    highlightDrawable = chatMessageVM.getHightlightDrawble();
                } else {
                    messageHighlight = null;
                    animatorListener = null;
                    highlightDrawable = 0;
                }
                // Points local field 3 at the current ObservableBoolean, so toggling it later sets
                // bit 8 and re-runs the highlight binding.
                updateRegistration(3, messageHighlight);
                isHighlighted = messageHighlight != null ? messageHighlight.get() : false;
            } else {
                animatorListener = null;
                highlightDrawable = 0;
                isHighlighted = false;
            }
        } else {
            // With no bit set every value is defaulted, and none is applied because each step
            // below checks a nonzero mask.
            reactions = null;
            cta = null;
            subtitle = null;
            rootInterface = null;
            viewAttachCallback = null;
            animatorListener = null;
            iconUrl = null;
            title = null;
            onCtaClicked = null;
            chatContestCard = null;
            shouldShowIcon = false;
            shouldShowSubtitle = false;
            highlightDrawable = 0;
            shouldShowCta = false;
            isHighlighted = false;
            shouldShowTitle = false;
            subtitleMargin = 0.0f;
            titleMargin = 0.0f;
        }
        // Same mask as the fetch above, so the views only see values that were just read from the
        // VM.
        if ((dirtyFlags & 20) != 0) {
            BindingAdapters.setLongPressListener(this.root, rootInterface);
            BindingAdapters.setViewAttachedCallback(this.root, viewAttachCallback, null);
            this.contestCardBinding.setViewModel(chatContestCard);
        }
        if ((28 & dirtyFlags) != 0) {
            LinearLayout view = this.root;
            // Both colours are resolved from fixed resources on every highlight pass; the adapter
            // receives the highlight state, animator listener and drawable together.
            BindingAdapters.setMessageHighlight(view, getColorFromResource(view, 2131099702), getColorFromResource(this.root, 2131100729), 0L, false, animatorListener, isHighlighted, highlightDrawable);
        }
        if ((21 & dirtyFlags) != 0) {
            this.reactionsBinding.setReactions(reactions);
        }
        if ((22 & dirtyFlags) != 0) {
            // The message view shows the call-to-action text and runs onCtaClicked when clicked;
            // its visibility follows shouldShowCta.
            BindingAdapters.setOnClickAction(this.message, onCtaClicked);
            TextViewBindingAdapter.setText(this.message, cta);
            BindingAdapters.setVisible(this.message, Boolean.valueOf(shouldShowCta));
            BindingAdapters.setVisible(this.messageIcon, Boolean.valueOf(shouldShowIcon));
            // Reloads the icon from iconUrl on every template pass, including with a null URL when
            // there is no template.
            ImageBindingAdapters.loadImage(this.messageIcon, iconUrl, null, null, false, null, null, null);
            ViewBindingAdapter.setPaddingTop(this.messageSubtitle, subtitleMargin);
            TextViewBindingAdapter.setText(this.messageSubtitle, subtitle);
            BindingAdapters.setVisible(this.messageSubtitle, Boolean.valueOf(shouldShowSubtitle));
            ViewBindingAdapter.setPaddingTop(this.messageTitle, titleMargin);
            TextViewBindingAdapter.setText(this.messageTitle, title);
            BindingAdapters.setVisible(this.messageTitle, Boolean.valueOf(shouldShowTitle));
        }
        // Runs the children last, after their view models or reactions were handed over above.
        executeBindingsOn(this.contestCardBinding);
        executeBindingsOn(this.reactionsBinding);
    }
}
