/*
 * Binds one chat-list row's views to a ChatListItemVM and to two nested band bindings, and updates
 * only the views whose inputs changed. The view model and its observable fields are registered
 * under local ids 0–11. When one of them changes, onFieldChange sets the matching bit in
 * mDirtyFlags and a rebind follows. executeBindings then snapshots and clears those bits, reads
 * only the values covered by set bits, applies them to the matching views, and finally runs the
 * two included band bindings. A click on the card reaches onCallbackClick through
 * CallbackClickListener and is forwarded to the view model's handler.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.app.dream11.chat.chatlist.ChatListH2HBandVM;
import com.app.dream11.chat.chatlist.ChatListItemVM;
import com.app.dream11.chat.chatlist.ChatListUserGLBandVM;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.garmeza.design.textview.D11TextView;
import com.alralin.commons.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import common.AnimationEndListener;
import common.TaggedViewEventHandler;
import databinding.LayoutChatListItemGlBandBinding;
import databinding.LayoutChatListItemH2hBandBinding;

public class ChatListItemBinding extends ChatListItemBaseBinding implements CallbackClickListener.Listener {
  /**
   * Declares the two layouts included into the view at slot 4, so mapBindings creates their
   * bindings in slots 14 and 15.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  
  /**
   * Maps view ids to slots 16–18 so that mapBindings also collects these views by id, although no
   * binding logic here uses them.
   */
  private static final SparseIntArray sViewsWithIds;
  
  /**
   * Root of the row; it receives the view-attached callback and the tagged-view event with a null
   * tag.
   */
  private final LinearLayout mBoundView0;
  
  private final FrameLayout mBoundView1;
  
  /**
   * Shown together with the unread count view, and animated with the same fade-in settings.
   */
  private final View mBoundView2;
  
  private final CardView mCardView;
  
  /**
   * Holds one bit per input. Local id n sets 1<<n (0x1–0x800), 0x1000–0x20000 stand for single
   * view-model properties, and 0x40000 means everything. The value starts at -1, which sets every
   * bit until the constructor's invalidateAll replaces it.
   */
  private long mDirtyFlags = -1L;
  
  private final LayoutChatListItemGlBandBinding mGlBandBinding;
  
  private final LayoutChatListItemH2hBandBinding mH2HBandBinding;
  
  /**
   * A single listener instance that is set on the card; its id 1 comes back to onCallbackClick.
   */
  private final View.OnClickListener mClickListener;
  
  static {
    // Uses 19 slots, one for each bound view, included binding and id-only view that mapBindings
    // collects.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    sIncludes.setIncludes(4, new String[] { "layout_chat_list_item_gl_band", "layout_chat_list_item_h2h_band" }, new int[] { 14, 15 }, new int[] { 2131558705, 2131558706 });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362935, 16);
    sViewsWithIds.put(R.id.barrier, 17);
    sViewsWithIds.put(2131362561, 18);
  }
  
  public ChatListItemBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    // mapBindings walks the inflated hierarchy once and returns the 19-slot array, which the
    // private constructor unpacks by index.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 19, sIncludes, sViewsWithIds));
  }
  
  private ChatListItemBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // Slots 5–13 go to the base class's view fields. The 12 is the number of local observable ids
    // (0–11) that this binding can register.
    super(paramDataBindingComponent, paramView, 12, (CircularImageView)paramArrayOfObject[5], (ImageView)paramArrayOfObject[10], (D11TextView)paramArrayOfObject[9], (D11TextView)paramArrayOfObject[6], (D11TextView)paramArrayOfObject[8], (D11TextView)paramArrayOfObject[12], (D11TextView)paramArrayOfObject[7], (D11TextView)paramArrayOfObject[11], (ShimmerFrameLayout)paramArrayOfObject[13]);
    // Clears the tag each bound view carried from the layout, so the tag no longer serves as a
    // binding marker once the view is mapped.
    this.mTitleText.setTag(null);
    this.mMuteView.setTag(null);
    this.mBoundView0 = (LinearLayout)paramArrayOfObject[0];
    this.mBoundView0.setTag(null);
    this.mBoundView1 = (FrameLayout)paramArrayOfObject[1];
    this.mBoundView1.setTag(null);
    this.mBoundView2 = (View)paramArrayOfObject[2];
    this.mBoundView2.setTag(null);
    this.mCardView = (CardView)paramArrayOfObject[3];
    this.mCardView.setTag(null);
    ((ConstraintLayout)paramArrayOfObject[4]).setTag(null);
    this.mGlBandBinding = (LayoutChatListItemGlBandBinding)paramArrayOfObject[14];
    // Makes this binding the container of the nested band binding, so the two are tied together.
    setContainedBinding((ViewDataBinding)this.mGlBandBinding);
    this.mH2HBandBinding = (LayoutChatListItemH2hBandBinding)paramArrayOfObject[15];
    setContainedBinding((ViewDataBinding)this.mH2HBandBinding);
    this.mLastMessageText.setTag(null);
    this.mGroupNameText.setTag(null);
    this.mSenderNameText.setTag(null);
    this.mTimeText.setTag(null);
    this.mTypingIndicatorText.setTag(null);
    this.mUnreadCountView.setTag(null);
    this.mShimmerLayout.setTag(null);
    setRootTag(paramView);
    // Created before invalidateAll, so it already exists when the first executeBindings attaches
    // it to the card.
    this.mClickListener = new CallbackClickListener(this, 1);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns the value rather than ORing it. 262144 is 0x40000, a bit that every apply mask in
      // executeBindings includes, so this bit alone refreshes every view; the nested bindings are
      // invalidated too, so the whole row redraws.
      this.mDirtyFlags = 262144L;
    } 
    this.mGlBandBinding.invalidateAll();
    this.mH2HBandBinding.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    // Own flags are read under the same lock used for writes. Nested bindings also count, because
    // executeBindings runs them.
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    if (this.mGlBandBinding.hasPendingBindings())
      return true; 
    if (this.mH2HBandBinding.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    boolean bool = true;
    // Id 46 is the only variable this binding accepts, and it is the same id that setViewModel
    // announces. Any other id returns false so the caller knows the variable was not handled.
    if (46 == paramInt) {
      setViewModel((ChatListItemVM)paramObject);
    } else {
      bool = false;
    } 
    return bool;
  }
  
  public void setViewModel(ChatListItemVM paramChatListItemVM) {
    // Registering under local id 2 moves the property listener to the new model, so its changes
    // reach onFieldChange as id 2. Bit 0x4 then makes the next pass reread every value taken from
    // the model.
    updateRegistration(2, paramChatListItemVM);
    this.mViewModel = paramChatListItemVM;
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
    } 
    notifyPropertyChanged(46);
    super.requestRebind();
  }
  
  @Override
  public void setLifecycleOwner(LifecycleOwner paramLifecycleOwner) {
    // Forwarded so that the nested band bindings observe with the same owner as this row.
    super.setLifecycleOwner(paramLifecycleOwner);
    this.mGlBandBinding.setLifecycleOwner(paramLifecycleOwner);
    this.mH2HBandBinding.setLifecycleOwner(paramLifecycleOwner);
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    switch (paramInt1) {
      default:
        return false;
      case 11:
        return onAnimStartOffsetChanged(paramInt2);
      case 10:
        return onBandShimmerLoadingChanged(paramInt2);
      case 9:
        return onUnreadCountTextChanged(paramInt2);
      case 8:
        return onUserH2HBandVmChanged(paramInt2);
      case 7:
        return onUserGlBandVmChanged(paramInt2);
      case 6:
        return onTaggedViewEventHandlerChanged(paramInt2);
      case 5:
        return onGlIxtelinTagChanged(paramInt2);
      case 4:
        return onTypingIndicatorTextChanged(paramInt2);
      case 3:
        return onShowAnimationChanged(paramInt2);
      case 2:
        return onViewModelChanged(paramInt2);
      case 1:
        return onUnreadCountToBeShownChanged(paramInt2);
      case 0:
        break;
    } 
    return onTypingStatusChanged(paramInt2);
  }
  
  private boolean onTypingStatusChanged(int paramInt) {
    // Only property id 0, a whole-value change of the observable, sets bit 0x1. Any other id
    // returns false and causes no rebind; the handlers below follow the same pattern, each with
    // its own bit.
    if (paramInt != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
      return true;
    } 
  }
  
  private boolean onUnreadCountToBeShownChanged(int paramInt) {
    if (paramInt != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
      return true;
    } 
  }
  
  private boolean onViewModelChanged(int paramInt) {
    // Maps view-model property ids to narrow bits so that only one view is redone: 31 to 0x1000
    // (group name), 47 to 0x2000 (sender name), 48 to 0x4000 (last message text), 56 to 0x8000
    // (message drawable), 60 to 0x10000 (muted) and 49 to 0x20000 (last message time). Any other
    // non-zero id returns false.
    if (paramInt != 0) {
      if (paramInt != 31) {
        if (paramInt != 47) {
          if (paramInt != 48) {
            if (paramInt != 56) {
              if (paramInt != 60) {
                if (paramInt != 49)
                  return false; 
                synchronized (this) {
                  this.mDirtyFlags |= 0x20000L;
                  return true;
                } 
              } 
              synchronized (this) {
                this.mDirtyFlags |= 0x10000L;
                return true;
              } 
            } 
            synchronized (this) {
              this.mDirtyFlags |= 0x8000L;
              return true;
            } 
          } 
          synchronized (this) {
            this.mDirtyFlags |= 0x4000L;
            return true;
          } 
        } 
        synchronized (this) {
          this.mDirtyFlags |= 0x2000L;
          return true;
        } 
      } 
      synchronized (this) {
        this.mDirtyFlags |= 0x1000L;
        return true;
      } 
    } 
    synchronized (this) {
      // Id 0 means the whole model changed, so bit 0x4 forces a refresh of every value read from
      // it.
      this.mDirtyFlags |= 0x4L;
      return true;
    } 
  }
  
  private boolean onShowAnimationChanged(int paramInt) {
    if (paramInt != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x8L;
      return true;
    } 
  }
  
  private boolean onTypingIndicatorTextChanged(int paramInt) {
    if (paramInt != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x10L;
      return true;
    } 
  }
  
  private boolean onGlIxtelinTagChanged(int paramInt) {
    if (paramInt != 0)
      return false; 
    synchronized (this) {
      // Bit 0x20 reruns only the tagged-view event on mBoundView1, which is the one view that uses
      // this tag.
      this.mDirtyFlags |= 0x20L;
      return true;
    } 
  }
  
  private boolean onTaggedViewEventHandlerChanged(int paramInt) {
    if (paramInt != 0)
      return false; 
    synchronized (this) {
      // Bit 0x40 is part of both tagged-view masks, so a new handler reaches both the root and
      // mBoundView1.
      this.mDirtyFlags |= 0x40L;
      return true;
    } 
  }
  
  private boolean onUserGlBandVmChanged(int paramInt) {
    if (paramInt != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x80L;
      return true;
    } 
  }
  
  private boolean onUserH2HBandVmChanged(int paramInt) {
    if (paramInt != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x100L;
      return true;
    } 
  }
  
  private boolean onUnreadCountTextChanged(int paramInt) {
    if (paramInt != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x200L;
      return true;
    } 
  }
  
  private boolean onBandShimmerLoadingChanged(int paramInt) {
    if (paramInt != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x400L;
      return true;
    } 
  }
  
  private boolean onAnimStartOffsetChanged(int paramInt) {
    if (paramInt != 0)
      return false; 
    synchronized (this) {
      // Shares the animation mask 0x4080C with bit 0x8, so a new start offset reruns the fade-in
      // on both views.
      this.mDirtyFlags |= 0x800L;
      return true;
    } 
  }
  
  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Takes the snapshot and clears the flags under the lock. A change that arrives during this
      // pass sets fresh bits and asks for another rebind instead of being wiped.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    ChatListItemVM chatListItemVM = this.mViewModel;
    // Assigned only in the unread-count branch and read only under the same 0x40006 mask, so this
    // 0 default never reaches the card.
    float cardElevation = 0.0F;
    long animStartOffset;
    String coverPic;
    String glIxtelinTag;
    ChatListUserGLBandVM userGlBandVm;
    boolean animationHidden;
    int fadeInAnimation;
    TaggedViewEventHandler taggedViewEventHandler;
    ViewAttachedCallback<Boolean, CallbackResult> viewAttachedCallbackFun;
    AnimationEndListener animListener;
    int defaultProfilePic;
    Boolean unreadCountToBeShown;
    int timeTextColor;
    Boolean bandShimmerLoading;
    String unreadCountText;
    boolean typingStatusHidden;
    boolean canShowGLBand;
    String typingIndicatorText;
    boolean canShowH2HBand;
    boolean muted;
    Integer messageDrawable;
    Boolean shouldShowTypingStatus;
    String lastMessageText;
    boolean bandShimmerLoadingUnboxed;
    String lastMessageTime;
    String groupName;
    String lastMessageSenderName;
    ChatListH2HBandVM userH2HBandVm;
    // 0x7FFFF covers every bit from 0x1 to 0x40000. If none is set there is nothing to read, and
    // all locals take their defaults.
    if ((dirtyFlags & 0x7FFFFL) != 0L) {
      // Each mask is the input's own bit plus 0x4 (model replaced) and 0x40000 (full invalidate).
      // Example: a property-48 change leaves only 0x4000 set, so 0x44004 matches and the last
      // message text is reread and reapplied, while 0x40005 and the other masks miss and their
      // views keep their values.
      if ((dirtyFlags & 0x40005L) != 0L) {
        ObservableBoolean typingStatusField = (chatListItemVM != null) ? chatListItemVM.getShouldShowTypingStatus() : null;
        // Registering under id 0 keeps the listener on whatever field the current model returns; a
        // null field removes the listener.
        updateRegistration(0, typingStatusField);
        shouldShowTypingStatus = (typingStatusField != null) ? typingStatusField.get() : null;
        // safeUnbox turns a null Boolean into false. With no model or no field, typingStatusHidden
        // is therefore true, and true is what setVisible receives for the last message and sender.
        typingStatusHidden = !ViewDataBinding.safeUnbox(shouldShowTypingStatus);
      } else {
        shouldShowTypingStatus = null;
        typingStatusHidden = false;
      } 
      long unreadCountDirty = dirtyFlags & 0x40006L;
      if (unreadCountDirty != 0L) {
        ObservableBoolean unreadCountShownField = (chatListItemVM != null) ? chatListItemVM.isUnreadCountToBeShown() : null;
        updateRegistration(1, unreadCountShownField);
        unreadCountToBeShown = (unreadCountShownField != null) ? unreadCountShownField.get() : null;
        boolean showUnreadCount = ViewDataBinding.safeUnbox(unreadCountToBeShown);
        if (unreadCountDirty != 0L) {
          if (showUnreadCount) {
            dirtyFlags = dirtyFlags | 0x100000L | 0x400000L;
          } else {
            dirtyFlags = dirtyFlags | 0x80000L | 0x200000L;
          } 
        } 
        // The time colour and the card elevation both switch between two resources on the same
        // flag, and null counts as false.
        timeTextColor = getColorFromResource(this.mTimeText, showUnreadCount ? 2131099900 : 2131099902);
        cardElevation = this.mCardView.getResources().getDimension(showUnreadCount ? 2131165340 : 2131165341);
      } else {
        timeTextColor = 0;
        unreadCountToBeShown = null;
      } 
      if ((dirtyFlags & 0x4080CL) != 0L) {
        ObservableBoolean showAnimationField;
        ObservableLong animStartOffsetField;
        // Reads the animation flag, its offset, the animation and the listener together, so both
        // animated views get one consistent set.
        if (chatListItemVM != null) {
          showAnimationField = chatListItemVM.getShouldShowAnimation();
          fadeInAnimation = chatListItemVM.getFadeInAnimation();
          animListener = chatListItemVM.getAnimListener();
          animStartOffsetField = chatListItemVM.getAnimStartOffset();
        } else {
          showAnimationField = null;
          fadeInAnimation = 0;
          animStartOffsetField = null;
          animListener = null;
        } 
        updateRegistration(3, showAnimationField);
        updateRegistration(11, animStartOffsetField);
        // A missing field reads as no animation, so animationHidden becomes true.
        boolean showAnimation = (showAnimationField != null) ? showAnimationField.get() : false;
        animStartOffset = (animStartOffsetField != null) ? animStartOffsetField.get() : 0L;
        animationHidden = !showAnimation;
      } else {
        animStartOffset = 0L;
        animationHidden = false;
        fadeInAnimation = 0;
        animListener = null;
      } 
      // This value is not observed. It is reread only when the model reports property 48, is
      // replaced, or the binding is fully invalidated.
      lastMessageText = ((dirtyFlags & 0x44004L) != 0L && chatListItemVM != null) ? chatListItemVM.getLastMessageText().get() : null;
      if ((dirtyFlags & 0x40014L) != 0L) {
        ObservableField<String> typingIndicatorTextField = (chatListItemVM != null) ? chatListItemVM.getTypingIndicatorText() : null;
        updateRegistration(4, typingIndicatorTextField);
        typingIndicatorText = (typingIndicatorTextField != null) ? typingIndicatorTextField.get() : null;
      } else {
        typingIndicatorText = null;
      } 
      if ((dirtyFlags & 0x40064L) != 0L) {
        ObservableField<String> glIxtelinTagField;
        ObservableField<TaggedViewEventHandler> taggedViewEventHandlerField;
        if (chatListItemVM != null) {
          glIxtelinTagField = chatListItemVM.getGlIxtelinTag();
          taggedViewEventHandlerField = chatListItemVM.getTaggedViewEventHandler();
        } else {
          glIxtelinTagField = null;
          taggedViewEventHandlerField = null;
        } 
        updateRegistration(5, glIxtelinTagField);
        updateRegistration(6, taggedViewEventHandlerField);
        glIxtelinTag = (glIxtelinTagField != null) ? glIxtelinTagField.get() : null;
        taggedViewEventHandler = (taggedViewEventHandlerField != null) ? taggedViewEventHandlerField.get() : null;
      } else {
        glIxtelinTag = null;
        taggedViewEventHandler = null;
      } 
      // These values are not observed either. They refresh only when the model is replaced or the
      // whole binding is invalidated.
      if ((dirtyFlags & 0x40004L) != 0L && chatListItemVM != null) {
        defaultProfilePic = chatListItemVM.getDefaultProfilePic();
        viewAttachedCallbackFun = chatListItemVM.getViewAttachedCallbackFun();
        canShowGLBand = chatListItemVM.getCanShowGLBand();
        coverPic = chatListItemVM.getCoverPic().get();
        canShowH2HBand = chatListItemVM.getCanShowH2HBand();
      } else {
        defaultProfilePic = 0;
        viewAttachedCallbackFun = null;
        canShowGLBand = false;
        coverPic = null;
        canShowH2HBand = false;
      } 
      muted = ((dirtyFlags & 0x50004L) != 0L && chatListItemVM != null) ? chatListItemVM.isMuted().get() : false;
      groupName = ((dirtyFlags & 0x41004L) != 0L && chatListItemVM != null) ? chatListItemVM.getGroupName().get() : null;
      lastMessageSenderName = ((dirtyFlags & 0x42004L) != 0L && chatListItemVM != null) ? chatListItemVM.getLastMessageSenderName().get() : null;
      if ((dirtyFlags & 0x40084L) != 0L) {
        userGlBandVm = (chatListItemVM != null) ? chatListItemVM.getUserGlBandVm() : null;
        // Registered under id 7, so changes to the band model itself set 0x80 and the model is
        // passed to the nested binding again.
        updateRegistration(7, userGlBandVm);
      } else {
        userGlBandVm = null;
      } 
      if ((dirtyFlags & 0x40104L) != 0L) {
        userH2HBandVm = (chatListItemVM != null) ? chatListItemVM.getUserH2HBandVM() : null;
        updateRegistration(8, userH2HBandVm);
      } else {
        userH2HBandVm = null;
      } 
      if ((dirtyFlags & 0x40204L) != 0L) {
        ObservableField<String> unreadCountTextField = (chatListItemVM != null) ? chatListItemVM.getUnreadCountText() : null;
        updateRegistration(9, unreadCountTextField);
        unreadCountText = (unreadCountTextField != null) ? unreadCountTextField.get() : null;
      } else {
        unreadCountText = null;
      } 
      if ((dirtyFlags & 0x40404L) != 0L) {
        ObservableField<Boolean> bandShimmerLoadingField = (chatListItemVM != null) ? chatListItemVM.isBandShimmerLoading() : null;
        updateRegistration(10, bandShimmerLoadingField);
        bandShimmerLoading = (bandShimmerLoadingField != null) ? bandShimmerLoadingField.get() : null;
        // A null loading flag becomes false for setShimmerLoading, while setVisible still receives
        // the raw Boolean.
        bandShimmerLoadingUnboxed = ViewDataBinding.safeUnbox(bandShimmerLoading);
      } else {
        bandShimmerLoading = null;
        bandShimmerLoadingUnboxed = false;
      } 
      lastMessageTime = ((dirtyFlags & 0x60004L) != 0L && chatListItemVM != null) ? chatListItemVM.getLastMessageTime().get() : null;
      messageDrawable = ((dirtyFlags & 0x48004L) != 0L && chatListItemVM != null) ? chatListItemVM.getMessageDrawable() : null;
    } else {
      // With no dirty bits every local takes a default, and none is applied, because each apply
      // block below needs at least one set bit.
      animStartOffset = 0L;
      coverPic = null;
      glIxtelinTag = null;
      userGlBandVm = null;
      animationHidden = false;
      fadeInAnimation = 0;
      taggedViewEventHandler = null;
      userH2HBandVm = null;
      viewAttachedCallbackFun = null;
      animListener = null;
      defaultProfilePic = 0;
      unreadCountToBeShown = null;
      timeTextColor = 0;
      bandShimmerLoading = null;
      unreadCountText = null;
      typingStatusHidden = false;
      canShowGLBand = false;
      typingIndicatorText = null;
      canShowH2HBand = false;
      muted = false;
      messageDrawable = null;
      shouldShowTypingStatus = null;
      lastMessageText = null;
      bandShimmerLoadingUnboxed = false;
      lastMessageTime = null;
      groupName = null;
      lastMessageSenderName = null;
    } 
    if ((dirtyFlags & 0x40004L) != 0L) {
      // setProfileImage receives both coverPic and defaultProfilePic; with no model these are null
      // and 0.
      BindingAdapters.setProfileImage(this.mTitleText, coverPic, defaultProfilePic);
      BindingAdapters.setViewAttachedCallback(this.mBoundView0, viewAttachedCallbackFun, null);
      BindingAdapters.setVisible(this.mGlBandBinding.getRoot(), Boolean.valueOf(canShowGLBand));
      BindingAdapters.setVisible(this.mH2HBandBinding.getRoot(), Boolean.valueOf(canShowH2HBand));
    } 
    if ((dirtyFlags & 0x50004L) != 0L)
      BindingAdapters.setVisible(this.mMuteView, Boolean.valueOf(muted)); 
    // The root gets the handler with a null tag, while mBoundView1 gets glIxtelinTag and also
    // reruns when only the tag changes (0x20).
    if ((dirtyFlags & 0x40044L) != 0L)
      BindingAdapters.setTaggedViewEvent(this.mBoundView0, null, taggedViewEventHandler); 
    if ((dirtyFlags & 0x40064L) != 0L)
      BindingAdapters.setTaggedViewEvent(this.mBoundView1, glIxtelinTag, taggedViewEventHandler); 
    if ((dirtyFlags & 0x40006L) != 0L) {
      // mBoundView2 and the unread count view receive the raw Boolean, so a null flag is passed
      // through rather than turned into false.
      BindingAdapters.setVisible(this.mBoundView2, unreadCountToBeShown);
      this.mCardView.setCardElevation(cardElevation);
      this.mTimeText.setTextColor(timeTextColor);
      BindingAdapters.setVisible(this.mUnreadCountView, unreadCountToBeShown);
    } 
    if ((dirtyFlags & 0x4080CL) != 0L) {
      // Both views animate with identical arguments, rerun when the visibility flag (0x8), the
      // start offset (0x800) or the model changes.
      BindingAdapters.setFadeInAnimation(this.mBoundView2, fadeInAnimation, animationHidden, animListener, Long.valueOf(animStartOffset));
      BindingAdapters.setFadeInAnimation(this.mUnreadCountView, fadeInAnimation, animationHidden, animListener, Long.valueOf(animStartOffset));
    } 
    if ((dirtyFlags & 0x40000L) != 0L)
      this.mCardView.setOnClickListener(this.mClickListener); 
    if ((dirtyFlags & 0x40084L) != 0L)
      this.mGlBandBinding.setViewModel(userGlBandVm); 
    if ((dirtyFlags & 0x40104L) != 0L)
      this.mH2HBandBinding.setViewModel(userH2HBandVm); 
    if ((dirtyFlags & 0x44004L) != 0L)
      TextViewBindingAdapter.setText(this.mLastMessageText, lastMessageText); 
    if ((dirtyFlags & 0x40005L) != 0L) {
      // The last message and sender share typingStatusHidden, while the typing indicator gets
      // shouldShowTypingStatus, so the two sides flip together.
      BindingAdapters.setVisible(this.mLastMessageText, Boolean.valueOf(typingStatusHidden));
      BindingAdapters.setVisible(this.mSenderNameText, Boolean.valueOf(typingStatusHidden));
      BindingAdapters.setVisible(this.mTypingIndicatorText, shouldShowTypingStatus);
    } 
    if ((dirtyFlags & 0x48004L) != 0L)
      BindingAdapters.setMessageDrawable(this.mLastMessageText, messageDrawable); 
    if ((dirtyFlags & 0x41004L) != 0L)
      TextViewBindingAdapter.setText(this.mGroupNameText, groupName); 
    if ((dirtyFlags & 0x42004L) != 0L)
      TextViewBindingAdapter.setText(this.mSenderNameText, lastMessageSenderName); 
    if ((dirtyFlags & 0x60004L) != 0L)
      TextViewBindingAdapter.setText(this.mTimeText, lastMessageTime); 
    if ((dirtyFlags & 0x40014L) != 0L)
      TextViewBindingAdapter.setText(this.mTypingIndicatorText, typingIndicatorText); 
    if ((dirtyFlags & 0x40204L) != 0L)
      TextViewBindingAdapter.setText(this.mUnreadCountView, unreadCountText); 
    if ((dirtyFlags & 0x40404L) != 0L) {
      // Visibility takes the raw Boolean, and the shimmer toggle takes the unboxed value, where
      // null means false.
      BindingAdapters.setVisible(this.mShimmerLayout, bandShimmerLoading);
      BindingAdapters.setShimmerLoading(this.mShimmerLayout, bandShimmerLoadingUnboxed);
    } 
    // The nested bindings run last, so they see the view models assigned just above.
    executeBindingsOn(this.mGlBandBinding);
    executeBindingsOn(this.mH2HBandBinding);
  }
  
  @Override
  public final void onCallbackClick(int paramInt, View paramView) {
    // The callback id is not checked, since 1 is the only id this binding creates. A missing model
    // or handler makes the click do nothing.
    ChatListItemVM chatListItemVM = this.mViewModel;
    if (chatListItemVM != null) {
      ChatListItemVM.ChatListItemListener chatListItemListener = chatListItemVM.getHandler();
      if (chatListItemListener != null)
        chatListItemListener.onChatListItemClick(chatListItemVM); 
    } 
  }
}
