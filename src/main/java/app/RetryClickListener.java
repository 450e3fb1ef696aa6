/*
 * Click listener that forwards every click to RetryBottomSheet.onRetryClicked for the sheet it was
 * built with. The clicked view itself is ignored.
 */
package app;

import android.view.View;

import com.alralin.ui.onboarding.RetryBottomSheet;

public final class RetryClickListener implements View.OnClickListener {
    public final RetryBottomSheet sheet;

    public RetryClickListener(RetryBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        RetryBottomSheet.onRetryClicked(this.sheet);
    }
}
