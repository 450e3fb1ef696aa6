/*
 * Drives the chat list screen from a ChatListVM: setVariable stores the model and schedules a
 * pass, and executeBindings registers five of its observable flags in slots 0 to 4 before copying
 * them to the shimmer, error view, new-chat button, refresh spinner and list paging. A change in
 * any registered flag comes back through onFieldChange and triggers another pass. Pull to refresh
 * is wired once in the constructor and reads the model at the moment of the swipe.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.dream11.BR;
import com.app.dream11.R;
import com.app.dream11.chat.chatlist.ChatListVM;
import com.app.dream11.core.ui.PaginationRecyclerView;

/**
 * Binding of layout fragment_chat_list: the list's loader, error with retry, pull to refresh, paging and the
 * new-chat button follow the page (variable chatListVM).
 */
public class FragmentChatListBinding extends ViewDataBinding {
    private final SwipeRefreshLayout swipe;
    private final PaginationRecyclerView list;
    private final View shimmer;
    private final View error;
    private final View retry;
    private final View newChat;
    private boolean dirty;
    private ChatListVM vm;

    public FragmentChatListBinding(Object bindingComponent, View root) {
        // Five slots, one for each updateRegistration index used in executeBindings.
        super(bindingComponent, root, 5);
        swipe = root.findViewById(R.id.swipe_chat_list);
        list = root.findViewById(R.id.rvChatGroups);
        shimmer = root.findViewById(R.id.chat_list_shimmer);
        error = root.findViewById(R.id.chat_list_error);
        retry = root.findViewById(R.id.btn_chat_list_retry);
        newChat = root.findViewById(R.id.fab_chat_list);
        // Set once here rather than per pass; reading vm at refresh time follows later setVariable
        // calls, and a swipe with no model does nothing.
        swipe.setOnRefreshListener(() -> {
            if (vm != null) {
                vm.getPullToRefresh().invoke();
            }
        });
        root.setTag(null);
        setRootTag(root);
    }

    /** One of the page's observed fields changed: the views follow. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        dirty = true;
        // True lets the base class schedule the rebind.
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != BR.chatListVM) {
            return false;
        }
        vm = (ChatListVM) value;
        rebind();
        return true;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        ChatListVM page = vm;
        if (page == null) {
            return;
        }
        // observing the combined fields subscribes them to their sources (the empty state is worked out there too)
        updateRegistration(0, page.isLoadingStateToBeShown());
        updateRegistration(1, page.isErrorStateToBeShown());
        updateRegistration(2, page.getShowSwipeToRefresh());
        updateRegistration(3, page.isPaginationEnabled());
        updateRegistration(4, page.isAddGroupButtonToBeShown());
        // Boolean.TRUE.equals counts a null flag as false, so a field with no value yet hides its
        // view.
        shimmer.setVisibility(Boolean.TRUE.equals(page.isLoadingStateToBeShown().get()) ? View.VISIBLE : View.GONE);
        error.setVisibility(Boolean.TRUE.equals(page.isErrorStateToBeShown().get()) ? View.VISIBLE : View.GONE);
        newChat.setVisibility(Boolean.TRUE.equals(page.isAddGroupButtonToBeShown().get()) ? View.VISIBLE : View.GONE);
        swipe.setRefreshing(page.getShowSwipeToRefresh().get());
        // The listener and paging flag are handed to the list again on every pass, taken from the
        // model read at this pass.
        list.setPaginationRecyclerViewListener(page.getPaginationListener());
        list.setPaginationEnabled(page.isPaginationEnabled().get());
        retry.setOnClickListener(v -> page.onRetryClick());
        // Both lambdas hold the model read at this pass.
        newChat.setOnClickListener(v -> page.getChatListFABClicked().invoke());
    }

    @Override
    public void invalidateAll() {
        rebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    /** Marks the views stale and asks for a rebind on the next frame. */
    private void rebind() {
        dirty = true;
        requestRebind();
    }
}
