/*
 * Holds the view references and bindable view model for a PDF viewer layout, a LinearLayout
 * container, a ZoomView and a ProgressBar, each set once by the constructor while subclasses
 * supply the binding logic.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.pdfviewer.ZoomView;

public abstract class PdfViewerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ZoomView zoomView;
    @NonNull
    public final ProgressBar progressBar;
    @Bindable
    protected PdfViewModel viewModel;

    protected PdfViewerBinding(final Object o, final View view, final int n, final LinearLayout container, final ZoomView zoomView, final ProgressBar progressBar) {
        super(o, view, n);
        this.container = container;
        this.zoomView = zoomView;
        this.progressBar = progressBar;
    }
}
