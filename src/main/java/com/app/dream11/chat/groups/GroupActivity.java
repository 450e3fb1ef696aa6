/*
 * Screen host for chat groups that sets its status bar and toolbar colours on creation and opts
 * out of soft-input hiding. It handles only one toolbar menu item id, which it treats as a back
 * press.
 */
package com.app.dream11.chat.groups;

import android.os.Bundle;
import android.view.MenuItem;

import com.app.dream11.dream11.BaseActivity;
import com.app.dream11.model.FlowState;

import kotlin.jvm.internal.Intrinsics;

public final class GroupActivity extends BaseActivity {
    @Override
    public boolean shouldHideSoftInput() {
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // color resource ids
        setStatusBarColor(2131099880);
        setToolbarBackgroundColor(2131099825);
    }

    @Override
    public boolean handleFlowState(FlowState flowState) {
        Intrinsics.checkNotNullParameter(flowState, "flowState");
        return super.handleFlowState(flowState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Every other item id returns false so it is left to other handlers; the matching id
        // triggers back navigation and is consumed.
        if (menuItem.getItemId() != 16908332) {
            return false;
        }
        onBackPressed();
        return true;
    }
}
