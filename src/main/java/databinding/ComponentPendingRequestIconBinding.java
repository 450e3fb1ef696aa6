package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.BR;
import com.app.dream11.R;

import com.app.dream11.chat.viewmodels.RequestCenterItemVM;

import common.PendingRequestBinding;

/**
 * Binding of layout component_pending_request_icon (PendingRequestIconComponent): the number of message
 * requests; a tap opens them all (variable data); the count follows the loaded requests.
 */
public class ComponentPendingRequestIconBinding extends ViewDataBinding {
    private boolean dirty;
    private final TextView count;
    private PendingRequestBinding page;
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

    public ComponentPendingRequestIconBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        count = root.findViewById(R.id.pending_requests_count);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != BR.data) {
            return false;
        }
        if (page != null) {
            page.getItems().removeOnListChangedCallback(itemsChanged);
        }
        page = (PendingRequestBinding) value;
        if (page != null) {
            page.getItems().addOnListChangedCallback(itemsChanged);
        }
        rebind();
        return true;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        PendingRequestBinding vm = page;
        if (vm == null) {
            return;
        }
        count.setText(getRoot().getResources().getString(R.string.pending_requests_title, vm.requestCount()));
        count.setOnClickListener(v -> vm.onViewAllClicked());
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
