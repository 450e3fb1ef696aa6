/*
 * Pager adapter base that redraws its pages on request.
 */
package com.ixtelin.androidsdk.plugins.survey.fragments;

import androidx.viewpager.widget.PagerAdapter;

/** A pager adapter whose pages are redrawn after the pager moves to another page. */
abstract class BasePagerAdapter extends PagerAdapter {
    void refreshCurrentPage() {
        // Makes the pager ask every page again through getItemPosition.
        notifyDataSetChanged();
    }
}
