/*
 * Click listener that passes every click to TokenisationBottomSheet.onActionClicked with the held
 * sheet. The clicked view is ignored.
 */
package o;

import android.view.View;

import com.alralin.ui.bottomsheets.TokenisationBottomSheet;

public final class SheetClickListener implements View.OnClickListener {
    public final TokenisationBottomSheet sheet;
    
    public SheetClickListener(TokenisationBottomSheet tokenisationBottomSheet) {
        this.sheet = tokenisationBottomSheet;
    }
    
    @Override
    public final void onClick(View it) {
        TokenisationBottomSheet.onActionClicked(this.sheet);
    }
}
