/*
 * Sends focus changes of a card field to the static AddCardFragment.onCardFieldFocusChanged
 * handler, passing the held fragment and whether focus was gained.
 */
package internal;

import android.view.View;

import com.alralin.ui.card.AddCardFragment;

public final class CardFieldFocusListener implements View.OnFocusChangeListener {
    public final AddCardFragment fragment;

    public CardFieldFocusListener(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // The changed view is not passed on.
        AddCardFragment.onCardFieldFocusChanged(this.fragment, hasFocus);
    }
}
