/*
 * Passes every touch on the view it is set on to PdfViewerFragment.handleTouch with the held
 * fragment and returns that result as the consumed flag; the view and event are not used.
 */
package o;

import android.view.MotionEvent;
import android.view.View;

import com.app.dream11.pdfviewer.PdfViewerFragment;

public final class PdfViewerTouchListener implements View.OnTouchListener {
    public final PdfViewerFragment fragment;

    public PdfViewerTouchListener(PdfViewerFragment pdfViewerFragment) {
        this.fragment = pdfViewerFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return PdfViewerFragment.handleTouch(this.fragment);
    }
}
