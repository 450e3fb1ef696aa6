/*
 * Binds a one-to-one chat screen layout to a OneToOneChatVM: a head-to-head score banner, the chat
 * window, an input bar or a no-input bar, an acceptance row with accept, reject and block buttons,
 * a bottom call-to-action strip, a loader and a reaction overlay. Each observable the view model
 * exposes is registered under a numbered slot, and a change in slot n sets bit 1 << n in
 * dirtyFlags. Bit 22 marks a newly set view model and bit 23 a full refresh. Each executeBindings
 * pass swaps the flags out under the lock, reads only the observables whose bits are set, writes
 * the matching views, and then runs the four included child bindings. Setting the lifecycle owner
 * and invalidation are also passed down to those children.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.app.dream11.chat.models.ReactionViewPositionData;
import com.app.dream11.chat.reaction.ChatReactionOverlayView;
import com.app.dream11.chat.reaction.ChatReactionOverlayViewKt;
import com.app.dream11.chat.reaction.IChatReactionOverlayListener;
import com.app.dream11.chat.viewmodels.BaseChatWindowVM;
import com.app.dream11.chat.viewmodels.ChatToolbarVM;
import com.app.dream11.chat.viewmodels.ChatWindowInputBarVM;
import com.app.dream11.chat.viewmodels.H2hBannerVm;
import com.app.dream11.chat.viewmodels.OneToOneChatAcceptanceVM;
import com.app.dream11.chat.viewmodels.OneToOneChatBottomInfo;
import com.app.dream11.chat.viewmodels.OneToOneChatVM;
import com.garmeza.design.textview.D11TextView;

import app.ChatWindowInputBarBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import o.BindingAdapters;
import o.ChatWindowBaseBinding;
import o.OneToOneChatBinding;
import o.VisibilityBindingAdapters;

/**
 * The thirteen views handed to the super constructor become fields of OneToOneChatBinding, such as
 * toolbar, headerLayout and the text views. The remaining bound views and the four included
 * bindings are held here as final fields. All of them are driven by the dirty-bit cycle
 * implemented below.
 */
public class OneToOneChatBindingImpl extends OneToOneChatBinding {

    /**
     * Tells mapBindings which slots hold included layouts: view 0 hosts slot 22, view 1 hosts slot
     * 21, and view 10 hosts slots 23 and 24.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, placed in slots 25 to 27 so that
     * mapBindings still finds them; this class keeps no field for them.
     */
    private static final SparseIntArray sViewsWithIds;
    // bit set of pending binding updates, one bit per observed field or expression branch
    private long dirtyFlags = -1L;
    // included layouts
    private final ChatWindowBaseBinding chatWindowBinding;
    /**
     * Child binding for the toolbar header; it receives the ChatToolbarVM in executeBindings, only
     * on a new view model or a full refresh.
     */
    private final LayoutChatToolbarHeaderBinding toolbarHeaderBinding;
    /**
     * Child binding for the input bar; its root is made visible only when the input bar flag is
     * true and the chat is not disabled.
     */
    private final ChatWindowInputBarBinding inputBarBinding;
    /**
     * Child binding shown in place of the input bar when the chat is disabled; it is given the
     * same ChatWindowInputBarVM as inputBarBinding.
     */
    private final LayoutChatNoInputBarBinding noInputBarBinding;
    // views
    private final D11TextView rejectButton;
    /**
     * Like rejectButton and acceptButton, this button gets its click handler from
     * OneToOneChatAcceptanceVM.
     */
    private final D11TextView blockButton;
    private final D11TextView acceptButton;
    /**
     * Strip whose background colour comes from the bottomCTA observable, while its visibility
     * comes from the separate shouldShowBottomCTA flag.
     */
    private final LinearLayout bottomCta;
    /**
     * Its visibility follows shouldShowBottomStateLoader.
     */
    private final FrameLayout bottomStateLoader;
    /**
     * Its visibility follows the banner's opponentWinning flag, just as selfWinningIcon follows
     * selfWinning.
     */
    private final ImageView opponentWinningIcon;
    private final ImageView selfWinningIcon;

    static {
        // There are 28 bound views, indices 0 to 27, and the same count is passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, new String[]{"layout_chat_window"}, new int[]{22}, new int[]{2131558713});
        sIncludes.setIncludes(1, new String[]{"layout_chat_toolbar_header"}, new int[]{21}, new int[]{2131558711});
        // View 10 hosts two includes, so the input bar and the no-input bar share one container
        // and are switched only by visibility.
        sIncludes.setIncludes(10, new String[]{"layout_chat_input_bar", "layout_chat_no_input_bar"},
                new int[]{23, 24}, new int[]{2131558703, 2131558709});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362075, 25);
        sViewsWithIds.put(2131362657, 26);
        sViewsWithIds.put(2131362618, 27);
    }

    /**
     * The public entry point. mapBindings walks the root view tree once and fills an array of 28
     * slots, using sIncludes and sViewsWithIds to place the included bindings and the id-only
     * views.
     */
    public OneToOneChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    /**
     * The constructor relies on this slot layout: 0 is the root, 1 to 20 are views, 21 to 24 are
     * included bindings and 25 to 27 are id-only views.
     */
    private OneToOneChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The number 22 is how many observable slots this binding registers, matching the 22 cases
        // handled by onFieldChange.
        super(bindingComponent, root, 22
                , (Toolbar) bindings[1], (FrameLayout) bindings[10], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (LinearLayout) bindings[11], (ChatReactionOverlayView) bindings[20], (D11TextView) bindings[7], (D11TextView) bindings[4], (D11TextView) bindings[8], (D11TextView) bindings[5], (D11TextView) bindings[12], (D11TextView) bindings[18], (D11TextView) bindings[17]);
        // mapBindings located each view by its tag, and each tag is cleared once the view has been
        // stored.
        this.toolbar.setTag(null);
        this.frameContainer.setTag(null);
        this.headerLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.actionsLayout.setTag(null);
        this.reactionOverlay.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.chatWindowBinding = (ChatWindowBaseBinding) bindings[22];
        // Each included binding is registered as contained in this one before it is used in
        // executeBindings.
        setContainedBinding(this.chatWindowBinding);
        this.toolbarHeaderBinding = (LayoutChatToolbarHeaderBinding) bindings[21];
        setContainedBinding(this.toolbarHeaderBinding);
        this.inputBarBinding = (ChatWindowInputBarBinding) bindings[23];
        setContainedBinding(this.inputBarBinding);
        this.noInputBarBinding = (LayoutChatNoInputBarBinding) bindings[24];
        setContainedBinding(this.noInputBarBinding);
        this.rejectButton = (D11TextView) bindings[13];
        this.rejectButton.setTag(null);
        this.blockButton = (D11TextView) bindings[14];
        this.blockButton.setTag(null);
        this.acceptButton = (D11TextView) bindings[15];
        this.acceptButton.setTag(null);
        this.bottomCta = (LinearLayout) bindings[16];
        this.bottomCta.setTag(null);
        this.bottomStateLoader = (FrameLayout) bindings[19];
        this.bottomStateLoader.setTag(null);
        this.opponentWinningIcon = (ImageView) bindings[6];
        this.opponentWinningIcon.setTag(null);
        this.selfWinningIcon = (ImageView) bindings[9];
        this.selfWinningIcon.setTag(null);
        // headerText through captionText were stored by the super constructor, so only their tags
        // are cleared here.
        this.headerText.setTag(null);
        this.bodyText.setTag(null);
        this.footerText.setTag(null);
        this.timeText.setTag(null);
        this.nameText.setTag(null);
        this.countText.setTag(null);
        this.captionText.setTag(null);
        // Stores this binding on the root view, so the binding can later be fetched from that
        // view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass. With no view model set yet, every
        // value in that pass falls back to null, false or 0 and is written that way.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 23 alone instead of ORing it in. Every section test in
     * executeBindings includes 0x800000 (for example 0xc00002 or 0xf00420), so this one bit makes
     * every section run.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x800000L;
        }
        // Each child keeps its own flags, so each child is invalidated separately; otherwise its
        // views would not refresh in the next pass.
        toolbarHeaderBinding.invalidateAll();
        chatWindowBinding.invalidateAll();
        inputBarBinding.invalidateAll();
        noInputBarBinding.invalidateAll();
        // Schedules a pass rather than binding immediately, so several invalidations made in a row
        // lead to one executeBindings.
        requestRebind();
    }

    /**
     * Returns true if this binding or any of its four children still has work, so a child's
     * pending state counts even when this binding's own flags are clear.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbarHeaderBinding.hasPendingBindings()) {
            return true;
        }
        if (chatWindowBinding.hasPendingBindings()) {
            return true;
        }
        if (inputBarBinding.hasPendingBindings()) {
            return true;
        }
        if (noInputBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 69 is the only variable id handled here. Any other id leaves the binding unchanged and
     * returns false, so the caller can tell that the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (69 == variableId) {
            setViewModel((OneToOneChatVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 22, which makes the next pass re-read every getter of the new model. In that pass,
     * updateRegistration moves each slot from the previous model's observables to the new ones.
     */
    public void setViewModel(OneToOneChatVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x400000L;
        }
        // Tells listeners on this binding itself that variable 69 changed, before the rebind is
        // requested.
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    /**
     * Passes the same owner to all four children, so lifecycle-aware observables in the included
     * layouts follow this binding's owner.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarHeaderBinding.setLifecycleOwner(lifecycleOwner);
        chatWindowBinding.setLifecycleOwner(lifecycleOwner);
        inputBarBinding.setLifecycleOwner(lifecycleOwner);
        noInputBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from registration slot localFieldId, the number given to updateRegistration
     * in executeBindings, to a handler that sets the matching bit. Returning true makes
     * ViewDataBinding request a rebind. For example, a change to opponentScore arrives as slot 0
     * and sets 0x1, and a change to baseChatWindowVM arrives as slot 21 and sets 0x200000. Unknown
     * slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelH2hBannerVmOpponentScore(fieldId);
            case 1 :
                return onChangeViewModelBottomCTA(fieldId);
            case 2 :
                return onChangeViewModelH2hBannerVmSelfTeamName(fieldId);
            case 3 :
                return onChangeViewModelH2hBannerVmShouldShowH2HBanner(fieldId);
            case 4 :
                return onChangeViewModelH2hBannerVmSelfWinning(fieldId);
            case 5 :
                return onChangeViewModelBaseChatWindowVMShouldShowReaction(fieldId);
            case 6 :
                return onChangeViewModelH2hBannerVmBackground(fieldId);
            case 7 :
                return onChangeViewModelH2hBannerVmOpponentScoreFontColor(fieldId);
            case 8 :
                return onChangeViewModelH2hBannerVmOpponentWinning(fieldId);
            case 9 :
                return onChangeViewModelOneToOneChatAcceptanceVM(fieldId);
            case 10 :
                return onChangeViewModelBaseChatWindowVMReactions(fieldId);
            case 11 :
                return onChangeViewModelH2hBannerVmSelfScore(fieldId);
            case 12 :
                return onChangeViewModelH2hBannerVm(fieldId);
            case 13 :
                return onChangeViewModelShouldShowBottomAcceptance(fieldId);
            case 14 :
                return onChangeViewModelShouldShowChatInputbar(fieldId);
            case 15 :
                return onChangeViewModelShouldShowBottomStateLoader(fieldId);
            case 16 :
                return onChangeViewModelH2hBannerVmSelfScoreFontColor(fieldId);
            case 17 :
                return onChangeViewModelShouldShowBottomCTA(fieldId);
            case 18 :
                return onChangeViewModelChatInputbarVM(fieldId);
            case 19 :
                return onChangeViewModelH2hBannerVmOpponentTeamName(fieldId);
            case 20 :
                return onChangeViewModelBaseChatWindowVMLongPressOption(fieldId);
            case 21 :
                return onChangeViewModelBaseChatWindowVM(fieldId);
        }
        return false;
    }
    /**
     * Each single-field handler reacts only to fieldId 0, the whole-object change that
     * ObservableField and ObservableBoolean report. The bit it sets is 1 << localFieldId; for
     * example, slot 9 sets 0x200.
     */
    private boolean onChangeViewModelH2hBannerVmOpponentScore(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBottomCTA(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelH2hBannerVmSelfTeamName(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelH2hBannerVmShouldShowH2HBanner(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelH2hBannerVmSelfWinning(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBaseChatWindowVMShouldShowReaction(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelH2hBannerVmBackground(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelH2hBannerVmOpponentScoreFontColor(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelH2hBannerVmOpponentWinning(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOneToOneChatAcceptanceVM(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBaseChatWindowVMReactions(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelH2hBannerVmSelfScore(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * The banner model is observed as a whole. fieldId 0 sets its own bit 0x1000, which every
     * banner mask contains, so all banner views refresh. Property ids 3, 70 and 88 instead set the
     * bits of the background, opponent font colour and self font colour sections (0x40, 0x80 and
     * 0x10000), so only those views refresh.
     */
    private boolean onChangeViewModelH2hBannerVm(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                    dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowBottomAcceptance(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowChatInputbar(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowBottomStateLoader(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelH2hBannerVmSelfScoreFontColor(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowBottomCTA(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChatInputbarVM(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelH2hBannerVmOpponentTeamName(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBaseChatWindowVMLongPressOption(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBaseChatWindowVM(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Phase one computes values only for sections whose bits are set, registering each observable
     * it reads under its slot. Phase two writes views under the same masks, so the defaults (null,
     * false, 0) computed for clean sections are never written. Phase two ends by running the
     * children.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared under the lock, so a change reported during this pass
        // sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The model is read once into a local, so every section in this pass works from the same
        // view model.
        OneToOneChatVM viewModel = this.viewModel;
        // Starts as null because the reactions section below assigns it only when baseChatWindowVM
        // is not null; otherwise the overlay receives null reactions.
        androidx.databinding.ObservableArrayList<reaction.Reaction> reactions = null;
        BaseChatWindowVM baseChatWindowVM;
        ChatToolbarVM chatToolbarVM;
        IChatReactionOverlayListener reactionOverlayListener;
        Function0<Unit> onH2HClicked;
        Boolean shouldShowH2HBannerValue;
        ReactionViewPositionData longPressData;
        Function0<Unit> onBlocked;
        Function0<Unit> onAccept;
        String description;
        String ctaText;
        Function0<Unit> onCTAClicked;
        Boolean opponentWinningValue;
        Boolean selfWinningValue;
        String opponentTeamNameValue;
        String opponentScoreText;
        String selfTeamNameValue;
        String selfScoreText;
        boolean shouldShowChatInputbarValue;
        boolean shouldShowReactionValue;
        int h2hBackgroundColor;
        int selfScoreFontColorValue;
        int opponentScoreFontColorValue;
        int backgroundColor;
        boolean shouldShowCTA;
        boolean shouldShowBottomAcceptanceValue;
        boolean shouldShowBottomCTAValue;
        boolean shouldShowBottomStateLoaderValue;
        int messageTextColor;
        int ctaColorValue;
        Function0<Unit> onReject;
        ChatWindowInputBarVM chatInputbarVM;
        String messageText;
        // 0xffffff covers bits 0 to 23, which are every bit that onFieldChange, setViewModel and
        // invalidateAll can set. If none is set, every value drops to its default in the else
        // branch.
        if ((0xffffffL & dirtyFlags) != 0L) {
            // This is the bottom CTA section, entered for bit 1 (bottomCTA changed), bit 22 or bit
            // 23. Every later mask carries the same 0xc00000 part.
            if ((dirtyFlags & 0xc00002L) != 0L) {
                androidx.databinding.ObservableField bottomCTA;
                if (viewModel != null) {
                    bottomCTA = viewModel.getBottomCTA();
                } else {
                    bottomCTA = null;
                }
                // Registering under slot 1 makes a later set() on this field reach
                // onChangeViewModelBottomCTA. A null argument only drops the previous
                // registration.
                updateRegistration(1, bottomCTA);
                OneToOneChatBottomInfo info;
                if (bottomCTA != null) {
                    info = (OneToOneChatBottomInfo) bottomCTA.get();
                } else {
                    info = null;
                }
                Integer ctaColor;
                if (info != null) {
                    messageText = info.getHelpFilledContestText();
                    ctaText = info.getDm_help_text();
                    messageTextColor = info.getHelpFilledContestColor();
                    backgroundColor = info.getBackgroundColor();
                    onCTAClicked = info.getCommunityGuidelines();
                    ctaColor = info.getDm_help_text_color();
                    // The CTA text view is shown only when a help text exists. For example, a null
                    // help text sends false to setVisible for countText, even while the strip
                    // itself is shown.
                    shouldShowCTA = info.getDm_help_text() != null;
                } else {
                    messageText = null;
                    ctaText = null;
                    onCTAClicked = null;
                    ctaColor = null;
                    shouldShowCTA = false;
                    messageTextColor = 0;
                    backgroundColor = 0;
                }
                // safeUnbox turns a missing colour into 0, so a null colour never throws when
                // setTextColor is called below.
                ctaColorValue = androidx.databinding.ViewDataBinding.safeUnbox(ctaColor);
            } else {
                // These are defaults for a clean CTA section; the writes under 0xc00002 do not run
                // in that case.
                messageText = null;
                ctaText = null;
                onCTAClicked = null;
                shouldShowCTA = false;
                messageTextColor = 0;
                backgroundColor = 0;
                ctaColorValue = 0;
            }
            // The labelled block lets a present acceptance model skip the null assignments that
            // follow, because break acceptance keeps the four values just read. A clean section, a
            // null view model, a null field or a null model all fall through and set the four
            // values to null.
            acceptance: {
                if ((dirtyFlags & 0xc00200L) != 0L) {
                    androidx.databinding.ObservableField<OneToOneChatAcceptanceVM> oneToOneChatAcceptanceVM;
                    if (viewModel != null) {
                        oneToOneChatAcceptanceVM = viewModel.getOneToOneChatAcceptanceVM();
                    } else {
                        oneToOneChatAcceptanceVM = null;
                    }
                    updateRegistration(9, oneToOneChatAcceptanceVM);
                    OneToOneChatAcceptanceVM acceptanceVM;
                    if (oneToOneChatAcceptanceVM != null) {
                        acceptanceVM = oneToOneChatAcceptanceVM.get();
                    } else {
                        acceptanceVM = null;
                    }
                    if (acceptanceVM != null) {
                        onAccept = acceptanceVM.getOnAccept();
                        onReject = acceptanceVM.getOnReject();
                        description = acceptanceVM.getDescription();
                        onBlocked = acceptanceVM.getOnBlocked();
                        break acceptance;
                    }
                }
                onBlocked = null;
                onAccept = null;
                onReject = null;
                description = null;
            }
            // chatToolbarVM comes from a plain getter with no registration, so it is re-read only
            // on a new view model or a full refresh.
            if ((dirtyFlags & 0xc00000L) != 0L && viewModel != null) {
                chatToolbarVM = viewModel.getChatToolbarVM();
            } else {
                chatToolbarVM = null;
            }
            // This is the banner section. 0xc919dd is 0xc00000 plus bit 12 (the banner model) and
            // the bits of all ten banner fields, so a change to any one of them re-reads and
            // re-registers the banner model. Each inner block then checks its own narrower mask.
            if ((dirtyFlags & 0xc919ddL) != 0L) {
                H2hBannerVm h2hBannerVm;
                if (viewModel != null) {
                    h2hBannerVm = viewModel.getH2hBannerVm();
                } else {
                    h2hBannerVm = null;
                }
                updateRegistration(12, h2hBannerVm);
                // Each inner mask is 0xc01000 plus the field's own bit. Replacing the banner model
                // refreshes every field, while a change to one field refreshes only that field's
                // view.
                if ((dirtyFlags & 0xc01001L) != 0L) {
                    androidx.databinding.ObservableField opponentScore;
                    if (h2hBannerVm != null) {
                        opponentScore = h2hBannerVm.getOpponentScore();
                    } else {
                        opponentScore = null;
                    }
                    updateRegistration(0, opponentScore);
                    Integer integer = opponentScore != null ? (Integer) opponentScore.get() : null;
                    // A score of 7 becomes the text "7". A null score, or a null field, appends
                    // the word "null" instead.
                    opponentScoreText = new StringBuilder().append("").append(integer).toString();
                } else {
                    opponentScoreText = null;
                }
                if ((dirtyFlags & 0xc01004L) != 0L) {
                    androidx.databinding.ObservableField<String> selfTeamName;
                    if (h2hBannerVm != null) {
                        selfTeamName = h2hBannerVm.getSelfTeamName();
                    } else {
                        selfTeamName = null;
                    }
                    updateRegistration(2, selfTeamName);
                    if (selfTeamName != null) {
                        selfTeamNameValue = selfTeamName.get();
                    } else {
                        selfTeamNameValue = null;
                    }
                } else {
                    selfTeamNameValue = null;
                }
                if ((dirtyFlags & 0xc01008L) != 0L) {
                    androidx.databinding.ObservableField shouldShowH2HBanner;
                    if (h2hBannerVm != null) {
                        shouldShowH2HBanner = h2hBannerVm.getShouldShowH2HBanner();
                    } else {
                        shouldShowH2HBanner = null;
                    }
                    updateRegistration(3, shouldShowH2HBanner);
                    if (shouldShowH2HBanner != null) {
                        shouldShowH2HBannerValue = (Boolean) shouldShowH2HBanner.get();
                    } else {
                        shouldShowH2HBannerValue = null;
                    }
                } else {
                    shouldShowH2HBannerValue = null;
                }
                if ((dirtyFlags & 0xc01010L) != 0L) {
                    androidx.databinding.ObservableField selfWinning;
                    if (h2hBannerVm != null) {
                        selfWinning = h2hBannerVm.isSelfWinning();
                    } else {
                        selfWinning = null;
                    }
                    updateRegistration(4, selfWinning);
                    if (selfWinning != null) {
                        selfWinningValue = (Boolean) selfWinning.get();
                    } else {
                        selfWinningValue = null;
                    }
                } else {
                    selfWinningValue = null;
                }
                if ((dirtyFlags & 0xc01040L) != 0L) {
                    androidx.databinding.ObservableField background;
                    if (h2hBannerVm != null) {
                        background = h2hBannerVm.getBackground();
                    } else {
                        background = null;
                    }
                    updateRegistration(6, background);
                    // A missing background colour unboxes to 0, the same value used when the
                    // section is clean.
                    h2hBackgroundColor = androidx.databinding.ViewDataBinding.safeUnbox(background != null
                            ? (Integer) background.get() : null);
                } else {
                    h2hBackgroundColor = 0;
                }
                if ((dirtyFlags & 0xc01080L) != 0L) {
                    androidx.databinding.ObservableField opponentScoreFontColor;
                    if (h2hBannerVm != null) {
                        opponentScoreFontColor = h2hBannerVm.getOpponentScoreFontColor();
                    } else {
                        opponentScoreFontColor = null;
                    }
                    updateRegistration(7, opponentScoreFontColor);
                    opponentScoreFontColorValue = androidx.databinding.ViewDataBinding.safeUnbox(opponentScoreFontColor != null
                            ? (Integer) opponentScoreFontColor.get() : null);
                } else {
                    opponentScoreFontColorValue = 0;
                }
                if ((dirtyFlags & 0xc01100L) != 0L) {
                    androidx.databinding.ObservableField opponentWinning;
                    if (h2hBannerVm != null) {
                        opponentWinning = h2hBannerVm.isOpponentWinning();
                    } else {
                        opponentWinning = null;
                    }
                    updateRegistration(8, opponentWinning);
                    if (opponentWinning != null) {
                        opponentWinningValue = (Boolean) opponentWinning.get();
                    } else {
                        opponentWinningValue = null;
                    }
                } else {
                    opponentWinningValue = null;
                }
                if ((dirtyFlags & 0xc01800L) != 0L) {
                    androidx.databinding.ObservableField selfScore;
                    if (h2hBannerVm != null) {
                        selfScore = h2hBannerVm.getSelfScore();
                    } else {
                        selfScore = null;
                    }
                    updateRegistration(11, selfScore);
                    Integer integer = selfScore != null ? (Integer) selfScore.get() : null;
                    selfScoreText = new StringBuilder().append("").append(integer).toString();
                } else {
                    selfScoreText = null;
                }
                // The click handler is not observable, so it is re-read only when the banner model
                // itself, the view model or everything is dirty.
                onH2HClicked = (dirtyFlags & 0xc01000L) != 0L && h2hBannerVm != null ? h2hBannerVm.getOnH2HClicked()
                        : null;
                // This mask also covers the banner property id 88 case, which sets 0x10000 without
                // any change to the observable held in slot 16.
                if ((dirtyFlags & 0xc11000L) != 0L) {
                    androidx.databinding.ObservableField selfScoreFontColor;
                    if (h2hBannerVm != null) {
                        selfScoreFontColor = h2hBannerVm.getSelfScoreFontColor();
                    } else {
                        selfScoreFontColor = null;
                    }
                    updateRegistration(16, selfScoreFontColor);
                    selfScoreFontColorValue = androidx.databinding.ViewDataBinding.safeUnbox(selfScoreFontColor != null
                            ? (Integer) selfScoreFontColor.get() : null);
                } else {
                    selfScoreFontColorValue = 0;
                }
                if ((dirtyFlags & 0xc81000L) != 0L) {
                    androidx.databinding.ObservableField<String> opponentTeamName;
                    if (h2hBannerVm != null) {
                        opponentTeamName = h2hBannerVm.getOpponentTeamName();
                    } else {
                        opponentTeamName = null;
                    }
                    updateRegistration(19, opponentTeamName);
                    if (opponentTeamName != null) {
                        opponentTeamNameValue = opponentTeamName.get();
                    } else {
                        opponentTeamNameValue = null;
                    }
                } else {
                    opponentTeamNameValue = null;
                }
            } else {
                // These are defaults for a clean banner section; none is written, because every
                // banner view update tests a mask that includes the same bits.
                selfWinningValue = null;
                onH2HClicked = null;
                opponentTeamNameValue = null;
                opponentScoreText = null;
                selfTeamNameValue = null;
                opponentWinningValue = null;
                shouldShowH2HBannerValue = null;
                selfScoreText = null;
                selfScoreFontColorValue = 0;
                h2hBackgroundColor = 0;
                opponentScoreFontColorValue = 0;
            }
            // The three view-model flags that follow share one pattern: register the flag under
            // its slot, read the boolean, and treat a missing field as false.
            if ((dirtyFlags & 0xc02000L) != 0L) {
                androidx.databinding.ObservableBoolean shouldShowBottomAcceptance;
                if (viewModel != null) {
                    shouldShowBottomAcceptance = viewModel.getShouldShowBottomAcceptance();
                } else {
                    shouldShowBottomAcceptance = null;
                }
                updateRegistration(13, shouldShowBottomAcceptance);
                if (shouldShowBottomAcceptance != null) {
                    shouldShowBottomAcceptanceValue = shouldShowBottomAcceptance.get();
                } else {
                    shouldShowBottomAcceptanceValue = false;
                }
            } else {
                shouldShowBottomAcceptanceValue = false;
            }
            // This is the input bar section (bit 14). Besides reading the flag, it adds branch
            // bits above bit 23 to the local copy of dirtyFlags, and the code after this section
            // tests those bits to decide whether to call isOneToOneChatDisabled.
            long chatInputbarDirty = dirtyFlags & 0xc04000L;
            if (chatInputbarDirty != 0L) {
                androidx.databinding.ObservableBoolean shouldShowChatInputbar;
                if (viewModel != null) {
                    shouldShowChatInputbar = viewModel.getShouldShowChatInputbar();
                } else {
                    shouldShowChatInputbar = null;
                }
                updateRegistration(14, shouldShowChatInputbar);
                if (shouldShowChatInputbar != null) {
                    shouldShowChatInputbarValue = shouldShowChatInputbar.get();
                } else {
                    shouldShowChatInputbarValue = false;
                }
                if (chatInputbarDirty != 0L) {
                    // records which branch of the input bar expressions has to be evaluated
                    long updatedFlags;
                    long extraFlag;
                    // True adds 0x8000000 and 0x20000000, and false adds 0x4000000 and 0x10000000.
                    // Only the local copy changes, never the field, so these bits last for this
                    // pass alone.
                    if (shouldShowChatInputbarValue) {
                        updatedFlags = dirtyFlags | 0x8000000L;
                        extraFlag = 536870912L;
                    } else {
                        updatedFlags = dirtyFlags | 0x4000000L;
                        extraFlag = 268435456L;
                    }
                    dirtyFlags = updatedFlags | extraFlag;
                }
            } else {
                shouldShowChatInputbarValue = false;
            }
            if ((dirtyFlags & 0xc08000L) != 0L) {
                androidx.databinding.ObservableBoolean shouldShowBottomStateLoader;
                if (viewModel != null) {
                    shouldShowBottomStateLoader = viewModel.getShouldShowBottomStateLoader();
                } else {
                    shouldShowBottomStateLoader = null;
                }
                updateRegistration(15, shouldShowBottomStateLoader);
                if (shouldShowBottomStateLoader != null) {
                    shouldShowBottomStateLoaderValue = shouldShowBottomStateLoader.get();
                } else {
                    shouldShowBottomStateLoaderValue = false;
                }
            } else {
                shouldShowBottomStateLoaderValue = false;
            }
            if ((dirtyFlags & 0xc20000L) != 0L) {
                androidx.databinding.ObservableBoolean shouldShowBottomCTA;
                if (viewModel != null) {
                    shouldShowBottomCTA = viewModel.getShouldShowBottomCTA();
                } else {
                    shouldShowBottomCTA = null;
                }
                updateRegistration(17, shouldShowBottomCTA);
                if (shouldShowBottomCTA != null) {
                    shouldShowBottomCTAValue = shouldShowBottomCTA.get();
                } else {
                    shouldShowBottomCTAValue = false;
                }
            } else {
                shouldShowBottomCTAValue = false;
            }
            // Slot 18 observes the input bar model itself. A change there sets 0x40000 and sends
            // the model to both input-bar children again.
            if ((dirtyFlags & 0xc40000L) != 0L) {
                if (viewModel != null) {
                    chatInputbarVM = viewModel.getChatInputbarVM();
                } else {
                    chatInputbarVM = null;
                }
                updateRegistration(18, chatInputbarVM);
            } else {
                chatInputbarVM = null;
            }
            // This is the chat window section. 0xf00420 is 0xc00000 plus bit 21
            // (baseChatWindowVM), bit 20 (longPressOption), bit 10 (reactions) and bit 5
            // (shouldShowReaction).
            if ((dirtyFlags & 0xf00420L) != 0L) {
                if (viewModel != null) {
                    baseChatWindowVM = viewModel.getBaseChatWindowVM();
                } else {
                    baseChatWindowVM = null;
                }
                updateRegistration(21, baseChatWindowVM);
                // The overlay listener comes from a plain getter, read only when the chat window
                // model itself (bit 21), the view model or everything changed. The same mask
                // 0xe00000 later passes baseChatWindowVM to the chat window child.
                if ((dirtyFlags & 0xe00000L) != 0L && baseChatWindowVM != null) {
                    reactionOverlayListener = baseChatWindowVM.getReactionOverlayListener();
                } else {
                    reactionOverlayListener = null;
                }
                // The reaction flag and the long-press data are read and re-registered together
                // whenever either one is dirty, because showReactionView needs both values.
                if ((dirtyFlags & 0xf00020L) != 0L) {
                    androidx.databinding.ObservableBoolean shouldShowReaction;
                    androidx.databinding.ObservableField<ReactionViewPositionData> longPressOption;
                    if (baseChatWindowVM != null) {
                        shouldShowReaction = baseChatWindowVM.getShouldShowReaction();
                        longPressOption = baseChatWindowVM.getLongPressOption();
                    } else {
                        shouldShowReaction = null;
                        longPressOption = null;
                    }
                    updateRegistration(5, shouldShowReaction);
                    updateRegistration(20, longPressOption);
                    shouldShowReactionValue = shouldShowReaction != null ? shouldShowReaction.get() : false;
                    longPressData = longPressOption != null ? longPressOption.get() : null;
                } else {
                    longPressData = null;
                    shouldShowReactionValue = false;
                }
                // Reactions are read for bit 10 or for 0xe00000. With a null chat window model the
                // list stays null, and slot 10 is left without a registration.
                if ((dirtyFlags & 0xe00400L) != 0L) {
                    if (baseChatWindowVM != null) {
                        reactions = baseChatWindowVM.getReactions();
                    }
                    updateRegistration(10, reactions);
                }
            } else {
                reactions = null;
                baseChatWindowVM = null;
                reactionOverlayListener = null;
                longPressData = null;
                shouldShowReactionValue = false;
            }
        } else {
            // With no bit set, none of the view writes below runs, because each write mask lies
            // within 0xffffff.
            chatInputbarVM = null;
            reactions = null;
            baseChatWindowVM = null;
            chatToolbarVM = null;
            reactionOverlayListener = null;
            onReject = null;
            onH2HClicked = null;
            shouldShowH2HBannerValue = null;
            longPressData = null;
            onBlocked = null;
            onAccept = null;
            description = null;
            ctaText = null;
            onCTAClicked = null;
            messageText = null;
            opponentWinningValue = null;
            selfWinningValue = null;
            opponentTeamNameValue = null;
            opponentScoreText = null;
            selfTeamNameValue = null;
            selfScoreText = null;
            shouldShowChatInputbarValue = false;
            shouldShowReactionValue = false;
            h2hBackgroundColor = 0;
            selfScoreFontColorValue = 0;
            opponentScoreFontColorValue = 0;
            backgroundColor = 0;
            shouldShowCTA = false;
            shouldShowBottomAcceptanceValue = false;
            shouldShowBottomCTAValue = false;
            shouldShowBottomStateLoaderValue = false;
            messageTextColor = 0;
            ctaColorValue = 0;
        }
        boolean oneToOneChatDisabled;
        boolean showInputBar;
        // 0x28000000 is the pair of bits added when shouldShowChatInputbar is true. So
        // isOneToOneChatDisabled, a plain getter, is called only when the input bar flag was
        // re-read and found true.
        if ((dirtyFlags & 0x28000000L) != 0L) {
            if (viewModel != null) {
                oneToOneChatDisabled = viewModel.isOneToOneChatDisabled();
            } else {
                oneToOneChatDisabled = false;
            }
            // For example, a true flag with the chat enabled gives showInputBar true, and a true
            // flag with the chat disabled gives false.
            if ((dirtyFlags & 0x8000000L) != 0L) {
                showInputBar = !oneToOneChatDisabled;
            } else {
                showInputBar = false;
            }
        } else {
            oneToOneChatDisabled = false;
            showInputBar = false;
        }
        // This uses the same mask as the input bar section, so visibilities are recomputed only in
        // a pass where that flag was re-read.
        long inputBarDirty = dirtyFlags & 0xc04000L;
        int noInputBarVisibility;
        int inputBarVisibility;
        if (inputBarDirty != 0L) {
            // With the flag false, both bars end up hidden: showInputBar and oneToOneChatDisabled
            // are both false, which gives View.GONE for both roots.
            if (!shouldShowChatInputbarValue) {
                showInputBar = false;
            }
            if (!shouldShowChatInputbarValue) {
                oneToOneChatDisabled = false;
            }
            if (inputBarDirty != 0L) {
                dirtyFlags |= showInputBar ? 2147483648L : 1073741824L;
            }
            if ((dirtyFlags & 0xc04000L) != 0L) {
                dirtyFlags |= oneToOneChatDisabled ? 33554432L : 16777216L;
            }
            // Example: flag true and chat disabled gives an input bar value of View.GONE
            // and a no-input bar value of View.VISIBLE.
            inputBarVisibility = showInputBar ? View.VISIBLE : View.GONE;
            noInputBarVisibility = oneToOneChatDisabled ? View.VISIBLE : View.GONE;
        } else {
            // These are placeholders for a clean input bar section. The visibility write below is
            // gated by the same mask, so they are never applied.
            noInputBarVisibility = 0;
            inputBarVisibility = 0;
        }
        // Views are written from here on. Each test repeats the mask of the section that computed
        // the value, so a value is written only in a pass that computed it.
        if ((dirtyFlags & 0xc01008L) != 0L) {
            // The banner flag, possibly a null Boolean, drives both the header's visibility and
            // the overlay's vertical offset, so the two are always updated together.
            BindingAdapters.setVisible(this.headerLayout, shouldShowH2HBannerValue);
            ChatReactionOverlayViewKt.setAddVerticalOffset(this.reactionOverlay, shouldShowH2HBannerValue);
        }
        // The header click is bound to the banner's handler; a null banner model or handler binds
        // null.
        if ((dirtyFlags & 0xc01000L) != 0L) {
            BindingAdapters.bindClick(this.headerLayout, onH2HClicked);
        }
        if ((dirtyFlags & 0xc01040L) != 0L) {
            common.ViewBindingAdapters.bindBackgroundColor(this.contentLayout, h2hBackgroundColor);
        }
        // The acceptance row's visibility follows shouldShowBottomAcceptance, separately from the
        // button handlers that are bound under 0xc00200.
        if ((dirtyFlags & 0xc02000L) != 0L) {
            BindingAdapters.setVisible(this.actionsLayout, Boolean.valueOf(shouldShowBottomAcceptanceValue));
        }
        // The chat window child gets the same BaseChatWindowVM that the overlay listener was read
        // from, and only under the same mask.
        if ((dirtyFlags & 0xe00000L) != 0L) {
            ChatReactionOverlayViewKt.setChatReactionOverlayListener(this.reactionOverlay, reactionOverlayListener);
            this.chatWindowBinding.setViewModel(baseChatWindowVM);
        }
        if ((dirtyFlags & 0xe00400L) != 0L) {
            ChatReactionOverlayViewKt.setAvailableReaction(this.reactionOverlay, reactions);
        }
        // Visibility refreshes for bit 5 but not for a long-press change alone (bit 20). The
        // showReactionView call that follows also runs for bit 20 and receives both the position
        // data and the flag.
        if ((0xe00020L & dirtyFlags) != 0L) {
            BindingAdapters.setVisible(this.reactionOverlay, Boolean.valueOf(shouldShowReactionValue));
        }
        if ((0xf00020L & dirtyFlags) != 0L) {
            ChatReactionOverlayViewKt.showReactionView(this.reactionOverlay, longPressData, shouldShowReactionValue);
        }
        // The toolbar child is updated only when the view model changes or everything is
        // refreshed, because chatToolbarVM is not observed.
        if ((dirtyFlags & 0xc00000L) != 0L) {
            this.toolbarHeaderBinding.setToolbarVM(chatToolbarVM);
        }
        // Both bars are set in one step. Since showInputBar is flag and not disabled while the
        // other value is flag and disabled, at most one root is ever VISIBLE.
        if ((dirtyFlags & 0xc04000L) != 0L) {
            VisibilityBindingAdapters.setVisibility(this.inputBarBinding.getRoot(), inputBarVisibility);
            VisibilityBindingAdapters.setVisibility(this.noInputBarBinding.getRoot(), noInputBarVisibility);
        }
        // Both input-bar children receive the same ChatWindowInputBarVM, and both are updated
        // whenever slot 18 changes.
        if ((0xc40000L & dirtyFlags) != 0L) {
            this.inputBarBinding.setViewModel(chatInputbarVM);
            this.noInputBarBinding.setInputBarVM(chatInputbarVM);
        }
        // The three handlers and the description are written together. With a null acceptance
        // model, all three clicks are bound to null and nameText is given null text.
        if ((dirtyFlags & 0xc00200L) != 0L) {
            BindingAdapters.bindClick(this.rejectButton, onReject);
            BindingAdapters.bindClick(this.blockButton, onBlocked);
            BindingAdapters.bindClick(this.acceptButton, onAccept);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, description);
        }
        // convertColorToDrawable wraps the integer colour in a drawable for the strip background.
        // countText shows the help text with its colour, visibility and click, and captionText
        // shows the message with its colour.
        if ((dirtyFlags & 0xc00002L) != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bottomCta, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, ctaText);
            this.countText.setTextColor(ctaColorValue);
            BindingAdapters.setVisible(this.countText, Boolean.valueOf(shouldShowCTA));
            BindingAdapters.bindClick(this.countText, onCTAClicked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionText, messageText);
            this.captionText.setTextColor(messageTextColor);
        }
        // The strip's visibility comes from its own flag, independently of whether bottomCTA holds
        // any data.
        if ((0xc20000L & dirtyFlags) != 0L) {
            BindingAdapters.setVisible(this.bottomCta, Boolean.valueOf(shouldShowBottomCTAValue));
        }
        if ((0xc08000L & dirtyFlags) != 0L) {
            // The loader's visibility is driven by its own slot (bit 15) alone.
            BindingAdapters.setVisible(this.bottomStateLoader, Boolean.valueOf(shouldShowBottomStateLoaderValue));
        }
        // In the banner views, the two icons follow the winning flags, headerText and bodyText
        // show the opponent's name and score, and footerText and timeText show your own name and
        // score.
        if ((0xc01100L & dirtyFlags) != 0L) {
            BindingAdapters.setVisible(this.opponentWinningIcon, opponentWinningValue);
        }
        if ((0xc01010L & dirtyFlags) != 0L) {
            BindingAdapters.setVisible(this.selfWinningIcon, selfWinningValue);
        }
        if ((0xc81000L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, opponentTeamNameValue);
        }
        // bodyText's colour and text use separate masks, so a colour change alone does not rewrite
        // the score text.
        if ((0xc01080L & dirtyFlags) != 0L) {
            this.bodyText.setTextColor(opponentScoreFontColorValue);
        }
        if ((dirtyFlags & 0xc01001L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyText, opponentScoreText);
        }
        if ((dirtyFlags & 0xc01004L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, selfTeamNameValue);
        }
        if ((0xc01800L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, selfScoreText);
        }
        // timeText's colour is refreshed either by a change in slot 16 or by banner property id
        // 88, because both set 0x10000.
        if ((dirtyFlags & 0xc11000L) != 0L) {
            this.timeText.setTextColor(selfScoreFontColorValue);
        }
        // The children run after this binding's setters, so each one sees, in this same pass, the
        // models just passed to it.
        executeBindingsOn(toolbarHeaderBinding);
        executeBindingsOn(chatWindowBinding);
        executeBindingsOn(inputBarBinding);
        executeBindingsOn(noInputBarBinding);
    }
}
