/*
 * Vetoes the text selection action mode: onCreateActionMode returns false, which Android treats as
 * aborting the mode, so no cut, copy or paste menu appears.
 */
package com.alralin.widgets;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public final class DPayEditTextActionCallback implements ActionMode.Callback {
    /**
     * Package-private, so only classes in the widgets package, such as DPayEditText, can create
     * it.
     */
    DPayEditTextActionCallback() {}

    @Override
    public boolean onCreateActionMode(final ActionMode actionMode, final Menu menu) {
        return false;
    }

    @Override
    public boolean onPrepareActionMode(final ActionMode actionMode, final Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(final ActionMode actionMode, final MenuItem menuItem) {
        return false;
    }

    @Override
    public void onDestroyActionMode(final ActionMode actionMode) {

    }
}
