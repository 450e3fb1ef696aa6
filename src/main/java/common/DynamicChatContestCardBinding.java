/*
 * Binds a DynamicChatContestCardVM to a contest card layout and to three included shell loader
 * layouts. Observable fields of the view model are registered in slots 0 to 29, and each slot has
 * the flag bit 1 << slot. Bit 30 marks a new view model, bit 31 marks a full refresh, and every
 * view-updating mask includes both. Setters, invalidateAll and the field-change handlers only OR
 * bits into dirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * reads only the affected values, re-registers their observers, writes the values to views and
 * then runs the included bindings.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.app.dream11.chat.viewmodels.DynamicChatContestCardVM;
import com.app.dream11.chat.viewmodels.IMessageViewTouchListener;
import com.app.dream11.ui.CountDownTimerTextView;
import com.app.dream11Pro.R;
import com.garmeza.design.textview.D11TextView;

import java.util.Date;

/**
 * Holds the dirty-flag state and the three view references that are not handed to the base
 * constructor; every other bound view reaches the base class through that constructor.
 */
public class DynamicChatContestCardBinding extends BaseDynamicChatContestCardBinding {

    /**
     * Tells mapBindings that the root, at index 0, includes three shell loader layouts. Their
     * bindings are placed at indices 27, 28 and 29 of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps the ids of views that carry no binding tag to array indices 30 to 39, so mapBindings
     * can still place those views in the array.
     */
    private static final SparseIntArray ID_TO_INDEX;

    static {
        // The 40 here is the length of the bindings array and must match the 40 passed to
        // mapBindings in the public constructor; indices 0 to 39 are all assigned between the
        // include slots and ID_TO_INDEX.
        INCLUDES = new ViewDataBinding.IncludedLayouts(40);
        INCLUDES.setIncludes(0,
                new String[]{"layout_dynamic_contest_card_shell_loader", "layout_dynamic_contest_card_shell_loader", "layout_dynamic_contest_card_shell_loader"},
                new int[]{27, 28, 29},
                new int[]{R.layout.layout_dynamic_contest_card_shell_loader, R.layout.layout_dynamic_contest_card_shell_loader, R.layout.layout_dynamic_contest_card_shell_loader});
        // The ids mapped below are only captured as views; none of them is written to in
        // executeBindings.
        ID_TO_INDEX = new SparseIntArray();
        ID_TO_INDEX.put(R.id.team1_player_name, 30);
        ID_TO_INDEX.put(R.id.extra_information_barrier_start, 31);
        ID_TO_INDEX.put(R.id.extra_information_barrier_end, 32);
        ID_TO_INDEX.put(R.id.ellipse_1, 33);
        ID_TO_INDEX.put(R.id.match_status_view, 34);
        ID_TO_INDEX.put(R.id.status_weekly, 35);
        ID_TO_INDEX.put(R.id.match_status_barrier_end, 36);
        ID_TO_INDEX.put(R.id.match_status_different_barrier_end, 37);
        ID_TO_INDEX.put(R.id.status_barrier, 38);
        ID_TO_INDEX.put(R.id.winning_ll, 39);
    }

    /**
     * The root, team 1 name and team 2 name views are kept as private fields. All three are set
     * only from plain view model getters, so they change only when bit 30 or bit 31 is set.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final D11TextView team1NameView;
    private final D11TextView team2NameView;
    /**
     * Pending work, one bit per source: bits 0 to 29 follow the field slots, 0x40000000 marks a
     * new view model and 0x80000000 a full refresh. The value starts as all ones, but the
     * constructor's invalidateAll replaces it with 0x80000000 before any bind. It is read and
     * written only under synchronized (this), so a bit set by a setter or change callback cannot
     * be lost between executeBindings' read and its clear.
     */
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 40-entry array, using INCLUDES for the three
     * included layouts and ID_TO_INDEX for untagged views. The private constructor then unpacks
     * that array by index.
     */
    public DynamicChatContestCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, INCLUDES, ID_TO_INDEX));
    }

    /**
     * Each index stands for one view of the layout, and the casts rely on the layout having those
     * view types at those indices. The 30 passed to the base class equals the number of local
     * field slots that onFieldChange dispatches, 0 to 29.
     */
    private DynamicChatContestCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 30
                , (ImageView) bindings[19]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[12]
                , (ShellLoaderBinding) bindings[29]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (ShellLoaderBinding) bindings[28]
                , (ShellLoaderBinding) bindings[27]
                , (D11TextView) bindings[26]
                , (D11TextView) bindings[18]
                , (CountDownTimerTextView) bindings[3]
                , (D11TextView) bindings[24]
                , (D11TextView) bindings[20]
                , (D11TextView) bindings[13]
                , (D11TextView) bindings[17]
                , (D11TextView) bindings[25]
                , (D11TextView) bindings[23]
                , (D11TextView) bindings[4]
                , (D11TextView) bindings[21]
                , (D11TextView) bindings[22]
                , (D11TextView) bindings[2]
                , (D11TextView) bindings[1]
                , (D11TextView) bindings[14]
                , (D11TextView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        );
        // Each bound view carried a binding tag so that mapBindings could index it; once the
        // reference is captured, that tag is cleared.
        this.contestSizeIconView.setTag(null);
        this.team1FlagView.setTag(null);
        this.team2FlagView.setTag(null);
        this.hasUserWonView.setTag(null);
        // Registers the included loader as a child of this binding, so a rebind it requests is
        // routed through this one. The other two includes get the same call once their references
        // exist.
        setContainedBinding(this.prizePoolShellLoader);
        this.joinButtonView.setTag(null);
        this.joinedLayoutView.setTag(null);
        // The root layout is taken from index 0, the slot that INCLUDES also uses as the parent of
        // the three loaders.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.team1NameView = (D11TextView) bindings[7];
        this.team1NameView.setTag(null);
        this.team2NameView = (D11TextView) bindings[8];
        this.team2NameView.setTag(null);
        this.notJoinedLayoutView.setTag(null);
        setContainedBinding(this.winningShellLoader);
        setContainedBinding(this.joinShellLoader);
        this.tvCentreView.setTag(null);
        this.contestNameView.setTag(null);
        this.countDownTimerView.setTag(null);
        this.tvEndView.setTag(null);
        this.contestEntryTextView.setTag(null);
        this.showHighestRankView.setTag(null);
        this.joinButtonTextView.setTag(null);
        this.tvLabelCentreView.setTag(null);
        this.tvLabelEndView.setTag(null);
        this.matchStatusView.setTag(null);
        this.prizePoolLabelView.setTag(null);
        this.prizePoolTextView.setTag(null);
        this.slugNameView.setTag(null);
        this.tourNameView.setTag(null);
        this.winningRankView.setTag(null);
        this.winningAmountView.setTag(null);
        this.winningLayoutView.setTag(null);
        // Associates this binding with the root view so it can be looked up again from that view.
        setRootTag(root);
        // Schedules the first full bind. Without this call no view would receive a value until
        // some field or the view model changed.
        invalidateAll();
    }


    /**
     * Assigning bit 31, rather than OR-ing it, is enough because every view-updating mask in
     * executeBindings includes bit 31, so the next pass reads and applies every value.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x80000000L;
        }
        // The included loaders keep their own pending state apart from these flags, so each one is
        // invalidated on its own as well.
        joinShellLoader.invalidateAll();
        winningShellLoader.invalidateAll();
        prizePoolShellLoader.invalidateAll();
        // Only schedules a pass; no view is changed during this call.
        requestRebind();
    }

    /**
     * Returns true while this card or any included loader still has changes that are not yet
     * applied. The lock covers only the read of this card's own flags; the checks on the includes
     * run outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (joinShellLoader.hasPendingBindings()) {
            return true;
        }
        if (winningShellLoader.hasPendingBindings()) {
            return true;
        }
        if (prizePoolShellLoader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 16 is accepted and passed to setViewModel. Any other id leaves all state
     * untouched and returns false, so the caller knows the variable was not set here. setViewModel
     * announces the same id through notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setViewModel((DynamicChatContestCardVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model and sets bit 30, which is part of every view-updating mask. The next pass
     * therefore re-reads every getter and re-registers every field observer against the new model.
     * With a null model, every read below yields null, 0 or false and every field observer is
     * dropped.
     */
    @Override
    public void setViewModel(DynamicChatContestCardVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x40000000L;
        }
        // Notifies observers of this binding that variable 16 changed, in addition to marking it
        // dirty locally.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner on to each include, so their observations follow the card's
     * owner.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        joinShellLoader.setLifecycleOwner(lifecycleOwner);
        winningShellLoader.setLifecycleOwner(lifecycleOwner);
        prizePoolShellLoader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot number given
     * to updateRegistration in executeBindings, so this switch must stay aligned with those
     * numbers. Returning true tells the base class that a rebind is needed; an unknown slot
     * returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onContestEntrySizeIconChanged(fieldId);
            case 1:
                return onTvEndTextValueChanged(fieldId);
            case 2:
                return onDynamicDataLoadingChanged(fieldId);
            case 3:
                return onPrizePoolShellLoadingVisibilityChanged(fieldId);
            case 4:
                return onWinningLayoutVisibilityChanged(fieldId);
            case 5:
                return onCountDownTimerVisibilityChanged(fieldId);
            case 6:
                return onBinding6Changed(fieldId);
            case 7:
                return onJoinedLayoutVisibilityChanged(fieldId);
            case 8:
                return onPrizePoolTextVisibilityChanged(fieldId);
            case 9:
                return onJoinButtonVisibilityChanged(fieldId);
            case 10:
                return onContestEntryTextChanged(fieldId);
            case 11:
                return onJoinButtonBackgroundResourceChanged(fieldId);
            case 12:
                return onNotJoinedLayoutVisibilityChanged(fieldId);
            case 13:
                return onTourNameChanged(fieldId);
            case 14:
                return onBinding14Changed(fieldId);
            case 15:
                return onRoundLockTimerDateChanged(fieldId);
            case 16:
                return onJoinButtonTextColorChanged(fieldId);
            case 17:
                return onWinningRankChanged(fieldId);
            case 18:
                return onTvLabelCentreChanged(fieldId);
            case 19:
                return onBinding19Changed(fieldId);
            case 20:
                return onMatchStatusColorChanged(fieldId);
            case 21:
                return onShowHighestRankLabelChanged(fieldId);
            case 22:
                return onDataLoadedChanged(fieldId);
            case 23:
                return onWinningAmountTextChanged(fieldId);
            case 24:
                return onJoinButtonTextChanged(fieldId);
            case 25:
                return onMatchStatusTextChanged(fieldId);
            case 26:
                return onTvLabelEndChanged(fieldId);
            case 27:
                return onPrizePoolTextChanged(fieldId);
            case 28:
                return onHasUserWonChanged(fieldId);
            case 29:
                return onTvCentreTextValueChanged(fieldId);
        }
        return false;
    }

    /**
     * Every handler below follows the same pattern. Only a whole-value change, fieldId 0 as
     * reported by ObservableField.set, marks the slot's bit 1 << localFieldId. Slot 0 here gives
     * 0x1, and slot 5 in onCountDownTimerVisibilityChanged gives 0x20. Any other fieldId returns
     * false and causes no rebind.
     */
    private boolean onContestEntrySizeIconChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onTvEndTextValueChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 drives the derived loader visibility rather than a single view, because the loading
     * value decides whether dataLoaded is read at all.
     */
    private boolean onDynamicDataLoadingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onPrizePoolShellLoadingVisibilityChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onWinningLayoutVisibilityChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onCountDownTimerVisibilityChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onBinding6Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onJoinedLayoutVisibilityChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onPrizePoolTextVisibilityChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onJoinButtonVisibilityChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onContestEntryTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onJoinButtonBackgroundResourceChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onNotJoinedLayoutVisibilityChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onTourNameChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onBinding14Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onRoundLockTimerDateChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onJoinButtonTextColorChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    private boolean onWinningRankChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    private boolean onTvLabelCentreChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    private boolean onBinding19Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    private boolean onMatchStatusColorChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    private boolean onShowHighestRankLabelChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400000 belongs to the 0xc0400004 mask in executeBindings. A change here therefore
     * re-reads the loading value first, and dataLoaded is read only if that value is false.
     */
    private boolean onDataLoadedChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    private boolean onWinningAmountTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    private boolean onJoinButtonTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onMatchStatusTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onTvLabelEndChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onPrizePoolTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onHasUserWonChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 29 is the highest field slot, so 0x20000000 is the top field bit. Bits 30 and 31 above
     * it belong to setViewModel and invalidateAll.
     */
    private boolean onTvCentreTextValueChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three phases. It reads the affected view model values into locals, derives the
     * loader visibility, and then writes the values to views and runs the included bindings. A
     * view is written only when its mask matches, so views that were not affected keep their
     * current state.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshots the flags and clears them under the lock. A change that arrives during the
        // pass sets a fresh bit and schedules another pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model is read once, so every getter in this pass works on the same instance even if
        // setViewModel runs at the same time.
        DynamicChatContestCardVM viewModel = this.viewModel;
        // Locals start as null, 0 or false. A value whose read block is skipped keeps that
        // default, but it is also never applied, because each apply check reuses the mask of its
        // read block.
        androidx.databinding.ObservableField<java.lang.Integer> contestEntrySizeIcon = null;
        int contestEntrySizeIconValue = 0;
        androidx.databinding.ObservableField<java.lang.String> tvEndTextValue = null;
        java.lang.String tvEndTextValueValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> dynamicDataLoading = null;
        boolean dynamicDataLoadingValue = false;
        androidx.databinding.ObservableField<java.lang.Boolean> prizePoolShellLoadingVisibility = null;
        java.lang.Boolean prizePoolShellLoadingVisibilityValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> winningLayoutVisibility = null;
        java.lang.Boolean winningLayoutVisibilityValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> countDownTimerVisibility = null;
        java.lang.Boolean countDownTimerVisibilityValue = null;
        boolean BindAdaptersisVisibleCountDownTimerVisibilityValueBooleanFalse = false;
        androidx.databinding.ObservableField<java.lang.Boolean> joinedLayoutVisibility = null;
        java.lang.Boolean joinedLayoutVisibilityValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> prizePoolTextVisibility = null;
        java.lang.Boolean prizePoolTextVisibilityValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> joinButtonVisibility = null;
        java.lang.Boolean joinButtonVisibilityValue = null;
        androidx.databinding.ObservableField<java.lang.String> contestEntryText = null;
        java.lang.String contestEntryTextValue = null;
        androidx.databinding.ObservableField<java.lang.Integer> joinButtonBackgroundResource = null;
        int joinButtonBackgroundResourceValueInt = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> notJoinedLayoutVisibility = null;
        java.lang.Boolean notJoinedLayoutVisibilityValue = null;
        androidx.databinding.ObservableField<java.lang.String> tourName = null;
        java.lang.String tourNameValue = null;
        androidx.databinding.ObservableField<Date> roundLockTimerDate = null;
        Date roundLockTimerDateValue = null;
        androidx.databinding.ObservableField<java.lang.Integer> joinButtonTextColor = null;
        int joinButtonTextColorValue = 0;
        androidx.databinding.ObservableField<java.lang.CharSequence> winningRank = null;
        java.lang.CharSequence winningRankValue = null;
        androidx.databinding.ObservableField<java.lang.String> tvLabelCentre = null;
        java.lang.String tvLabelCentreValue = null;
        androidx.databinding.ObservableField<java.lang.Integer> matchStatusColor = null;
        int matchStatusColorValue = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> showHighestRankLabel = null;
        java.lang.Boolean showHighestRankLabelValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> dataLoaded = null;
        boolean dataLoadedMissing = false;
        boolean shellLoaderVisible = false;
        androidx.databinding.ObservableField<java.lang.CharSequence> winningAmountText = null;
        java.lang.CharSequence winningAmountTextValue = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> joinButtonText = null;
        java.lang.CharSequence joinButtonTextValue = null;
        androidx.databinding.ObservableField<java.lang.String> matchStatusText = null;
        java.lang.String matchStatusTextValue = null;
        androidx.databinding.ObservableField<java.lang.String> tvLabelEnd = null;
        java.lang.String tvLabelEndValue = null;
        androidx.databinding.ObservableField<java.lang.String> prizePoolText = null;
        java.lang.String prizePoolTextValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> hasUserWon = null;
        java.lang.Boolean hasUserWonValue = null;
        androidx.databinding.ObservableField<java.lang.String> tvCentreTextValue = null;
        java.lang.String tvCentreTextValueValue = null;
        java.lang.String mViewModelTeam2Flag = null;
        java.lang.String mViewModelContestName = null;
        java.lang.String mViewModelTeam1Flag = null;
        java.lang.String mViewModelSlugName = null;
        java.lang.String mViewModelTeam1Name = null;
        java.lang.String mViewModelPrizePoolLabel = null;
        IMessageViewTouchListener viewModelViewLongPressListener = null;
        com.app.dream11.chat.viewmodels.CountDownTimerListener viewModelCountdowntimerListener = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> contractViewViewModelOnDynamicJoinButtonClicked = null;
        java.lang.String mViewModelTeam2Name = null;

        // This outer test covers every bit that any read block below checks, so a pass that
        // carries only other bits skips all reads.
        if ((dirtyFlags & 0xfff7bfbfL) != 0) {
            // Plain getters have no observer behind them. They are re-read only for a new model or
            // a full refresh, so a change to these values inside the same model shows up only
            // then.
            if ((dirtyFlags & 0xc0000000L) != 0) {
                if (viewModel != null) {
                    mViewModelTeam1Flag = viewModel.getTeam1Flag();
                    mViewModelContestName = viewModel.getContestName();
                    mViewModelTeam2Flag = viewModel.getTeam2Flag();
                    mViewModelSlugName = viewModel.getSlugName();
                    mViewModelTeam1Name = viewModel.getTeam1Name();
                    mViewModelPrizePoolLabel = viewModel.getPrizePoolLabel();
                    viewModelViewLongPressListener = viewModel.getViewLongPressListener();
                    viewModelCountdowntimerListener = viewModel.getCountDowntimerListener();
                    contractViewViewModelOnDynamicJoinButtonClicked = viewModel.getOnDynamicJoinButtonClicked();
                    mViewModelTeam2Name = viewModel.getTeam2Name();
                }
            }
            // Each block pairs one field bit with bits 30 and 31. For example, 0xc0000001 fires
            // for a change in slot 0, for a new model or for invalidateAll.
            if ((dirtyFlags & 0xc0000001L) != 0) {


                if (viewModel != null) {
                    // read viewModel.contestEntrySizeIcon
                    contestEntrySizeIcon = viewModel.getContestEntrySizeIcon();
                }
                // Attaches slot 0 to the current observable, replacing any earlier one, or removes
                // the observer when the observable is null; this is how onFieldChange later
                // receives slot 0.
                updateRegistration(0, contestEntrySizeIcon);


                // read safeUnbox(viewModel.contestEntrySizeIcon.get())
                contestEntrySizeIconValue = ViewDataBinding.safeUnbox(contestEntrySizeIcon != null ? contestEntrySizeIcon.get() : null);
            }
            if ((dirtyFlags & 0xc0000002L) != 0) {


                if (viewModel != null) {
                    // read viewModel.tvEndTextValue
                    tvEndTextValue = viewModel.getTvEndTextValue();
                }
                updateRegistration(1, tvEndTextValue);


                if (tvEndTextValue != null) {
                    // read viewModel.tvEndTextValue.get()
                    tvEndTextValueValue = tvEndTextValue.get();
                }
            }
            // Mask 0xc0400004 also includes the dataLoaded bit 0x400000, so a change to dataLoaded
            // recomputes the loading value and chooses the branch again.
            if ((dirtyFlags & 0xc0400004L) != 0) {


                if (viewModel != null) {
                    // read viewModel.dynamicDataLoading
                    dynamicDataLoading = viewModel.getDynamicDataLoading();
                }
                updateRegistration(2, dynamicDataLoading);


                // read safeUnbox(viewModel.dynamicDataLoading.get())
                dynamicDataLoadingValue = ViewDataBinding.safeUnbox(dynamicDataLoading != null ? dynamicDataLoading.get() : null);
                // the data-loaded state is only read when nothing is loading
                if (dynamicDataLoadingValue) {
                    // Bits 32 and 33 live only in this local long and are never written back to
                    // the field. Bit 32, set in the idle branch, is what triggers the dataLoaded
                    // read further down.
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
            // The value read here later drives winningShellLoader, not prizePoolShellLoader.
            if ((dirtyFlags & 0xc0000008L) != 0) {


                if (viewModel != null) {
                    // read viewModel.prizePoolShellLoadingVisibility
                    prizePoolShellLoadingVisibility = viewModel.getPrizePoolShellLoadingVisibility();
                }
                updateRegistration(3, prizePoolShellLoadingVisibility);


                if (prizePoolShellLoadingVisibility != null) {
                    // read viewModel.prizePoolShellLoadingVisibility.get()
                    prizePoolShellLoadingVisibilityValue = prizePoolShellLoadingVisibility.get();
                }
            }
            if ((dirtyFlags & 0xc0000010L) != 0) {


                if (viewModel != null) {
                    // read viewModel.winningLayoutVisibility
                    winningLayoutVisibility = viewModel.getWinningLayoutVisibility();
                }
                updateRegistration(4, winningLayoutVisibility);


                if (winningLayoutVisibility != null) {
                    // read viewModel.winningLayoutVisibility.get()
                    winningLayoutVisibilityValue = winningLayoutVisibility.get();
                }
            }
            // The negated value feeds matchStatusView, so the timer and the match status are shown
            // in turn. A null field unboxes to false, which makes the negation true and shows the
            // status.
            if ((dirtyFlags & 0xc0000020L) != 0) {


                if (viewModel != null) {
                    // read viewModel.countDownTimerVisibility
                    countDownTimerVisibility = viewModel.getCountDownTimerVisibility();
                }
                updateRegistration(5, countDownTimerVisibility);


                if (countDownTimerVisibility != null) {
                    // read viewModel.countDownTimerVisibility.get()
                    countDownTimerVisibilityValue = countDownTimerVisibility.get();
                }


                // read !safeUnbox(viewModel.countDownTimerVisibility.get())
                BindAdaptersisVisibleCountDownTimerVisibilityValueBooleanFalse = !ViewDataBinding.safeUnbox(countDownTimerVisibilityValue);
            }
            if ((dirtyFlags & 0xc0000080L) != 0) {


                if (viewModel != null) {
                    // read viewModel.joinedLayoutVisibility
                    joinedLayoutVisibility = viewModel.getJoinedLayoutVisibility();
                }
                updateRegistration(7, joinedLayoutVisibility);


                if (joinedLayoutVisibility != null) {
                    // read viewModel.joinedLayoutVisibility.get()
                    joinedLayoutVisibilityValue = joinedLayoutVisibility.get();
                }
            }
            if ((dirtyFlags & 0xc0000100L) != 0) {


                if (viewModel != null) {
                    // read viewModel.prizePoolTextVisibility
                    prizePoolTextVisibility = viewModel.getPrizePoolTextVisibility();
                }
                updateRegistration(8, prizePoolTextVisibility);


                if (prizePoolTextVisibility != null) {
                    // read viewModel.prizePoolTextVisibility.get()
                    prizePoolTextVisibilityValue = prizePoolTextVisibility.get();
                }
            }
            if ((dirtyFlags & 0xc0000200L) != 0) {


                if (viewModel != null) {
                    // read viewModel.joinButtonVisibility
                    joinButtonVisibility = viewModel.getJoinButtonVisibility();
                }
                updateRegistration(9, joinButtonVisibility);


                if (joinButtonVisibility != null) {
                    // read viewModel.joinButtonVisibility.get()
                    joinButtonVisibilityValue = joinButtonVisibility.get();
                }
            }
            if ((dirtyFlags & 0xc0000400L) != 0) {


                if (viewModel != null) {
                    // read viewModel.contestEntryText
                    contestEntryText = viewModel.getContestEntryText();
                }
                updateRegistration(10, contestEntryText);


                if (contestEntryText != null) {
                    // read viewModel.contestEntryText.get()
                    contestEntryTextValue = contestEntryText.get();
                }
            }
            // safeUnbox turns a null observable or a null value into 0, and that 0 is then passed
            // on as the join button's background resource. The colour blocks for the join text and
            // the match status unbox the same way.
            if ((dirtyFlags & 0xc0000800L) != 0) {


                if (viewModel != null) {
                    // read viewModel.joinButtonBackgroundResource
                    joinButtonBackgroundResource = viewModel.getJoinButtonBackgroundResource();
                }
                updateRegistration(11, joinButtonBackgroundResource);


                // read safeUnbox(viewModel.joinButtonBackgroundResource.get())
                joinButtonBackgroundResourceValueInt = ViewDataBinding.safeUnbox(joinButtonBackgroundResource != null ? joinButtonBackgroundResource.get() : null);
            }
            if ((dirtyFlags & 0xc0001000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.notJoinedLayoutVisibility
                    notJoinedLayoutVisibility = viewModel.getNotJoinedLayoutVisibility();
                }
                updateRegistration(12, notJoinedLayoutVisibility);


                if (notJoinedLayoutVisibility != null) {
                    // read viewModel.notJoinedLayoutVisibility.get()
                    notJoinedLayoutVisibilityValue = notJoinedLayoutVisibility.get();
                }
            }
            if ((dirtyFlags & 0xc0002000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.tourName
                    tourName = viewModel.getTourName();
                }
                updateRegistration(13, tourName);


                if (tourName != null) {
                    // read viewModel.tourName.get()
                    tourNameValue = tourName.get();
                }
            }
            // A missing observable or an unset date reaches the timer as null; how the timer view
            // handles null is left to CountDownTimerBindingAdapters.
            if ((dirtyFlags & 0xc0008000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.roundLockTimerDate
                    roundLockTimerDate = viewModel.getRoundLockTimerDate();
                }
                updateRegistration(15, roundLockTimerDate);


                if (roundLockTimerDate != null) {
                    // read viewModel.roundLockTimerDate.get()
                    roundLockTimerDateValue = roundLockTimerDate.get();
                }
            }
            if ((dirtyFlags & 0xc0010000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.joinButtonTextColor
                    joinButtonTextColor = viewModel.getJoinButtonTextColor();
                }
                updateRegistration(16, joinButtonTextColor);


                // read safeUnbox(viewModel.joinButtonTextColor.get())
                joinButtonTextColorValue = ViewDataBinding.safeUnbox(joinButtonTextColor != null ? joinButtonTextColor.get() : null);
            }
            if ((dirtyFlags & 0xc0020000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.winningRank
                    winningRank = viewModel.getWinningRank();
                }
                updateRegistration(17, winningRank);


                if (winningRank != null) {
                    // read viewModel.winningRank.get()
                    winningRankValue = winningRank.get();
                }
            }
            if ((dirtyFlags & 0xc0040000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.tvLabelCentre
                    tvLabelCentre = viewModel.getTvLabelCentre();
                }
                updateRegistration(18, tvLabelCentre);


                if (tvLabelCentre != null) {
                    // read viewModel.tvLabelCentre.get()
                    tvLabelCentreValue = tvLabelCentre.get();
                }
            }
            if ((dirtyFlags & 0xc0100000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.matchStatusColor
                    matchStatusColor = viewModel.getMatchStatusColor();
                }
                updateRegistration(20, matchStatusColor);


                // read safeUnbox(viewModel.matchStatusColor.get())
                matchStatusColorValue = ViewDataBinding.safeUnbox(matchStatusColor != null ? matchStatusColor.get() : null);
            }
            if ((dirtyFlags & 0xc0200000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showHighestRankLabel
                    showHighestRankLabel = viewModel.getShowHighestRankLabel();
                }
                updateRegistration(21, showHighestRankLabel);


                if (showHighestRankLabel != null) {
                    // read viewModel.showHighestRankLabel.get()
                    showHighestRankLabelValue = showHighestRankLabel.get();
                }
            }
            if ((dirtyFlags & 0xc0800000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.winningAmountText
                    winningAmountText = viewModel.getWinningAmountText();
                }
                updateRegistration(23, winningAmountText);


                if (winningAmountText != null) {
                    // read viewModel.winningAmountText.get()
                    winningAmountTextValue = winningAmountText.get();
                }
            }
            if ((dirtyFlags & 0xc1000000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.joinButtonText
                    joinButtonText = viewModel.getJoinButtonText();
                }
                updateRegistration(24, joinButtonText);


                if (joinButtonText != null) {
                    // read viewModel.joinButtonText.get()
                    joinButtonTextValue = joinButtonText.get();
                }
            }
            if ((dirtyFlags & 0xc2000000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.matchStatusText
                    matchStatusText = viewModel.getMatchStatusText();
                }
                updateRegistration(25, matchStatusText);


                if (matchStatusText != null) {
                    // read viewModel.matchStatusText.get()
                    matchStatusTextValue = matchStatusText.get();
                }
            }
            if ((dirtyFlags & 0xc4000000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.tvLabelEnd
                    tvLabelEnd = viewModel.getTvLabelEnd();
                }
                updateRegistration(26, tvLabelEnd);


                if (tvLabelEnd != null) {
                    // read viewModel.tvLabelEnd.get()
                    tvLabelEndValue = tvLabelEnd.get();
                }
            }
            if ((dirtyFlags & 0xc8000000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.prizePoolText
                    prizePoolText = viewModel.getPrizePoolText();
                }
                updateRegistration(27, prizePoolText);


                if (prizePoolText != null) {
                    // read viewModel.prizePoolText.get()
                    prizePoolTextValue = prizePoolText.get();
                }
            }
            // This mask, 0xd0000000, is bit 28 together with bits 30 and 31.
            if ((dirtyFlags & 0xd0000000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.hasUserWon
                    hasUserWon = viewModel.getHasUserWon();
                }
                updateRegistration(28, hasUserWon);


                if (hasUserWon != null) {
                    // read viewModel.hasUserWon.get()
                    hasUserWonValue = hasUserWon.get();
                }
            }
            // This mask, 0xe0000000, is bit 29 together with bits 30 and 31.
            if ((dirtyFlags & 0xe0000000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.tvCentreTextValue
                    tvCentreTextValue = viewModel.getTvCentreTextValue();
                }
                updateRegistration(29, tvCentreTextValue);


                if (tvCentreTextValue != null) {
                    // read viewModel.tvCentreTextValue.get()
                    tvCentreTextValueValue = tvCentreTextValue.get();
                }
            }
        }

        // Runs only when bit 32 was set above, that is, when dynamicDataLoading read false on this
        // pass. While loading, dataLoaded is neither read nor re-registered, so slot 22 keeps
        // whatever observable it had before.
        if ((dirtyFlags & 0x100000000L) != 0) {


            if (viewModel != null) {
                // read viewModel.dataLoaded
                dataLoaded = viewModel.isDataLoaded();
            }
            // Registering slot 22 is what lets a later dataLoaded change reach
            // onDataLoadedChanged.
            updateRegistration(22, dataLoaded);


            // Only a null state counts as missing. A dataLoaded observable that is null, or that
            // holds null, gives true; Boolean.FALSE gives false, exactly as Boolean.TRUE does.
            dataLoadedMissing = (dataLoaded != null ? dataLoaded.get() : null) == null;
        }
        // Examples: with loading true, the result is true whatever dataLoaded holds. With loading
        // false and dataLoaded holding TRUE or FALSE, it is false. With a null model, both
        // observables are null, so loading reads false, dataLoaded counts as missing, and the
        // result is true.
        if ((dirtyFlags & 0xc0400004L) != 0) {
            // shell loaders show while loading or while no data-loaded state is set
            shellLoaderVisible = dynamicDataLoadingValue || dataLoadedMissing;
        }
        // The apply phase begins here. Each check reuses its read mask, so a view is written only
        // in a pass that read its value.
        if ((dirtyFlags & 0xc0000001L) != 0) {
            ViewBindingAdapters.setResource(this.contestSizeIconView, contestEntrySizeIconValue);
        }
        // Values from the plain getters: flags, names, listeners, the click handler, the prize
        // pool label and the slug. Each flag image passes the same default flag drawable for both
        // drawable arguments, loaded from that view's own context.
        if ((dirtyFlags & 0xc0000000L) != 0) {
            o.ImageBindingAdapters.loadImage(this.team1FlagView, mViewModelTeam1Flag, AppCompatResources.getDrawable(this.team1FlagView.getContext(), R.drawable.new_flag_default), AppCompatResources.getDrawable(this.team1FlagView.getContext(), R.drawable.new_flag_default), false, null, null, null);
            o.ImageBindingAdapters.loadImage(this.team2FlagView, mViewModelTeam2Flag, AppCompatResources.getDrawable(this.team2FlagView.getContext(), R.drawable.new_flag_default), AppCompatResources.getDrawable(this.team2FlagView.getContext(), R.drawable.new_flag_default), false, null, null, null);
            // The long-press listener is attached to the root layout. A null listener, as with a
            // null model, is passed through to the adapter unchanged.
            o.BindingAdapters.setLongPressListener(this.rootLayout, viewModelViewLongPressListener);
            TextViewBindingAdapter.setText(this.team1NameView, mViewModelTeam1Name);
            TextViewBindingAdapter.setText(this.team2NameView, mViewModelTeam2Name);
            TextViewBindingAdapter.setText(this.contestNameView, mViewModelContestName);
            CountDownTimerBindingAdapters.setCountDownTimerListener(this.countDownTimerView, viewModelCountdowntimerListener);
            // The join click handler is bound to the join text view, not to joinButtonView.
            o.BindingAdapters.bindClick(this.joinButtonTextView, contractViewViewModelOnDynamicJoinButtonClicked);
            TextViewBindingAdapter.setText(this.prizePoolLabelView, mViewModelPrizePoolLabel);
            ViewBindingAdapters.setSlugName(this.slugNameView, mViewModelSlugName);
        }
        // The user-won marker uses the boxed value directly, so a null field reaches the adapter
        // as null.
        if ((dirtyFlags & 0xd0000000L) != 0) {
            o.VisibilityBindingAdapters.setVisible(this.hasUserWonView, hasUserWonValue);
        }
        // One derived boolean drives both the prize pool and the join loaders, so they always show
        // and hide together.
        if ((dirtyFlags & 0xc0400004L) != 0) {
            this.prizePoolShellLoader.setVisible(shellLoaderVisible);
            this.joinShellLoader.setVisible(shellLoaderVisible);
        }
        // One visibility value drives both join views.
        if ((dirtyFlags & 0xc0000200L) != 0) {
            o.VisibilityBindingAdapters.setVisible(this.joinButtonView, joinButtonVisibilityValue);
            o.VisibilityBindingAdapters.setVisible(this.joinButtonTextView, joinButtonVisibilityValue);
        }
        if ((dirtyFlags & 0xc0000080L) != 0) {
            o.VisibilityBindingAdapters.setVisible(this.joinedLayoutView, joinedLayoutVisibilityValue);
        }
        if ((dirtyFlags & 0xc0001000L) != 0) {
            o.VisibilityBindingAdapters.setVisible(this.notJoinedLayoutView, notJoinedLayoutVisibilityValue);
        }
        // winningShellLoader follows prizePoolShellLoadingVisibility from slot 3; this value is
        // separate from the derived flag used for the other two loaders.
        if ((dirtyFlags & 0xc0000008L) != 0) {
            this.winningShellLoader.setVisible(prizePoolShellLoadingVisibilityValue);
        }
        if ((dirtyFlags & 0xe0000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvCentreView, tvCentreTextValueValue);
        }
        // The timer and the match status get opposite visibility from the same field.
        if ((dirtyFlags & 0xc0000020L) != 0) {
            o.VisibilityBindingAdapters.setVisible(this.countDownTimerView, countDownTimerVisibilityValue);
            o.VisibilityBindingAdapters.setVisible(this.matchStatusView, BindAdaptersisVisibleCountDownTimerVisibilityValueBooleanFalse);
        }
        // The false and null arguments are fixed in this binding and do not vary with the model.
        if ((dirtyFlags & 0xc0008000L) != 0) {
            CountDownTimerBindingAdapters.setTimerDate(this.countDownTimerView, roundLockTimerDateValue, false, null);
        }
        if ((dirtyFlags & 0xc0000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvEndView, tvEndTextValueValue);
        }
        if ((dirtyFlags & 0xc0000400L) != 0) {
            TextViewBindingAdapter.setText(this.contestEntryTextView, contestEntryTextValue);
        }
        if ((dirtyFlags & 0xc0200000L) != 0) {
            o.VisibilityBindingAdapters.setVisible(this.showHighestRankView, showHighestRankLabelValue);
        }
        // The join text view receives its background resource, text and text colour from three
        // separate slots, 11, 24 and 16. Each is applied only when its own bit, or bit 30 or 31,
        // is set.
        if ((dirtyFlags & 0xc0000800L) != 0) {
            ViewBindingAdapters.setResource((View) this.joinButtonTextView, joinButtonBackgroundResourceValueInt);
        }
        if ((dirtyFlags & 0xc1000000L) != 0) {
            TextViewBindingAdapter.setText(this.joinButtonTextView, joinButtonTextValue);
        }
        // setTextColor takes the unboxed int directly, so a missing colour becomes 0.
        if ((dirtyFlags & 0xc0010000L) != 0) {
            this.joinButtonTextView.setTextColor(joinButtonTextColorValue);
        }
        if ((dirtyFlags & 0xc0040000L) != 0) {
            TextViewBindingAdapter.setText(this.tvLabelCentreView, tvLabelCentreValue);
        }
        if ((dirtyFlags & 0xc4000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvLabelEndView, tvLabelEndValue);
        }
        if ((dirtyFlags & 0xc2000000L) != 0) {
            TextViewBindingAdapter.setText(this.matchStatusView, matchStatusTextValue);
        }
        // matchStatusView is set in three places: its visibility from the countdown field, its
        // text from slot 25 and its colour from slot 20.
        if ((dirtyFlags & 0xc0100000L) != 0) {
            this.matchStatusView.setTextColor(matchStatusColorValue);
        }
        // The prize pool label and the prize pool text share one visibility value.
        if ((dirtyFlags & 0xc0000100L) != 0) {
            o.VisibilityBindingAdapters.setVisible(this.prizePoolLabelView, prizePoolTextVisibilityValue);
            o.VisibilityBindingAdapters.setVisible(this.prizePoolTextView, prizePoolTextVisibilityValue);
        }
        if ((dirtyFlags & 0xc8000000L) != 0) {
            TextViewBindingAdapter.setText(this.prizePoolTextView, prizePoolTextValue);
        }
        if ((dirtyFlags & 0xc0002000L) != 0) {
            TextViewBindingAdapter.setText(this.tourNameView, tourNameValue);
        }
        if ((dirtyFlags & 0xc0020000L) != 0) {
            TextViewBindingAdapter.setText(this.winningRankView, winningRankValue);
        }
        if ((dirtyFlags & 0xc0800000L) != 0) {
            TextViewBindingAdapter.setText(this.winningAmountView, winningAmountTextValue);
        }
        // The winning layout's visibility comes from slot 4; its rank and amount texts come from
        // slots 17 and 23 just above.
        if ((dirtyFlags & 0xc0000010L) != 0) {
            o.VisibilityBindingAdapters.setVisible(this.winningLayoutView, winningLayoutVisibilityValue);
        }
        // The includes run last, so they bind after this pass has set their visibility. Each
        // applies only its own pending changes.
        executeBindingsOn(joinShellLoader);
        executeBindingsOn(winningShellLoader);
        executeBindingsOn(prizePoolShellLoader);
    }
}
