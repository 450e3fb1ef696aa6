/*
 * Holds typed references to the views of the passes bottom-sheet layout, plus a bindable loading
 * flag. Instances come only from the inflate overloads: the three-argument form passes the default
 * binding component to the four-argument form, which inflates the layout through
 * ViewDataBinding.inflateInternal.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for the passes bottom sheet dialog layout.
 */
public abstract class DialogFcPassesBottomSheetBinding extends ViewDataBinding {
    @Bindable
    protected Boolean mIsLoading;
    public final AppBarLayout appBar;
    public final ImageView closeIcon;
    public final ProgressBar progressBar;
    public final RecyclerView passesList;
    public final Toolbar toolbar;
    public final TextView title;

    /**
     * localFieldCount goes straight to ViewDataBinding; each view reference is assigned once here
     * and never changes.
     */
    protected DialogFcPassesBottomSheetBinding(Object bindingComponent, View root, int localFieldCount,
            AppBarLayout appBar, ImageView closeIcon, ProgressBar progressBar, RecyclerView passesList,
            Toolbar toolbar, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.closeIcon = closeIcon;
        this.progressBar = progressBar;
        this.passesList = passesList;
        this.toolbar = toolbar;
        this.title = title;
    }

    /**
     * Uses the component from DataBindingUtil.getDefaultComponent so callers need not supply one.
     */
    public static DialogFcPassesBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFcPassesBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // The cast assumes that inflating this layout yields a binding of this type.
        return (DialogFcPassesBottomSheetBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_fc_passes_bottom_sheet, root, attachToRoot, component);
    }
}
