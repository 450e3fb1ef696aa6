/*
 * Lets React Native place a native chat window inside a NativeFrameLayout. The groupId and
 * chatType props are kept as view tags. showChatWindow reads them both when groupId arrives and
 * when the layout reports it is attached, so whichever comes last adds the window. The window is a
 * chat fragment placed in the layout through the child fragment manager of the fragment that holds
 * the React view.
 */
package com.app.dream11.react;

import androidx.fragment.app.FragmentManager;

import com.app.dream11.chat.chatflowstates.GroupChatFlowState;
import com.app.dream11.chat.chatflowstates.OneToOneChatFlowState;
import com.app.dream11.chat.ui.GroupChatWindowFragment;
import com.app.dream11.chat.ui.OneToOneChatWindowFragment;
import com.app.dream11.dream11.BaseFragment;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.annotations.ReactProp;

import common.CrashReporter;
import o.ViewAttachListener;

/**
 * React Native view manager for "NativeChatWindow": a NativeFrameLayout that hosts the native chat
 * window of one channel (group or one-to-one, by the "chatType" prop). The window is added once the
 * layout is attached and its channel id is known.
 */
public class NativeChatWindowViewGroupManager extends ViewGroupManager<NativeFrameLayout> implements ViewAttachListener {

    private static final String REACT_CLASS = "NativeChatWindow";
    private static final String DM_CHAT = "DM";
    // View tag keys (application-range ids) holding the props until the window can be added.
    private static final int GROUP_ID_KEY = 0x7e000001;
    private static final int CHAT_TYPE_KEY = 0x7e000002;

    /**
     * The React context is accepted but not kept.
     */
    public NativeChatWindowViewGroupManager(ReactApplicationContext reactApplicationContext) {
    }

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    @Override
    protected NativeFrameLayout createViewInstance(ThemedReactContext themedReactContext) {
        NativeFrameLayout layout = new NativeFrameLayout(themedReactContext);
        // Registers this manager so onViewAttached can add the window once the layout is attached.
        layout.setViewAttachListener(this);
        return layout;
    }

    @ReactProp(name = "groupId")
    public void setGroupId(NativeFrameLayout view, String groupId) {
        view.setTag(GROUP_ID_KEY, groupId);
        showChatWindow(view);
    }

    @ReactProp(name = "chatType")
    public void setChatType(NativeFrameLayout view, String chatType) {
        // Only stored: the type is read when the window is added, so for a DM window it must
        // arrive before groupId or attachment completes the conditions.
        view.setTag(CHAT_TYPE_KEY, chatType);
    }

    @Override
    public void onViewAttached(int viewId, NativeFrameLayout view) {
        showChatWindow(view);
    }

    @Override
    public void onViewDetached(int viewId, NativeFrameLayout view) {
    }

    private void showChatWindow(NativeFrameLayout root) {
        Object groupId = root.getTag(GROUP_ID_KEY);
        // All three must hold: the layout is attached, a group id is set, and the view has a real
        // id (-1 is View.NO_ID), since that id is the container the fragment goes into.
        if (!root.isViewAttached() || groupId == null || root.getId() == -1) {
            return;
        }
        BaseFragment fragment;
        // Only "DM" selects the one-to-one window; any other value, or none, opens a group window.
        if (DM_CHAT.equals(root.getTag(CHAT_TYPE_KEY))) {
            fragment = new OneToOneChatWindowFragment();
            fragment.setFlowState(new OneToOneChatFlowState(groupId.toString()));
        } else {
            fragment = new GroupChatWindowFragment();
            fragment.setFlowState(new GroupChatFlowState(groupId.toString()));
        }
        try {
            // findFragment throws when the layout is not inside a fragment; that and any commit
            // failure are reported to CrashReporter and the window is not added.
            FragmentManager fragmentManager = FragmentManager.findFragment(root).getChildFragmentManager();
            // replace with the tag REACT_CLASS plus the view id, e.g. "NativeChatWindow42", means
            // a second call swaps the window instead of adding another.
            fragmentManager.beginTransaction().replace(root.getId(), fragment, REACT_CLASS + root.getId()).commit();
        } catch (Exception e) {
            CrashReporter.report(e);
        }
    }
}
