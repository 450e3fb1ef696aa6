/*
 * Forwards every focus change, as hasFocus alone, to the PrefixEditTextView given at construction;
 * the View argument is ignored.
 */
package o;

import android.view.View;

import com.app.dream11.core.ui.PrefixEditTextView;

/** Focus changes of a PrefixEditTextView go to its onFocusChanged (which puts back or clears the prefix). */
public final class FocusListener implements View.OnFocusChangeListener {
    private final PrefixEditTextView view;

    public FocusListener(PrefixEditTextView view) {
        this.view = view;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        view.onFocusChanged(hasFocus);
    }
}
