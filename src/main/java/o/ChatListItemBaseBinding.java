/*
 * Nine views are fixed at construction. The row model is read from mViewModel, which only a
 * subclass can assign because this class has no setter. The field names do not all match the
 * parameter names, and the constructor maps each argument to one field in order.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.chatlist.ChatListItemVM;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.garmeza.design.textview.D11TextView;
import com.mikhaellopez.circularimageview.CircularImageView;

/** Holds the bound views and the row model of the chat list's row binding. */
public abstract class ChatListItemBaseBinding extends ViewDataBinding {
  public final CircularImageView mTitleText;
  public final ImageView mMuteView;
  public final D11TextView mLastMessageText;
  public final D11TextView mGroupNameText;
  public final D11TextView mSenderNameText;
  public final D11TextView mTimeText;
  public final D11TextView mTypingIndicatorText;
  public final D11TextView mUnreadCountView;
  /**
   * ShimmerFrameLayout, from the Shimmer library, draws a shimmering placeholder over its
   * children.
   */
  public final ShimmerFrameLayout mShimmerLayout;

  @Bindable
  protected ChatListItemVM mViewModel;

  protected ChatListItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularImageView titleImage, ImageView muteView, D11TextView lastMessageText, D11TextView groupNameText,
      D11TextView senderNameText, D11TextView timeText, D11TextView typingIndicatorText, D11TextView unreadCountView,
      ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // mTitleText holds the CircularImageView passed as titleImage, not a text view, so callers
    // reading it get the image.
    this.mTitleText = titleImage;
    this.mMuteView = muteView;
    this.mLastMessageText = lastMessageText;
    this.mGroupNameText = groupNameText;
    this.mSenderNameText = senderNameText;
    this.mTimeText = timeText;
    this.mTypingIndicatorText = typingIndicatorText;
    this.mUnreadCountView = unreadCountView;
    this.mShimmerLayout = shimmerLayout;
  }

  public ChatListItemVM getViewModel() {
    return mViewModel;
  }
}
