/*
 * Holds the two views of the PDF screen: the zoom container and the linear layout that pages go
 * into. Nothing is observed or bound, so every binding hook does nothing.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.app.dream11.R;
import com.app.dream11.pdfviewer.ZoomView;

/** Binding of layout fragment_pdf_viewer: the zoomable page list (no bound variables). */
public class FragmentPdfViewerBinding extends ViewDataBinding {
    /**
     * Public and final: callers reach the views through these fields, which the constructor finds
     * once by id.
     */
    public final ZoomView pdfView;
    public final LinearLayout pageContainer;

    public FragmentPdfViewerBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        pdfView = root.findViewById(R.id.pdfView);
        pageContainer = root.findViewById(R.id.pageContainer);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observables are passed up, so no field change can ever arrive here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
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
