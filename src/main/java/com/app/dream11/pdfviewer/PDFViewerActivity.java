/*
 * Hosts the PDF viewer screen. onCreate sets the activity's content from a layout resource, and
 * handleFlowState shows a PdfViewerFragment carrying the flow state. Companion exposes the string
 * keys under which the URL, title, source and header are passed.
 */
package com.app.dream11.pdfviewer;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.app.dream11.dream11.BaseActivity;
import com.app.dream11.model.FlowState;

import o.FragmentHelper;

public final class PDFViewerActivity extends BaseActivity {
    /**
     * The getters read the static fields below, so they can be called without an activity
     * instance.
     */
    public static final Companion Companion = new Companion();
    private static String urlKey = "url";
    private static String titleKey = "title";
    private static String sourceKey = "source";
    private static String headerKey = "header";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildsContent(getLayoutInflater().inflate(2131558443, null));
    }

    @Override
    public boolean handleFlowState(FlowState flowState) {
        if (flowState != null) {
            // A fresh fragment is created for each non-null flow state and shown under the tag
            // string from getFlowState().getString().
            PdfViewerFragment pdfViewerFragment = new PdfViewerFragment();
            pdfViewerFragment.setFlowState(flowState);
            FragmentHelper fragmentHelper = getFragmentHelper();
            if (fragmentHelper != null) {
                fragmentHelper.showFragment((Fragment) pdfViewerFragment, flowState.getFlowState().getString());
            }
            // Returns true for any non-null flow state, even when there is no fragment helper and
            // nothing is shown.
            return true;
        }
        // A null flow state is left to BaseActivity.
        return super.handleFlowState(flowState);
    }

    public static final class Companion {
        public static String getUrlKey() {
            return PDFViewerActivity.urlKey;
        }

        public static String getTitleKey() {
            return PDFViewerActivity.titleKey;
        }

        public static String getSourceKey() {
            return PDFViewerActivity.sourceKey;
        }

        /** The toolbar title; the "title" extra names the PDF itself. */
        public static String getHeaderKey() {
            return PDFViewerActivity.headerKey;
        }

        /**
         * The private constructor keeps the Companion field the only instance.
         */
        private Companion() {
        }
    }
}
