package o;

import android.view.View;

import com.fentavio.storyly.storylypresenter.cart.sheet.CartSheetView;
import com.fentavio.storyly.storylypresenter.cart.sheet.CartSheetAction;

/**
 * Closes the cart sheet the default way on every click, ignoring which view was clicked.
 */
public final class CartSheetClickListener implements View.OnClickListener {
    public final CartSheetView sheet;

    public CartSheetClickListener(final CartSheetView sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(final View view) {
        this.sheet.hide(CartSheetAction.Default);
    }
}
