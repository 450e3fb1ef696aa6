/*
 * Blocks the text-selection action bar: onCreateActionMode returns false, which under the
 * ActionMode.Callback contract cancels the action mode, so no copy, cut or paste menu appears. The
 * other callbacks do nothing beyond rejecting null arguments.
 */
package com.alralin.ui.commons;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import kotlin.jvm.internal.Intrinsics;

public final class SecureActionModeCallback implements ActionMode.Callback {
    SecureActionModeCallback() {
    }

    @Override
    public boolean onActionItemClicked(ActionMode actionMode, MenuItem item) {
        Intrinsics.checkNotNullParameter(actionMode, "actionMode");
        Intrinsics.checkNotNullParameter(item, "item");
        return false;
    }

    @Override
    public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        Intrinsics.checkNotNullParameter(actionMode, "actionMode");
        Intrinsics.checkNotNullParameter(menu, "menu");
        // Returning false aborts the action mode before any menu is shown.
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode actionMode) {
        Intrinsics.checkNotNullParameter(actionMode, "actionMode");
    }

    @Override
    public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        Intrinsics.checkNotNullParameter(actionMode, "actionMode");
        Intrinsics.checkNotNullParameter(menu, "menu");
        return false;
    }
}
