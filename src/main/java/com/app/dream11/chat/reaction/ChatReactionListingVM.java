/*
 * State for a paginated list of users who reacted. It holds an observable list of user item view
 * models bound to one adapter layout, loading and error flags, a pagination view model and a
 * pagination switch. A new instance starts as loading, with no error and pagination off. It keeps
 * the pagination listener it is given so the view can attach it.
 */
package com.app.dream11.chat.reaction;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;

import com.app.dream11.chat.ui.PaginationVM;
import com.app.dream11.core.ui.PaginationRecyclerView;
import com.app.dream11.ui.databinding.RxObservableField;
import com.app.dream11Pro.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ChatReactionListingVM extends BaseObservable {

  private final PaginationRecyclerView.PaginationListener paginationListener;
  private final ObservableArrayList<ChatReactionUserItemVM> userList;
  private ItemBinding<ChatReactionUserItemVM> itemBinding;
  private final RxObservableField<Boolean> hasError;
  private final RxObservableField<Boolean> isLoading;
  private PaginationVM paginationVM;
  private final ObservableBoolean isPaginationEnabled;

  public ChatReactionListingVM(PaginationRecyclerView.PaginationListener paginationListener) {
    this.paginationListener = paginationListener;
    this.userList = new ObservableArrayList<>();
    // Every user item is bound into the same layout under data-binding variable id 114; the setter
    // can replace this binding.
    this.itemBinding = ItemBinding
        .of(114, R.layout.adapter_chat_reaction_user_item);
    this.hasError = new RxObservableField<>(Boolean.valueOf(false));
    // Loading is true from the start, so the screen shows its loading state before the first page
    // arrives.
    this.isLoading = new RxObservableField<>(Boolean.valueOf(true));
    this.paginationVM = new PaginationVM();
    // Pagination stays off until a caller enables it, even though the listener is already present.
    this.isPaginationEnabled = new ObservableBoolean(false);
  }

  public final PaginationRecyclerView.PaginationListener getPaginationListener() {
    return this.paginationListener;
  }

  public final ObservableArrayList<ChatReactionUserItemVM> getUserList() {
    return this.userList;
  }

  public final ItemBinding<ChatReactionUserItemVM> getItemBinding() {
    return this.itemBinding;
  }

  public final void setItemBinding(ItemBinding<ChatReactionUserItemVM> itemBinding) {
    // Null is rejected, so the view never binds a missing item binding.
    Intrinsics.checkNotNullParameter(itemBinding, "<set-?>");
    this.itemBinding = itemBinding;
  }

  public final RxObservableField<Boolean> getHasError() {
    return this.hasError;
  }

  public final RxObservableField<Boolean> isLoading() {
    return this.isLoading;
  }

  public final PaginationVM getPaginationVM() {
    return this.paginationVM;
  }

  public final void setPaginationVM(PaginationVM paginationVM) {
    // Null is rejected in the same way, so getPaginationVM never returns null.
    Intrinsics.checkNotNullParameter(paginationVM, "<set-?>");
    this.paginationVM = paginationVM;
  }

  public final ObservableBoolean isPaginationEnabled() {
    return this.isPaginationEnabled;
  }
}
