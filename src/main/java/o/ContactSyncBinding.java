/*
 * Binds a ContactSyncViewModel to a contact-sync screen made of a root ConstraintLayout, a title
 * text, a contact recycler and an included sync band. Each observable value and the view model own
 * a bit in mDirtyFlags. Setters and onFieldChange set bits under the object lock and request a
 * rebind. executeBindings then takes and clears the bits, re-reads only the groups whose masks
 * they hit, re-registers the observables it read and pushes the values into the views. Clicks on
 * the title and on the band's retry listener reach the view model's actions through
 * _internalCallbackOnClick.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableList;

import com.app.dream11.R;
import com.app.dream11.ui.DreamRecyclerView;
import com.garmeza.design.textview.D11TextView;

public class ContactSyncBinding extends ViewDataBindingBase implements ClickHandler.Listener {

  /**
   * The sync band layout is included under root slot 0, and its binding lands in slot 3 of the
   * seven-slot bindings array.
   */
  private static final IncludedLayouts INCLUDES;
  /**
   * Maps plain view ids to their slots, 4 to 6, in the bindings array that mapBindings fills.
   */
  private static final SparseIntArray viewIdIndex;
  static {
    INCLUDES = new IncludedLayouts(7);
    INCLUDES.setIncludes(0, 
            new String[]{"layout_chat_list_contact_sync_band"},
            new int[]{3},
            new int[]{R.layout.layout_chat_list_contact_sync_band});
    viewIdIndex = new SparseIntArray();
    viewIdIndex.put(R.id.contactRecycler, 4);
    viewIdIndex.put(R.id.titleText, 5);
    viewIdIndex.put(R.id.fauxActionButton, 6);
  }
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  private final android.view.View.OnClickListener mCallback6;
  private final android.view.View.OnClickListener mCallback7;

  public ContactSyncBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, viewIdIndex));
  }
  private ContactSyncBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 6 matches the observable local field ids 0 to 5 that onFieldChange dispatches.
    super(bindingComponent, root, 6
      , (ContactSyncBandBinding) bindings[3], (DreamRecyclerView) bindings[2]
      , (D11TextView) bindings[1]
      );
    // Marks the included band as owned by this binding; this class also forwards invalidation, the
    // lifecycle owner and execution to it.
    setContainedBinding(this.contactSyncBand);
    this.contactRecycler.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback6 = new ClickHandler(this, 1);
    // Each ClickHandler carries the id that comes back as sourceId: 1 for the title text and 2 for
    // the band's retry listener, as wired in the 0x80 block of executeBindings.
    mCallback7 = new ClickHandler(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting only bit 0x80 still gives a full pass, because every mask in executeBindings
        // (0xfd, 0xc1, 0xc4, 0xc8, 0xe0, 0xd0) contains 0x80.
        mDirtyFlags = 0x80L;
    }
    // The band is invalidated too, because its bindings run only through executeBindingsOn at the
    // end of this binding's pass.
    contactSyncBand.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included band also counts as pending here.
    if (contactSyncBand.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 12 is the id of the viewModel variable
    if (12 == variableId) {
      // A variable of the wrong type fails this cast with a ClassCastException; any id other than
      // 12 is left alone and reported by returning false.
      setViewModel((ContactSyncViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(ContactSyncViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x40 is in every group mask but not in the 0x80 setup block, so a new model makes
        // the next pass re-read every observable without re-adding the listeners.
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the included band.
    contactSyncBand.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id that the observable was registered under by an updateRegistration
    // call in executeBindings; unknown ids return false.
    switch (localFieldId) {
      case 0 :
        return onSyncStatusChanged(fieldId);
      case 1 :
        return onSourceChanged(fieldId);
      case 2 :
        return onLoadingChanged(fieldId);
      case 3 :
        return onSyncedChanged(fieldId);
      case 4 :
        return onContactsChanged(fieldId);
      case 5 :
        return onSyncMessageChanged(fieldId);
    }
    return false;
  }
  /**
   * Each handler below works the same way: a whole-object change (fieldId 0) sets the handler's
   * own bit from the flag mapping under the lock and returns true, and any other fieldId returns
   * false.
   */
  private boolean onSyncStatusChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onSourceChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onLoadingChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onSyncedChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onContactsChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onSyncMessageChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, so a change that arrives during this pass sets
    // fresh bits for a later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The locals start as null or false, so when no view model is set the views receive null or
    // false, and updateRegistration is called with null.
    java.lang.Boolean syncStatusGet = null;
    java.lang.String syncMessage = null;
    androidx.databinding.ObservableBoolean loading = null;
    androidx.databinding.ObservableField<java.lang.Boolean> syncStatus = null;
    androidx.databinding.ObservableField<java.lang.String> syncMessage1 = null;
    SyncInfo syncInfo = null;
    ContactSyncViewModel viewModel = mViewModel;
    boolean loadingGet = false;
    java.lang.Boolean syncedGet = null;
    androidx.databinding.ObservableField<java.lang.Boolean> synced = null;
    ContactSource source = null;
    ObservableList contacts = null;

    // 0xfd holds every bit except 0x2, so a pass whose only flag is source skips the read phase.
    if ((dirtyFlags & 0xfdL) != 0) {
          // read viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Each group mask is the group's own bit plus 0x40 and 0x80. For example, a sync
            // message change sets 0x20, which hits only 0xe0 and 0xfd, so only the message and
            // sync info are re-read.
            if((dirtyFlags & 0xc1L) != 0) {

                    // read viewModel.getSyncStatus()
                    syncStatus = viewModel.getSyncStatus();
            }
            if((dirtyFlags & 0xc4L) != 0) {

                    // read viewModel.getIsLoading()
                    loading = viewModel.getIsLoading();
            }
            if((dirtyFlags & 0xc8L) != 0) {

                    // read viewModel.getIsSynced()
                    synced = viewModel.getIsSynced();
            }
            if((dirtyFlags & 0xe0L) != 0) {

                    // read viewModel.getSyncInfo()
                    syncInfo = viewModel.getSyncInfo();
                    // read viewModel.getSyncMessage()
                    syncMessage1 = viewModel.getSyncMessage();
            }
            if((dirtyFlags & 0xd0L) != 0) {

                    // read viewModel.getSource()
                    source = viewModel.getSource();
                    // read viewModel.getContacts()
                    contacts = viewModel.getContacts();
            }
        }


        if((dirtyFlags & 0xc1L) != 0) {
                // Registers the observable just read under local id 0, so its later changes come
                // back to onFieldChange as localFieldId 0 and set bit 0x1.
                updateRegistration(0, syncStatus);

                if (syncStatus != null) {
                    // read viewModel.getSyncStatus().get()
                    syncStatusGet = syncStatus.get();
                }
        }
        if((dirtyFlags & 0xc4L) != 0) {
                updateRegistration(2, loading);

                // With no loading observable, loadingGet stays false and the band is told that it
                // is not loading.
                if (loading != null) {
                    // read viewModel.getIsLoading().get()
                    loadingGet = loading.get();
                }
        }
        if((dirtyFlags & 0xc8L) != 0) {
                updateRegistration(3, synced);

                if (synced != null) {
                    // read viewModel.getIsSynced().get()
                    syncedGet = synced.get();
                }
        }
        if((dirtyFlags & 0xe0L) != 0) {
                updateRegistration(5, syncMessage1);

                if (syncMessage1 != null) {
                    // read viewModel.getSyncMessage().get()
                    syncMessage = syncMessage1.get();
                }
        }
        if((dirtyFlags & 0xd0L) != 0) {
                // Contacts are only registered here; the list itself is passed to bindContacts
                // below without being read.
                updateRegistration(4, contacts);
        }
    }

    // Only invalidateAll sets bit 0x80, apart from the all-ones starting value, so the listeners
    // and the vertical linear layout manager are set on a full pass and not on each data change.
    if((dirtyFlags & 0x80L) != 0) {

        this.contactSyncBand.setRetryListener(mCallback7);
        RecyclerBindings.setLayoutManager(this.contactRecycler, LayoutManagers.linear(androidx.recyclerview.widget.RecyclerView.VERTICAL, false));
        this.titleText.setOnClickListener(mCallback6);
    }
    if((dirtyFlags & 0xc4L) != 0) {

        this.contactSyncBand.setLoading(java.lang.Boolean.valueOf(loadingGet));
    }
    if((dirtyFlags & 0xc8L) != 0) {

        // The root view is bound through two bindSync overloads, one with the synced flag and one
        // with the message and sync info, each under its own mask.
        BindingAdapters.bindSync(this.mboundView0, syncedGet);
    }
    if((dirtyFlags & 0xe0L) != 0) {

        BindingAdapters.bindSync(this.mboundView0, syncMessage, syncInfo);
    }
    if((dirtyFlags & 0xd0L) != 0) {

        // This binding passes null for each of the four trailing parameters.
        ContactBindings.bindContacts(this.contactRecycler, source, contacts, null, null, null, null);
    }
    if((dirtyFlags & 0xc1L) != 0) {

        BindingAdapters.bindSync(this.titleText, syncStatusGet);
    }
    // The included band's pending bindings run last, after its loading state and retry listener
    // have been set above.
    executeBindingsOn(contactSyncBand);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // contactSyncViewModel_Actions
    ContactSyncViewModel.Actions contactSyncViewModel_Actions = null;
    // viewModel
    ContactSyncViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel != null
    boolean viewModelJavaLangObjectNull_2 = false;
    // contactSyncViewModel_Actions != null
    boolean contactSyncViewModel_Actions_JavaLangObjectNull_1 = false;
    // contactSyncViewModel_Actions
    ContactSyncViewModel.Actions contactSyncViewModel_Actions_1 = null;


    switch(sourceId) {
        case 1: {
            // viewModel != null
            viewModelJavaLangObjectNull_2 = (viewModel) != (null);
            // A click does nothing while no view model or no actions object is set.
            if (viewModelJavaLangObjectNull_2) {
                // viewModel.Actions
                contactSyncViewModel_Actions = viewModel.getActions();
                // contactSyncViewModel_Actions != null
                contactSyncViewModel_Actions_JavaLangObjectNull_1 = (contactSyncViewModel_Actions) != (null);
                if (contactSyncViewModel_Actions_JavaLangObjectNull_1) {


                    contactSyncViewModel_Actions.onSyncClick();
                }
            }
            break;
        }
        case 2: {
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.Actions
                contactSyncViewModel_Actions_1 = viewModel.getActions();
                if (contactSyncViewModel_Actions_1 != null) {

                    contactSyncViewModel_Actions_1.onRetryClick();
                }
            }
            break;
        }
    }
}
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): syncStatus
        flag 1 (0x2L): source
        flag 2 (0x4L): loading
        flag 3 (0x8L): synced
        flag 4 (0x10L): contacts
        flag 5 (0x20L): syncMessage
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
