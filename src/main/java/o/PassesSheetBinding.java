/*
 * Holds the views of the passes bottom sheet, looked up by id once in the constructor, plus one
 * bindable variable, intentParser. Nothing is observed and no layout expressions are evaluated
 * here. Callers use the public fields as typed handles to the sheet's views.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/** Binding of layout dialog_fc_passes_bottom_sheet (the user's passes sheet). */
public class PassesSheetBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final Toolbar toolbar;
    public final View closeButton;
    public final RecyclerView recyclerView;
    public final View progressBar;
    public final TextView tvNoPasses;
    private Boolean intentParser;

    public PassesSheetBinding(Object bindingComponent, View root) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0);
        this.appBarLayout = root.findViewById(R.id.app_bar_layout);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.closeButton = root.findViewById(R.id.close_button);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.progressBar = root.findViewById(R.id.progress_bar);
        this.tvNoPasses = root.findViewById(R.id.tv_no_passes);
        root.setTag(null);
    }

    public static PassesSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added by hand when attachToParent is true. That case
        // needs a non-null parent; with false, a null parent is accepted.
        View root = inflater.inflate(R.layout.dialog_fc_passes_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PassesSheetBinding(null, root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only intentParser is accepted. Its value is cast to Boolean, so any other type throws
        // ClassCastException. Returning false tells data binding that the variable does not belong
        // to this layout.
        if (variableId == BR.intentParser) {
            intentParser = (Boolean) value;
            return true;
        }
        return false;
    }

    public Boolean getIntentParser() {
        return intentParser;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
