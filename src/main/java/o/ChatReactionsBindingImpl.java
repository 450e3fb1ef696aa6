/*
 * Data binding that connects a ChatReactionsVM to a horizontal reaction list and a count text
 * view. Change callbacks and setters set bits in dirtyFlags, and executeBindings copies and clears
 * those bits under a lock, then re-reads only the view-model parts whose bits are set and applies
 * them to the views. A long click on the count text is forwarded to the view model's handler.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.dream11.chat.reaction.ChatReactionsVM;
import com.app.dream11.chat.reaction.IReactionListener;
import com.app.dream11.ui.DreamRecyclerView;
import com.garmeza.design.textview.D11TextView;

public class ChatReactionsBindingImpl extends LayoutChatMessageReactionsBinding implements ReactionLongClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // OnLongClickListener Callbacks
    private final View.OnLongClickListener longClickListener;
    /**
     * Pending-update bitmask: 0x1 count text, 0x2 count visibility, 0x4 reactions list, 0x8 view
     * model, 0x10 full refresh. The constructor's invalidateAll replaces this starting value with
     * 0x10.
     */
    private long dirtyFlags = -1L;

    public ChatReactionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers three views: the root layout, the recycler view and the count text,
        // at indices 0, 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ChatReactionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local field slots, ids 0 to 3, that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 4
                , (DreamRecyclerView) bindings[1]
                , (D11TextView) bindings[2]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        this.reactionsRecyclerView.setTag(null);
        this.countTextView.setTag(null);
        setRootTag(root);
        // listeners
        this.longClickListener = new ReactionLongClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 is in every mask that executeBindings tests,
            // so everything rebinds and the one-time layout manager and listener setup runs again.
            dirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 84 is the generated id for the viewModel variable; any other id reports false and
        // changes nothing.
        if (84 == variableId) {
            setViewModel((ChatReactionsVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ChatReactionsVM viewModel) {
        // Slot 3 observes the view model itself, so its change notices reach onFieldChange3 and
        // set 0x8 again.
        updateRegistration(3, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8 is part of the 0x19, 0x1a and 0x1c masks, so a new view model refreshes the
            // text, the visibility and the list.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the updateRegistration slot: 0 count text, 1 visibility, 2
        // reactions, 3 view model. In each slot only fieldId 0 marks work; other ids return false
        // and schedule nothing.
        switch (localFieldId) {
            case 0:
                return onFieldChange0(fieldId);
            case 1:
                return onFieldChange1(fieldId);
            case 2:
                return onFieldChange2(fieldId);
            case 3:
                return onFieldChange3(fieldId);
        }
        return false;
    }

    private boolean onFieldChange0(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onFieldChange1(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onFieldChange2(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onFieldChange3(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means changes that arrive during this pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.collections.AsyncDiffObservableList reactionsViewModel = null;
        Boolean countVisibilityGet = null;
        String countTextGet = null;
        ChatReactionsVM viewModel = this.viewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding reactionsViewModelItemBinding = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers a changed count text field, a new view model or a full refresh.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    // read viewModel.getCountText()
                    ObservableField countTextViewModel = null;
                if (viewModelJavaLangObjectNull) {
                    countTextViewModel = viewModel.getCountText();
                }

                // Registering runs even when the field is null, so a replaced or missing view
                // model stops driving this view.
                updateRegistration(0, countTextViewModel);


                if (countTextViewModel != null) {
                    // read viewModel.getCountText().get()
                    countTextGet = (String) countTextViewModel.get();
                }
            }
            // 0x1a covers a changed visibility field, a new view model or a full refresh.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    // read viewModel.getCountVisibility()
                    ObservableField countVisibilityViewModel = null;
                if (viewModelJavaLangObjectNull) {
                    countVisibilityViewModel = viewModel.getCountVisibility();
                }

                updateRegistration(1, countVisibilityViewModel);


                if (countVisibilityViewModel != null) {
                    // read viewModel.getCountVisibility().get()
                    countVisibilityGet = (Boolean) countVisibilityViewModel.get();
                }
            }
            // 0x1c covers a changed reactions list, a new view model or a full refresh; the list
            // and its item binding are read together because the adapter needs both.
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.getReactions()
                    reactionsViewModel = viewModel.getReactions();
                    // read viewModel.getItemBinding()
                    reactionsViewModelItemBinding = viewModel.getItemBinding();
                }

                updateRegistration(2, reactionsViewModel);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full refresh: a horizontal (orientation 0), non-reversed layout
            // manager, and the long-click listener is attached to the count text.
            this.reactionsRecyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this.reactionsRecyclerView.getContext(), 0, false));
            this.countTextView.setOnLongClickListener(this.longClickListener);
        }
        // With a null view model this passes a null item binding and a null list to the adapter.
        if ((dirtyFlags & 0x1cL) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.reactionsRecyclerView, reactionsViewModelItemBinding, reactionsViewModel, null, null, null, null);
        }
        // countTextGet stays null when the view model or its text field is null.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.countTextView, countTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            VisibilityBindingAdapters.setVisible(this.countTextView, countVisibilityGet);
        }
    }

    // Listener Stub Implementations

    @Override
    public final boolean onLongClick() {
        // viewModel
        ChatReactionsVM viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.handler != null
        boolean viewModelHandlerJavaLangObjectNull = false;
        // viewModel.handler.onReactionLongClicked()
        boolean viewModelHandlerOnReactionLongClicked = false;
        // viewModel.handler
        IReactionListener viewModelHandler = null;


        // Returns false when the view model or its handler is null; otherwise returns whatever the
        // handler's onReactionLongClicked returns.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // read viewModel.handler
            viewModelHandler = viewModel.getHandler();

            viewModelHandlerJavaLangObjectNull = (viewModelHandler) != (null);
            if (viewModelHandlerJavaLangObjectNull) {



                viewModelHandlerOnReactionLongClicked = viewModelHandler.onReactionLongClicked();
            }
        }
        return viewModelHandlerOnReactionLongClicked;
    }
}
