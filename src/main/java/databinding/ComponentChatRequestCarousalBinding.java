/*
 * Builds the message-request carousel from a RequestCenterVM: its enabled flag, request count and
 * item list are observed through two callbacks, and any change among them calls rebind. Each pass
 * then redoes the whole carousel, choosing its visibility, formatting the title from the count and
 * inflating a fresh card for every item with the item's own click handlers. setVariable moves the
 * callbacks from the old model to the new one before the first pass.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.BR;
import com.app.dream11.R;
import com.app.dream11.chat.viewmodels.RequestCenterItemVM;

import o.RequestCenterVM;

/**
 * Binding of layout component_chat_request_carousal (PendingRequestCarousalComponent): the server's count
 * of message requests, one card each (name, last message, accept, delete) and "view all"; the whole
 * carousel is hidden while there is none or the component is not enabled (variable obj).
 */
public class ComponentChatRequestCarousalBinding extends ViewDataBinding {
    private boolean dirty;
    private final TextView title;
    private final TextView viewAll;
    private final ViewGroup items;
    private RequestCenterVM page;
    /**
     * Shared by isEnabled and getRequestCount; the property id is not checked, since any change
     * redoes the whole view.
     */
    private final Observable.OnPropertyChangedCallback changed = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            rebind();
        }
    };
    /**
     * Every kind of list change, from a single insert to a full reset, leads to the same full
     * rebuild of the cards.
     */
    private final ObservableList.OnListChangedCallback<ObservableList<RequestCenterItemVM>> itemsChanged =
            new ObservableList.OnListChangedCallback<ObservableList<RequestCenterItemVM>>() {
                @Override
                public void onChanged(ObservableList<RequestCenterItemVM> sender) {
                    rebind();
                }

                @Override
                public void onItemRangeChanged(ObservableList<RequestCenterItemVM> sender, int start, int count) {
                    rebind();
                }

                @Override
                public void onItemRangeInserted(ObservableList<RequestCenterItemVM> sender, int start, int count) {
                    rebind();
                }

                @Override
                public void onItemRangeMoved(ObservableList<RequestCenterItemVM> sender, int from, int to, int count) {
                    rebind();
                }

                @Override
                public void onItemRangeRemoved(ObservableList<RequestCenterItemVM> sender, int start, int count) {
                    rebind();
                }
            };

    public ComponentChatRequestCarousalBinding(Object bindingComponent, View root) {
        // No slots: the model's fields are watched by the callbacks above rather than by
        // updateRegistration.
        super(bindingComponent, root, 0);
        title = root.findViewById(R.id.pending_requests_title);
        viewAll = root.findViewById(R.id.pending_requests_view_all);
        items = root.findViewById(R.id.pending_request_items);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != BR.obj) {
            return false;
        }
        // Detaching first keeps a replaced model's later changes from rebinding this view; setting
        // the same model again detaches and reattaches it.
        if (page != null) {
            page.getItems().removeOnListChangedCallback(itemsChanged);
            page.isEnabled().removeOnPropertyChangedCallback(changed);
            page.getRequestCount().removeOnPropertyChangedCallback(changed);
        }
        page = (RequestCenterVM) value;
        if (page != null) {
            page.getItems().addOnListChangedCallback(itemsChanged);
            page.isEnabled().addOnPropertyChangedCallback(changed);
            page.getRequestCount().addOnPropertyChangedCallback(changed);
        }
        rebind();
        return true;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        RequestCenterVM vm = page;
        if (vm == null) {
            return;
        }
        // Hidden while disabled or empty: disabled with 3 items, or enabled with 0 items, gives
        // GONE; enabled with 3 items gives VISIBLE.
        getRoot().setVisibility(!vm.isEnabled().get() || vm.getItems().isEmpty() ? View.GONE : View.VISIBLE);
        // The title uses the count field, not the list size, so a count of 12 with 3 cards fills
        // the format argument with 12.
        title.setText(getRoot().getResources().getString(R.string.pending_requests_title, vm.getRequestCount().get()));
        viewAll.setOnClickListener(v -> vm.getListener().onResume());
        // Clearing first keeps cards from the last pass from stacking up; old cards and their
        // listeners are dropped.
        items.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getRoot().getContext());
        for (RequestCenterItemVM item : vm.getItems()) {
            // Passing the container gives the card its layout params, while false leaves adding it
            // to addView below, so it is added once.
            View card = inflater.inflate(R.layout.adapter_pending_request_carousal_item, items, false);
            ((TextView) card.findViewById(R.id.pending_request_name)).setText(item.getGroupName());
            ((TextView) card.findViewById(R.id.pending_request_message)).setText(item.getLastMessageText());
            card.setContentDescription(item.getCardContentDescription());
            // Each lambda holds its own item, so a tap on the second card runs the second item's
            // handler.
            card.setOnClickListener(v -> item.getRequestClick().invoke());
            card.findViewById(R.id.pending_request_accept).setOnClickListener(v -> item.getRequestAcceptClick().invoke());
            card.findViewById(R.id.pending_request_delete).setOnClickListener(v -> item.getRequestRejectClick().invoke());
            items.addView(card);
        }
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
