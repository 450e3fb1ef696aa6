/*
 * Shows the page model's button label on a single button and sends taps to the model. The label
 * field is observed through labelChanged, so a new label calls rebind, and executeBindings then
 * sets the text and hides the button while there is no label.
 */
package databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.BR;
import com.app.dream11.R;

import o.FollowUnFollowPageVM;

/**
 * Binding of layout component_follow_button (FollowUnFollowComponent): the button shows the page's
 * label and follows its changes; a tap goes to the page (variable data).
 */
public class ComponentFollowButtonBinding extends ViewDataBinding {
    private boolean dirty;
    private final Button button;
    private FollowUnFollowPageVM data;
    /**
     * Only ever added to the current model's label field; the property id is ignored.
     */
    private final Observable.OnPropertyChangedCallback labelChanged = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            rebind();
        }
    };

    public ComponentFollowButtonBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        button = root.findViewById(R.id.follow_button);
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
        // Removing it from the old model first stops a replaced label from redrawing this button.
        if (data != null) {
            data.getButtonText().removeOnPropertyChangedCallback(labelChanged);
        }
        data = (FollowUnFollowPageVM) value;
        if (data != null) {
            data.getButtonText().addOnPropertyChangedCallback(labelChanged);
        }
        rebind();
        return true;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        FollowUnFollowPageVM vm = data;
        if (vm == null) {
            return;
        }
        String label = vm.getButtonText().get();
        button.setText(label);
        // A null or empty label hides the button: null or "" gives GONE, while "Follow" gives
        // VISIBLE with that text.
        button.setVisibility(label == null || label.isEmpty() ? View.GONE : View.VISIBLE);
        // Reset on each pass so the click goes to the model read here.
        button.setOnClickListener(v -> vm.onClick());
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
