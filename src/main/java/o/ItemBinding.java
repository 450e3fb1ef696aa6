/*
 * Data binding for a list card bound to one ItemViewModel. setViewModel stores the model and sets
 * dirty bit 2, a change on the model's observable image URL sets bit 1, and invalidateAll sets bit
 * 4. executeBindings takes and clears those bits under the lock, reads only the model values the
 * set bits require, works out the rank visibility from the user type, and pushes the values to the
 * views through binding adapters. Card clicks reach onCallbackClick, which passes the model to its
 * click handler when both exist.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;

import com.app.dream11.core.performance.D11ConstraintLayoutTracker;
import com.app.dream11.core.service.graphql.api.type.UserType;
import com.app.dream11.social.profilerecommendation.FollowUnFollowComponent;
import com.app.dream11.ui.CircularImageView;
import com.garmeza.design.textview.D11TextView;

public class ItemBinding extends ItemBindingBase implements CallbackClickListener.Listener {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * Built once in the constructor and attached to the card only on a full rebind (bit 4).
   */
  private final View.OnClickListener clickListener;
  private final androidx.cardview.widget.CardView cardView;
  /**
   * Bit 1 means the image URL changed, bit 2 means the view model was replaced, and bit 4 means
   * everything must rebind. Bits 8 to 64 are set only on the local copy inside executeBindings.
   */
  private long dirtyFlags;
  private final FollowUnFollowComponent component;
  private final D11ConstraintLayoutTracker tracker;

  public ItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
  }

  private ItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
                      Object[] objArr) {
    // The 1 is the number of observable fields this binding can register. It matches slot 0, which
    // executeBindings uses for the image URL.
    super(bindingComponent, view, 1
            , (ImageView) objArr[4], (CircularImageView) objArr[2], (D11TextView) objArr[5], (D11TextView) objArr[6], (D11TextView) objArr[3]);
    this.dirtyFlags = -1l;
    btPlayerName.setTag(null);
    btPlayerPoints.setTag(null);
    cardView = (androidx.cardview.widget.CardView) objArr[0];
    cardView.setTag(null);
    tracker = (D11ConstraintLayoutTracker) objArr[1];
    tracker.setTag(null);
    component = (FollowUnFollowComponent) objArr[7];
    component.setTag(null);
    btTeamName.setTag(null);
    tvRank.setTag(null);
    tvRankPoints.setTag(null);
    setRootTag(view);
    // The id 1 comes back to onCallbackClick, which does not inspect it.
    clickListener = new CallbackClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only the full-rebind bit is set. Because executeBindings tests masks 7 and 6, the value 4
      // alone still refreshes every view.
      dirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int i, Object o) {
    boolean z = true;
    // Id 62 is routed to setViewModel and is also the id given to notifyPropertyChanged. Any other
    // id returns false as unhandled.
    if (62 == i) {
      setViewModel((ItemViewModel) o);
    } else {
      z = false;
    }
    return z;
  }

  public void setViewModel(ItemViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // Bit 2 makes the next pass reread every view-model value, not just the image URL.
      dirtyFlags |= 2;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int i, Object obj, int i2) {
    // Only local field 0, the image URL registered in executeBindings, is observed.
    if (i != 0) {
      return false;
    }
    return onChangeImageUrl(i2);
  }

  private boolean onChangeImageUrl(int i) {
    // Only property id 0 marks the URL dirty. Other ids return false and request no rebind.
    if (i == 0) {
      synchronized (this) {
        dirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long j;
    synchronized (this) {
      // The flags are copied and cleared under the lock, so a change that arrives during binding
      // sets fresh bits for the next pass.
      j = dirtyFlags;
      dirtyFlags = 0;
    }
    ItemViewModel viewModel = this.viewModel;
    boolean trackerEnabled = false;
    String trackerName = null;
    String trackerTag = null;
    String trackerId = null;
    String imageUrl = null;
    FollowUnFollowData followState = null;
    String imageContentDescription = null;
    String accessibilityId = null;
    String rankText = null;
    String badgeUrl = null;
    UserType userType = null;
    String rankPointsText = null;
    String teamName = null;
    boolean notPage = false;
    // Mask 7 covers every dirty bit, so the image URL and tracker values are read on any change.
    if ((j & 7) != 0) {
      androidx.databinding.ObservableField<String> imageUrlField = null;
      if (viewModel != null) {
        trackerEnabled = viewModel.isTrackerEnabled();
        trackerName = viewModel.getTrackerName();
        trackerTag = viewModel.getTrackerTag();
        trackerId = viewModel.getTrackerId();
        imageUrlField = viewModel.getImageUrl();
      }
      // Registers slot 0 on the current model's URL field, so later URL changes call
      // onFieldChange. With null, the old registration is simply dropped.
      updateRegistration(0, imageUrlField);
      if (imageUrlField != null) {
        imageUrl = imageUrlField.get();
      }
      // These values depend only on the view model, so they are skipped when only the URL changed
      // (j equal to 1).
      if ((j & 6) != 0) {
        if (viewModel != null) {
          followState = viewModel.getFollowState();
          imageContentDescription = viewModel.getImageContentDescription();
          accessibilityId = viewModel.getAccessibilityId();
          rankText = viewModel.getRankText();
          badgeUrl = viewModel.getBadgeUrl();
          userType = viewModel.getUserType();
          rankPointsText = viewModel.getRankPointsText();
          teamName = viewModel.getTeamName();
        }
        // A null view model leaves userType null, which counts as not a page.
        notPage = userType != UserType.PAGE;
        if (notPage) {
          // Bits 64 and 32 only record this branch on the local copy for the rank test that
          // follows.
          j |= 64;
        } else {
          j |= 32;
        }
      }
    }
    // The rank is hidden for pages and celebrities.
    boolean showRank = (64 & j) != 0 && userType != UserType.CELEBRITY;
    int rankVisibility = 0;
    if ((j & 6) != 0) {
      if (!notPage) {
        showRank = false;
      }
      if (showRank) {
        j |= 16;
      } else {
        j |= 8;
      }
      // A hidden rank uses 4 (View.INVISIBLE), which keeps its layout space. For example, a
      // celebrity gets 4 and an ordinary user gets 0.
      rankVisibility = showRank ? 0 : 4;
    }
    if ((6 & j) != 0) {
      ViewBindingAdapters.setUserBadge(this.btPlayerName, userType, badgeUrl);
      D11ConstraintLayoutTracker.bindLoadInstanceId(this.tracker, trackerId);
      D11ConstraintLayoutTracker.bindEventName(this.tracker, trackerName);
      D11ConstraintLayoutTracker.bindEnableTracker(this.tracker, trackerEnabled);
      ViewBindingAdapters.setAccessibilityId(this.tracker, accessibilityId);
      D11ConstraintLayoutTracker.bindSource(this.tracker, trackerTag);
      FollowBindingAdapter.setFollowState(this.component, followState);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btTeamName, teamName);
      VisibilityBindingAdapters.setVisibility(this.tvRank, rankVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRank, rankText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRankPoints, rankPointsText);
      if (getBuildSdkInt() >= 4) {
        this.btPlayerPoints.setContentDescription(imageContentDescription);
      }
    }
    if ((j & 7) != 0) {
      // Runs on any dirty bit. The same default drawable is looked up twice and passed for both
      // drawable parameters.
      ImageBindingAdapters.loadImage(this.btPlayerPoints, imageUrl, AppCompatResources.getDrawable(this.btPlayerPoints.getContext(), com.app.dream11Pro.R.drawable.leaderboard_default_image), AppCompatResources.getDrawable(this.btPlayerPoints.getContext(), com.app.dream11Pro.R.drawable.leaderboard_default_image), false, null, null, null);
    }
    if ((j & 4) != 0) {
      // Attached only on a full rebind, because the listener object never changes.
      this.cardView.setOnClickListener(this.clickListener);
    }
  }

  @Override
  public final void onCallbackClick(int i, View view) {
    // The view model is read at click time, so a click with no model or no handler does nothing.
    ItemViewModel viewModel = this.viewModel;
    ItemClickHandler clickHandler = viewModel != null ? viewModel.getClickHandler() : null;
    if (clickHandler != null) {
      clickHandler.onItemClick(viewModel);
    }
  }
}
