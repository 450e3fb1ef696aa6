/*
 * Binds a ProfileCardViewModel to a profile card layout. It records what changed in a three-bit
 * dirty mask and applies only the affected parts in executeBindings. Setting the view model sets
 * bit 1, a change to the model's observable profile picture sets bit 0, and invalidateAll sets bit
 * 2; each path then requests a rebind. The mask is read and cleared under the object's lock, so a
 * change that arrives during a bind sets bits again instead of being lost. Clicking the card
 * passes the view model to its menu view.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.dream11.core.performance.D11ConstraintLayoutTracker;
import com.app.dream11.core.service.graphql.api.type.UserType;
import com.app.dream11.social.profilerecommendation.FollowUnFollowComponent;
import com.app.dream11.ui.CircularImageView;
import com.app.dream11Pro.R;
import com.garmeza.design.textview.D11TextView;

public class ProfileCardItemBinding extends ProfileCardBindingBase implements ClickCallback.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two resource ids to binding slots 7 and 8 for mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final CardView cardView;
    private final FollowUnFollowComponent followComponent;
    // Bit 0: profile picture field, bit 1: view model, bit 2: initial bind
    private long mDirtyFlags;
    /**
     * Built in the constructor with source id 1; it calls back into this binding's onClick.
     */
    private final View.OnClickListener mboundView6;
    private final D11ConstraintLayoutTracker mboundView7;

    static {
        sViewsWithIds.put(2131362844, 7);
        sViewsWithIds.put(2131363153, 8);
    }

    public ProfileCardItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers nine views from the root into an array, and the private constructor
        // casts slots 0 to 6 to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ProfileCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which matches the single observable
        // registered at slot 0 in executeBindings.
        super(bindingComponent, root, 1, (ImageView) bindings[4], (CircularImageView) bindings[2], (D11TextView) bindings[5], (D11TextView) bindings[3]);
        // All bits start set, so hasPendingBindings reports true until the first bind.
        this.mDirtyFlags = -1L;
        // Tags that mapBindings used to find views are cleared once the views are captured.
        this.profileImageView.setTag(null);
        this.avatarView.setTag(null);
        CardView cardView = (CardView) bindings[0];
        this.cardView = cardView;
        cardView.setTag(null);
        D11ConstraintLayoutTracker d11ConstraintLayoutTracker = (D11ConstraintLayoutTracker) bindings[1];
        this.mboundView7 = d11ConstraintLayoutTracker;
        d11ConstraintLayoutTracker.setTag(null);
        FollowUnFollowComponent followUnFollowComponent = (FollowUnFollowComponent) bindings[6];
        this.followComponent = followUnFollowComponent;
        followUnFollowComponent.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        this.mboundView6 = new ClickCallback(this, 1);
        // Schedules the first bind with only bit 2 set, which runs every block of executeBindings.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 drops any other pending bits but loses nothing: 4 & 7, 4 & 6 and 4 & 4
            // are all nonzero, so every block runs.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 62, the same id passed to notifyPropertyChanged in setViewModel, is
        // handled; a value of the wrong type for it fails the cast.
        if (62 != variableId) {
            return false;
        }
        setViewModel((ProfileCardViewModel) variable);
        return true;
    }

    public void setViewModel(ProfileCardViewModel viewModel) {
        // The field is written outside the lock, before the dirty bit is set; executeBindings
        // reads it after clearing the mask.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the profile picture observable registered in executeBindings;
                // changes reported for other slots are ignored.
                return setFieldDirty(fieldId);
            default:
                return false;
        }
    }

    private boolean setFieldDirty(int fieldIndex) {
        // Only fieldId 0 marks the picture dirty; other property ids from that observable return
        // false and cause no rebind.
        if (fieldIndex == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The mask is copied and cleared together, so each change is handled by exactly one
            // executeBindings call.
            this.mDirtyFlags = 0L;
        }
        ProfileCardViewModel viewModel = this.viewModel;
        UserType userType = null;
        String name;
        String trackerDescription;
        FollowUnFollowData team;
        String primaryText;
        String description;
        String trackerEventName;
        String contentDescription;
        String secondaryText;
        String profilePic;
        boolean enabled;
        String loadInstanceId;
        // Any of the three bits enters here, because the picture observable has to be
        // re-registered and re-read whenever the model or the picture changes.
        if ((dirtyFlags & 7L) != 0L) {
            ObservableField<String> observableProfilePic;
            if (viewModel != null) {
                enabled = viewModel.isEnabled();
                trackerEventName = viewModel.getTrackerEventName();
                description = viewModel.getTrackerSource();
                loadInstanceId = viewModel.getLoadInstanceId();
                observableProfilePic = viewModel.getObservableProfilePic();
            } else {
                trackerEventName = null;
                description = null;
                loadInstanceId = null;
                observableProfilePic = null;
                enabled = false;
            }
            // Registering null when there is no model or field leaves slot 0 with nothing to
            // observe, so an earlier model's picture stops triggering rebinds.
            updateRegistration(0, observableProfilePic);
            if (observableProfilePic != null) {
                profilePic = observableProfilePic.get();
            } else {
                profilePic = null;
            }
            // The other model values are read only for bit 1 or 2. For a picture-only change, mask
            // 1 gives 1 & 6 = 0, so they stay null and the next block is skipped as well.
            if ((dirtyFlags & 6L) != 0L && viewModel != null) {
                team = viewModel.getTeam();
                contentDescription = viewModel.getContentDescription();
                trackerDescription = viewModel.getTrackerDescription();
                name = viewModel.getBadgeImageUrl();
                userType = viewModel.getUserKind();
                secondaryText = viewModel.getSecondaryText();
                primaryText = viewModel.getPrimaryText();
            } else {
                name = null;
                trackerDescription = null;
                team = null;
                contentDescription = null;
                secondaryText = null;
                primaryText = null;
            }
        } else {
            name = null;
            trackerDescription = null;
            team = null;
            primaryText = null;
            description = null;
            trackerEventName = null;
            contentDescription = null;
            secondaryText = null;
            profilePic = null;
            enabled = false;
            loadInstanceId = null;
        }
        // With a null model, these adapters receive null values and false, which clears the texts,
        // badge, follow state and tracker settings.
        if ((6L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setUserBadge(this.profileImageView, userType, name);
            D11ConstraintLayoutTracker.bindLoadInstanceId(this.mboundView7, loadInstanceId);
            D11ConstraintLayoutTracker.bindEventName(this.mboundView7, trackerEventName);
            D11ConstraintLayoutTracker.bindEnableTracker(this.mboundView7, enabled);
            ViewBindingAdapters.setAccessibilityId(this.mboundView7, trackerDescription);
            D11ConstraintLayoutTracker.bindSource(this.mboundView7, description);
            FollowBindingAdapter.setFollowState(this.followComponent, team);
            TextViewBindingAdapter.setText(this.titleView, primaryText);
            TextViewBindingAdapter.setText(this.subtitleView, secondaryText);
            if (getBuildSdkInt() >= 4) {
                this.avatarView.setContentDescription(contentDescription);
            }
        }
        // A picture-only change still reloads the image. enabled, loadInstanceId, trackerEventName and
        // description are read in the first block for that reason.
        if ((dirtyFlags & 7L) != 0L) {
            ImageBindingAdapters.loadImage(this.avatarView, profilePic, AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.leaderboard_default_image), AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.leaderboard_default_image), false, null, null, null);
        }
        // Bit 2 is set only by invalidateAll, so the listener is attached on full invalidation.
        // Because onClick reads the current model when it runs, a model change does not require
        // re-attaching it.
        if ((dirtyFlags & 4L) != 0L) {
            this.cardView.setOnClickListener(this.mboundView6);
        }
    }

    @Override // o.ClickCallback.Listener
    public final void onClick(int sourceId, View clickView) {
        // The field is copied to a local before the null check. With no model or no menu view, a
        // click does nothing, and sourceId is not consulted.
        ProfileCardViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            ProfileMenuView menuView = viewModel.getMenuView();
            if (menuView != null) {
                menuView.bind(viewModel);
            }
        }
    }
}
