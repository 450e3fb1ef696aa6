/*
 * Turns a click on a view into a call to the static click handler of the add-card fragment held by
 * this listener.
 */
package o;

import android.view.View;

import com.alralin.ui.card.AddCardFragment;

public final class AddCardClickListener implements View.OnClickListener {
    public final AddCardFragment fragment;

    public AddCardClickListener(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view is not used, and only the stored fragment is passed on.
        AddCardFragment.handleAddCardClick(this.fragment);
    }
}
