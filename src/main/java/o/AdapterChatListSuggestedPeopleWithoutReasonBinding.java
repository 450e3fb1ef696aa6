/*
 * Binds one suggested-person row: it fills a profile image, user name, team name and user-type
 * badge from a SuggestedPersonItem, and it routes taps on the row and on the action view to that
 * item's handler. Setters and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits, clears them and updates the views. The
 * click callbacks read mItem when they fire, so they are attached once and never rebound when the
 * item changes.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.app.dream11.core.service.graphql.api.type.UserType;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.garmeza.design.textview.D11TextView;

public class AdapterChatListSuggestedPeopleWithoutReasonBinding extends ProfileBindingBase
    implements ClickCallback.Listener, InvokeCallback.Listener {
  
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views found by id rather than by binding tag fill slots 5 and 6 of the 7-entry bindings
    // array that the public constructor asks mapBindings for.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.app.dream11Pro.R.id.iv_user_icon, 5);
    sViewsWithIds.put(com.app.dream11Pro.R.id.action_layout, 6);
  }
  
  // views
  private final ConstraintLayout rootLayout;
  private final View.OnClickListener mCallback1;
  private final kotlin.jvm.functions.Function0<kotlin.Unit> mCallback2;

  public AdapterChatListSuggestedPeopleWithoutReasonBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private AdapterChatListSuggestedPeopleWithoutReasonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base parameters take slots in a different order from their indexes: tvUserName is
    // bindings[3] and tvTeamName is bindings[2]. A local field count of 0 means no observable
    // fields are registered, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
      , (CircularImageView) bindings[1]
      , (D11TextView) bindings[3]
      , (D11TextView) bindings[2]
      , (D11TextView) bindings[4]
      );
    this.ivProfilePic.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvUserName.setTag(null);
    this.tvTeamName.setTag(null);
    this.tvAction.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickCallback(this, 1);
    // Both callbacks route back to this object, id 1 to onClick and id 2 to onSelect; neither
    // handler checks the id.
    mCallback2 = new InvokeCallback(this, 2);
    // Sets only bit 0x2, which is also inside the 0x3 mask, so the first pass both reads the item
    // and attaches the listeners.
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x2 alone satisfies both masks in executeBindings (0x3 and
        // 0x2), so the next pass rebinds every view and listener.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Only variable id 62 is accepted; any other id changes nothing and returns false.
      if (62 == variableId) {
            setItem((SuggestedPersonItem) variable);
        }
        else {
            variableSet = false;
        }
          return variableSet;
  }

  public void setItem(SuggestedPersonItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // Sets only 0x1, so the next pass rereads the item (mask 0x3) but does not reattach the
      // listeners (mask 0x2).
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and clear happen under the lock, so a setItem that runs during this pass sets
      // fresh bits for the next pass instead of having them wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemUserTeamName = null;
    java.lang.String itemImageUrl = null;
    UserType itemUserType = null;
    java.lang.String itemUserName = null;
    java.lang.String itemTeamName = null;
    SuggestedPersonItem item = this.mItem;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null item every local stays null, so the views are bound with null text and a
        // null image URL rather than keeping their old values.
        if (item != null) {
          // read item.userTeamName
          itemUserTeamName = item.getUserTeamName();
          // read item.userType
          itemUserType = item.getUserType();
          // read item.teamName
          itemTeamName = item.getTeamName();
          // read item.userName
          itemUserName = item.getUserName();
          // read item.imageUrl
          itemImageUrl = item.getImageUrl();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The default profile drawable is passed for both drawable parameters of the loader.
      ImageBindingAdapters.loadImage(this.ivProfilePic, itemImageUrl, AppCompatResources.getDrawable(this.ivProfilePic.getContext(),                com.app.dream11Pro.R.drawable.ic_one_to_one_default_profile), AppCompatResources.getDrawable(this.ivProfilePic.getContext(),                com.app.dream11Pro.R.drawable.ic_one_to_one_default_profile), false, null, null, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, itemUserName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeamName, itemTeamName);
      // Runs after setText on the same tvTeamName view and passes the user type, the user team
      // name and a dimension read from resources.
      BindingAdapters.setUserTypeBadge(this.tvTeamName, itemUserType, itemUserTeamName, this.tvTeamName.getResources().getDimension(2131165344));
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // Listeners are set only on a 0x2 pass. After setItem (0x1) they stay as they were, which
      // works because the callbacks look up mItem when they fire.
      this.rootLayout.setOnClickListener(mCallback1);
      BindingAdapters.setOnClickAction(this.tvAction, mCallback2);
    }
  }
  // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
      // localize variables for thread safety
      // item != null
      boolean itemJavaLangObjectNull = false;
      // item
      SuggestedPersonItem item = this.mItem;
      // item.handler != null
      boolean itemHandlerJavaLangObjectNull = false;
      // item.handler
      SuggestedPersonHandler itemHandler = null;



      // A tap on the root row calls onItemClick only when both the item and its handler are
      // non-null; otherwise the tap does nothing.
      itemJavaLangObjectNull = (item) != (null);
      if (itemJavaLangObjectNull) {


        itemHandler = item.getHandler();

        itemHandlerJavaLangObjectNull = (itemHandler) != (null);
        if (itemHandlerJavaLangObjectNull) {




                    itemHandler.onItemClick(item);
        }
      }
    }
    @Override
    public final kotlin.Unit onSelect() {
      // localize variables for thread safety
      // item != null
      boolean itemJavaLangObjectNull = false;
      // item
      SuggestedPersonItem item = this.mItem;
      // item.handler != null
      boolean itemHandlerJavaLangObjectNull = false;
      // item.handler
      SuggestedPersonHandler itemHandler = null;



      // The action-view callback makes the same null checks as onClick and then calls onSelected;
      // the Unit result is returned as null.
      itemJavaLangObjectNull = (item) != (null);
      if (itemJavaLangObjectNull) {


        itemHandler = item.getHandler();

        itemHandlerJavaLangObjectNull = (itemHandler) != (null);
        if (itemHandlerJavaLangObjectNull) {


          itemHandler.onSelected(item);
        }
      }
      return null;
    }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
