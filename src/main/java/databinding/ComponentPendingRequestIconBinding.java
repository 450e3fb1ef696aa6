/*
 * Shows the pending-request count as a bare number on an icon while the model's component is
 * enabled. Three fields of the model share one callback, so a change in whether it is enabled, in
 * the count or in whether the count has loaded calls rebind; executeBindings then sets visibility,
 * text and the tap handler.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.BR;
import com.app.dream11.R;

import o.RequestCenterVM;

/**
 * Binding of layout component_pending_request_icon (PendingRequestIconComponent): the server's count of the user's message requests, shown while
 * the component is enabled; a tap opens the request centre (variable data).
 */
public class ComponentPendingRequestIconBinding extends ViewDataBinding {
    private boolean dirty;
    private final TextView count;
    private RequestCenterVM page;
    private final Observable.OnPropertyChangedCallback changed = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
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
        // The callback is taken off the old model's fields before the new ones get it, so only the
        // current model triggers rebinds.
        for (Observable field : fields(page)) {
            field.removeOnPropertyChangedCallback(changed);
        }
        page = (RequestCenterVM) value;
        for (Observable field : fields(page)) {
            field.addOnPropertyChangedCallback(changed);
        }
        rebind();
        return true;
    }

    /**
     * An empty array for null makes both loops in setVariable do nothing.
     */
    private static Observable[] fields(RequestCenterVM vm) {
        return vm == null ? new Observable[0] : new Observable[] {vm.isEnabled(), vm.getRequestCount(), vm.getRequestCountLoaded()};
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        RequestCenterVM vm = page;
        if (vm == null) {
            return;
        }
        // Only isEnabled decides visibility; the loading state affects just the text.
        getRoot().setVisibility(vm.isEnabled().get() ? View.VISIBLE : View.GONE);
        // Empty until loaded; after that the count is printed as is, so 7 shows as "7".
        count.setText(!vm.getRequestCountLoaded().get() ? "" : String.valueOf(vm.getRequestCount().get()));
        // A tap reaches the model's listener through onResume.
        count.setOnClickListener(v -> vm.getListener().onResume());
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
