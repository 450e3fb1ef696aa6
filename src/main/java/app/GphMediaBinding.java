/*
 * Abstract binding for a layout that holds one Dream11GPHMediaView and a bindable
 * GphMediaViewModel; subclasses implement setViewModel.
 */
package app;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.ui.Dream11GPHMediaView;

public abstract class GphMediaBinding extends ViewDataBinding {
    public final Dream11GPHMediaView gphMediaView;
    @Bindable
    protected GphMediaViewModel viewModel;

    public abstract void setViewModel(GphMediaViewModel viewModel);

    /**
     * The media view reference is final and public, so users reach the view directly from the
     * binding.
     */
    protected GphMediaBinding(Object store, View view, int localFieldCount, Dream11GPHMediaView dream11GPHMediaView) {
        super(store, view, localFieldCount);
        this.gphMediaView = dream11GPHMediaView;
    }
}
