/*
 * Binds one chat reaction to a container and an icon image. Three observables are watched: the
 * reaction field in slot 0, the view model itself in slot 1 and the self-reaction flag in slot 2.
 * A change in each sets its own dirty bit (1, 2 or 4), while invalidateAll sets bit 8.
 * executeBindings snapshots and clears these bits, then refreshes only the views that a set bit
 * affects. Clicks and long clicks on the container go to the view model's handler.
 */
package o;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.app.dream11.chat.reaction.ChatReactionItemVM;
import com.app.dream11.chat.reaction.IReactionListener;
import com.app.dream11Pro.R;

public class ChatReactionItemBinding extends ChatReactionBindingBase implements ReactionLongClickListener.Listener, ClickCallback.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final FrameLayout reactionContainer;
    private final ImageView reactionImage;
    private final android.view.View.OnLongClickListener longClickListener;
    private final android.view.View.OnClickListener clickListener;
    private long dirtyFlags;

    public ChatReactionItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private ChatReactionItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 3 is the number of observable slots that updateRegistration and onFieldChange use.
        super(dataBindingComponent, view, 3);
        this.dirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) objArr[0];
        this.reactionContainer = frameLayout;
        frameLayout.setTag(null);
        ImageView imageView = (ImageView) objArr[1];
        this.reactionImage = imageView;
        imageView.setTag(null);
        setRootTag(view);
        // Both listeners are built once and are given this binding as their Listener; the ids 2
        // and 1 are passed along with it.
        this.longClickListener = new ReactionLongClickListener(this, 2);
        this.clickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (62 != i) {
            return false;
        }
        setViewModel((ChatReactionItemVM) obj);
        return true;
    }

    public void setViewModel(ChatReactionItemVM chatReactionItemVM) {
        // Registers the new view model in slot 1, so its own change notifications reach
        // onFieldChange with i == 1.
        updateRegistration(1, chatReactionItemVM);
        this.viewModel = chatReactionItemVM;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        // i is the observable slot, and it picks which dirty bit the change sets; a true result
        // reports that the change affects this binding.
        if (i == 0) {
            return onChangeReaction(fieldId);
        }
        if (i == 1) {
            return onChangeViewModel(fieldId);
        }
        if (i != 2) {
            return false;
        }
        return onChangeSelfReaction(fieldId);
    }

    private boolean onChangeReaction(int i) {
        // In each of the three handlers, only fieldId 0 marks the binding dirty; a change reported
        // for any other field id is ignored and returns false.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModel(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeSelfReaction(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChatReactionItemVM chatReactionItemVM = this.viewModel;
        int i = 0;
        Drawable drawable = null;
        // 15 is the union of bits 1, 2, 4 and 8; when none of them is set, neither value is
        // recomputed.
        if ((15 & j) != 0) {
            int imageResource = 0;
            // Mask 11 is bits 8, 2 and 1, because the icon depends both on the reaction field and
            // on which view model supplies it. A null view model, field or item yields resource 0.
            if ((j & 11) != 0) {
                ObservableField<ReactionItem> reaction = chatReactionItemVM != null ? chatReactionItemVM.getReaction() : null;
                updateRegistration(0, reaction);
                ReactionItem reactionData = reaction != null ? reaction.get() : null;
                imageResource = reactionData != null ? reactionData.getIconRes() : 0;
            }
            // Mask 14 is bits 8, 4 and 2. For example, if only the self-reaction flag changes, j
            // is 4: 4 & 14 is nonzero, so the background is rebuilt, while 4 & 11 is zero, so the
            // icon is left alone.
            if ((j & 14) != 0) {
                ObservableBoolean isSelfReaction = chatReactionItemVM != null ? chatReactionItemVM.isSelfReaction() : null;
                updateRegistration(2, isSelfReaction);
                boolean selected = false;
                if (isSelfReaction != null) {
                    selected = isSelfReaction.get();
                }
                if ((j & 14) != 0) {
                    if (selected) {
                        j |= 32;
                    } else {
                        j |= 16;
                    }
                }
                // When the reaction is not selected, the drawable stays null, so the background is
                // cleared instead of keeping the selected look.
                if (selected) {
                    drawable = AppCompatResources.getDrawable(this.reactionContainer.getContext(), R.drawable.bg_chat_reaction_selected);
                }
            }
            i = imageResource;
        }
        // Only invalidateAll sets bit 8, so the listeners are attached on the first bind and after
        // each full refresh.
        if ((j & 8) != 0) {
            this.reactionContainer.setOnClickListener(this.clickListener);
            this.reactionContainer.setOnLongClickListener(this.longClickListener);
        }
        if ((j & 14) != 0) {
            ViewBindingAdapter.setBackground(this.reactionContainer, drawable);
        }
        if ((j & 11) != 0) {
            this.reactionImage.setImageResource(i);
        }
    }

    @Override
    public final boolean onLongClick() {
        ChatReactionItemVM chatReactionItemVM = this.viewModel;
        // With no view model or no handler, the long click is reported as not consumed.
        if (!(chatReactionItemVM != null)) {
            return false;
        }
        IReactionListener handler = chatReactionItemVM.getHandler();
        return handler != null ? handler.onReactionLongClicked() : false;
    }

    @Override
    public final void onClick(int i, View view) {
        ChatReactionItemVM chatReactionItemVM = this.viewModel;
        // The click id is ignored. With no view model or no handler nothing happens; otherwise the
        // handler gets the clicked view and this view model.
        if (chatReactionItemVM != null) {
            IReactionListener handler = chatReactionItemVM.getHandler();
            if (handler != null) {
                handler.onReactionClicked(view, chatReactionItemVM);
            }
        }
    }
}
