package com.alralin.ui.commons;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import o.Preconditions;

public final class SecureActionModeCallback implements ActionMode.Callback {
    /**
     * The constructor is package-private, so only this package creates instances.
     */
    SecureActionModeCallback() {
    }

    @Override
    public boolean onActionItemClicked(ActionMode actionMode, MenuItem item) {
        Preconditions.checkNotNullParameter(actionMode, "actionMode");
        Preconditions.checkNotNullParameter(item, "item");
        return false;
    }

    /**
     * Returning false cancels the action mode, so the cut, copy and paste menu never appears.
     */
    @Override
    public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        Preconditions.checkNotNullParameter(actionMode, "actionMode");
        Preconditions.checkNotNullParameter(menu, "menu");
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode actionMode) {
        Preconditions.checkNotNullParameter(actionMode, "actionMode");
    }

    /**
     * False means the menu was left unchanged.
     */
    @Override
    public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        Preconditions.checkNotNullParameter(actionMode, "actionMode");
        Preconditions.checkNotNullParameter(menu, "menu");
        return false;
    }
}
