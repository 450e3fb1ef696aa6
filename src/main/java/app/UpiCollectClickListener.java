/*
 * Click listener that ignores the clicked view and calls UPICollectFragment's static
 * onCollectClicked with the fragment it was built with.
 */
package app;

import android.view.View;

import com.alralin.ui.upi.UPICollectFragment;

public final class UpiCollectClickListener implements View.OnClickListener {
    public final UPICollectFragment fragment;

    public UpiCollectClickListener(final UPICollectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        UPICollectFragment.onCollectClicked(this.fragment);
    }
}
