/*
 * Activity for cropping a chat image before sharing. The toolbar is hidden at create and again on
 * every resume. It handles only CHAT_SHARE_CROP_IMAGE, adding an EditChatImageFragment that
 * carries the flow state and is tagged with the state's string.
 */
package com.app.dream11.chat;

import android.os.Bundle;

import com.app.dream11.dream11.BaseActivity;
import com.app.dream11.dream11.BaseFragment;
import com.app.dream11.model.FlowState;

public final class EditImageActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        hideToolbar();
        setBlacktoolbar();
    }

    @Override
    public void onResume() {
        super.onResume();
        hideToolbar();
    }

    @Override
    public boolean handleFlowState(FlowState flowState) {
        // A null state goes to the base class, but any other unmatched state returns false without
        // consulting it.
        if (flowState == null) {
            return super.handleFlowState(flowState);
        }
        BaseFragment baseFragment = null;
        switch (flowState.getFlowState()) {
            case CHAT_SHARE_CROP_IMAGE:
                BaseFragment editChatImageFragment = new EditChatImageFragment();
                editChatImageFragment.setFlowState(flowState);
                baseFragment = editChatImageFragment;
                break;
        }
        if (baseFragment == null) {
            return false;
        }
        getFragmentHelper().addFragment(baseFragment, flowState.getFlowState().getString());
        return true;
    }
}
