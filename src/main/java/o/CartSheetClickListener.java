package o;

import android.view.View;

import com.fentavio.storyly.storylypresenter.cart.sheet.d;

/**
 * Forwards every click to the sheet's static Instrument hook, ignoring which view was clicked.
 */
public final class CartSheetClickListener implements View.OnClickListener {
    public final d sheet;

    public CartSheetClickListener(final d sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(final View view) {
        d.Instrument(this.sheet);
    }
}
