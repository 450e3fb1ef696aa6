/*
 * Passes the binding component, root view and local-field count to ViewDataBinding and keeps three
 * views in final fields. The constructor sets the views once, and they never change.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.pdfviewer.ZoomView;

/**
 * Base of the zoomable content binding: the page container, the zoom view and the progress bar
 * are fixed at construction; the view model is filled through the bindable setter.
 */
public abstract class ContentBindingBase extends ViewDataBinding {
    /**
     * Bindable, but this class has no getter or setter for it and never assigns it, so it stays
     * null unless a subclass sets it.
     */
    @Bindable
    protected ExpandableViewModel expandableViewModel;
    public final LinearLayout pageContainer;
    public final ZoomView zoomView;
    public final ProgressBar progressBar;

    protected ContentBindingBase(Object obj, View view, int i, LinearLayout pageContainer, ZoomView zoomView, ProgressBar progressBar) {
        super(obj, view, i);
        this.pageContainer = pageContainer;
        this.zoomView = zoomView;
        this.progressBar = progressBar;
    }
}
