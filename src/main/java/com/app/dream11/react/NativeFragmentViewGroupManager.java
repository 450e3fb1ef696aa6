/*
 * Hosts native Android chat fragments inside a React Native view named "NativeView". A "create"
 * command from JavaScript carries a container view id and props, and the props' screen name and
 * route params decide which fragment is built. When the layout is not yet attached to a window,
 * the command is parked in pendingTransactionMap and replayed from onViewAttached. The fragment is
 * added to the child fragment manager of the fragment that owns the layout, or the back stack is
 * popped to an existing fragment with the same tag. setUpLayout then lays out the container by
 * hand on every frame.
 */
package com.app.dream11.react;

import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.app.dream11.chat.chatflowstates.GroupChatFlowState;
import com.app.dream11.chat.chatflowstates.GroupInviteFlowState;
import com.app.dream11.chat.chatflowstates.OneToOneChatFlowState;
import com.app.dream11.chat.chatlist.ChatListFragment;
import com.app.dream11.chat.ui.GroupChatWindowFragment;
import com.app.dream11.chat.ui.OneToOneChatWindowFragment;
import com.app.dream11.dream11.BaseFragment;
import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;

import java.util.HashMap;
import java.util.Map;

import com.facebook.react.common.MapBuilder;
import common.CrashReporter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import o.ViewAttachListener;

public class NativeFragmentViewGroupManager extends ViewGroupManager<NativeFrameLayout> implements ViewAttachListener {

    /**
     * JavaScript looks up this native component by this name.
     */
    private static final String REACT_CLASS = "NativeView";
    private ReactApplicationContext reactApplicationContext;
    private static final String GROUP_CHAT_WINDOW = "GroupChatWindow";
    private static final String DM_CHAT_WINDOW = "DMChatWindow";
    private static final String CHAT_SCREEN = "Chat";
    private static final int CREATE_COMMAND = 1;
    private static final String CREATE_COMMAND_TAG = "create";
    /**
     * Maps a container view id to the last command params that arrived before that view was
     * attached; a later command for the same id overwrites the earlier one.
     */
    private final HashMap<Integer, ReadableArray> pendingTransactionMap;

    public NativeFragmentViewGroupManager(ReactApplicationContext reactApplicationContext) {
        Intrinsics.checkNotNullParameter(reactApplicationContext, "reactApplicationContext");
        this.reactApplicationContext = reactApplicationContext;
        pendingTransactionMap = new HashMap<>();
    }

    public final ReactApplicationContext getReactApplicationContext() {
        return reactApplicationContext;
    }

    public final void setReactApplicationContext(ReactApplicationContext reactApplicationContext) {
        this.reactApplicationContext = reactApplicationContext;
    }

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    @Override
    protected NativeFrameLayout createViewInstance(ThemedReactContext themedReactContext) {
        Intrinsics.checkNotNullParameter(themedReactContext, "themedReactContext");
        NativeFrameLayout layout = new NativeFrameLayout(themedReactContext);
        // Registering the manager as listener is what lets parked commands run once the layout
        // reaches a window.
        layout.setViewAttachListener(this);
        return layout;
    }

    @Override
    public void onViewAttached(int viewId, NativeFrameLayout view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The replay always runs as "create", whatever command was parked, and the entry is left
        // in the map, so it runs again on every later attach of a view with this id.
        if (pendingTransactionMap.containsKey(viewId)) {
            handleNativeFragmentCommand(view, CREATE_COMMAND_TAG, pendingTransactionMap.get(viewId));
        }
    }

    @Override
    public void onViewDetached(int viewId, NativeFrameLayout view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A detached view drops its parked command, so a later attach with this id replays
        // nothing.
        if (pendingTransactionMap.containsKey(viewId)) {
            pendingTransactionMap.remove(viewId);
        }
    }

    @Override
    public Map<String, Integer> getCommandsMap() {
        // Maps the command name "create" to the numeric id 1.
        return MapBuilder.of(CREATE_COMMAND_TAG, CREATE_COMMAND);
    }

    @Override
    public void receiveCommand(NativeFrameLayout root, String commandId, ReadableArray params) {
        Intrinsics.checkNotNullParameter(root, "root");
        super.receiveCommand(root, commandId, params);
        // React Native calls this with the string command name, which is then compared against
        // "create" below.
        handleNativeFragmentCommand(root, commandId, params);
    }

    private void handleNativeFragmentCommand(NativeFrameLayout root, String commandId, ReadableArray params) {
        // params is expected as [viewId, props]; with null params the id stays 0 and props fall
        // back to an empty map below.
        int viewId = 0;
        if (params != null) {
            viewId = params.getInt(0);
        }

        // The command is replayed once the view gets attached
        if (!root.isViewAttached()) {
            // params are stored even when null, and the attach callback hands them back to this
            // method.
            pendingTransactionMap.put(viewId, params);
            return;
        }

        ReadableMap props = params != null ? params.getMap(1) : null;

        if(props == null) props = new JavaOnlyMap();

        // An empty or missing screen falls through every case in createAndAddFragment, leaving a
        // plain BaseFragment.
        String screen = props.getString("screen");
        if(screen == null) screen = "";

        // Screen arguments come from props.restProp.route.params; if any level is missing, params1
        // stays null.
        ReadableMap extraProps = props.getMap("restProp");
        ReadableMap params1 = null;
        if (extraProps != null) {
            ReadableMap route = extraProps.getMap("route");
            if (route != null) {
                params1 = route.getMap("params");
            }
        }
        if (Intrinsics.areEqual(commandId, CREATE_COMMAND_TAG)) {
            createAndAddFragment(root, viewId, params1, screen);
        }
    }

    private void createAndAddFragment(NativeFrameLayout root, int viewId, ReadableMap params1, String screen) {
        // findViewById also matches root itself when its own id equals viewId.
        ViewGroup rootView = (ViewGroup) root.findViewById(viewId);
        Intrinsics.checkNotNullExpressionValue(rootView, "rootView");
        setUpLayout(rootView);
        // Fallback used when the screen is unknown or a chat window has no route params; for
        // example, "GroupChatWindow" with null params adds a BaseFragment tagged
        // "GroupChatWindow".
        BaseFragment fragment = new BaseFragment();
        FragmentManager fragmentManager = FragmentManager.findFragment(root).getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "findFragment<Fragment>(root).childFragmentManager");

        switch (screen) {
            case GROUP_CHAT_WINDOW:
                if (params1 == null) break;
                fragment = getGroupChatWindow(params1);
                break;
            case DM_CHAT_WINDOW:
                if (params1 == null) break;
                fragment = getDMChatWindow(params1);
                break;
            case CHAT_SCREEN:
                // When a fragment tagged with ChatListFragment's simple class name already exists,
                // the new list fragment gets the default flow state and ignores the route params.
                if (isChatListFragmentInitialized(root)) {
                    fragment = getChatListFragment(null);
                } else {
                    fragment = getChatListFragment(params1);
                }
                break;
        }
        // An existing fragment is found by the same tag that addFragment uses, which is the screen
        // name.
        Fragment fragmentAlreadyExist = isFragmentAlreadyExist(screen, fragmentManager);
        if (fragmentAlreadyExist != null) {
            moveToExistingFragment(screen, fragmentManager);
            if (fragmentAlreadyExist instanceof ChatListFragment) {
                // Only a group invite flow state is forwarded to an existing chat list; any other
                // new state is discarded along with the new fragment.
                if (fragment.getFlowState().getFlowState() == FlowStates.GROUP_INVITE) {
                    ((ChatListFragment) fragmentAlreadyExist).onNewGroupInviteFlowState(fragment.getFlowState());
                }
            }
        } else {
            addFragment(screen, fragment, viewId, root, fragmentManager);
        }
    }

    private void moveToExistingFragment(String screen, FragmentManager fragmentManager) {
        // Pops until the top back stack entry is named after the screen; popBackStackImmediate
        // returns false on an empty stack, which ends the loop. With entries [Chat,
        // GroupChatWindow] and screen "Chat", one pop is made.
        while (!Intrinsics.areEqual(screen, getCurrentFragmentTag(fragmentManager))) {
            if (!fragmentManager.popBackStackImmediate()) {
                break;
            }
        }
    }

    private Fragment isFragmentAlreadyExist(String screen, FragmentManager fragmentManager) {
        return fragmentManager.findFragmentByTag(screen);
    }

    private String getCurrentFragmentTag(FragmentManager fragmentManager) {
        // Returns the name of the topmost back stack entry, or "" when the stack is empty or that
        // entry is unnamed.
        if (fragmentManager.getBackStackEntryCount() >= 1) {
            String name = fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1).getName();
            if (name != null) {
                return name;
            }
        }
        return "";
    }

    private void addFragment(String screen, BaseFragment fragment, int viewId, NativeFrameLayout root, FragmentManager fragmentManager) {
        try {
            // The fragment replaces whatever sits in container viewId, is tagged with the screen
            // name and is not put on the back stack; commit runs the transaction later, not at
            // once.
            fragmentManager.beginTransaction()
                    .replace(viewId, fragment, screen)
                    .commit();
        } catch (Exception e) {
            // Failures such as commit after the host saved its state are reported and swallowed,
            // so the bridge command does not crash the app.
            CrashReporter.report(e);
            e.printStackTrace();
        }
    }

    private GroupChatWindowFragment getGroupChatWindow(ReadableMap params) {
        GroupChatWindowFragment fragment = new GroupChatWindowFragment();
        String groupId = params.getString("groupId");
        String screen = "";
        if (params.hasKey("screen")) {
            screen = params.getString("screen");
        }
        if (screen == null) {
            screen = "";
        }
        // Absent keys take these defaults: screen "", contestChatType "none", showMenuBar true,
        // minimize button and both leaderboard flags false, entryPoint and contestId "", routeName
        // null.
        String contestChatType = "none";
        if (params.hasKey("contestChatType")) {
            contestChatType = params.getString("contestChatType");
        }
        boolean isGroupLeaderboard = false;
        if (params.hasKey("isGroupLeaderboard")) {
            isGroupLeaderboard = params.getBoolean("isGroupLeaderboard");
        }
        boolean showMenuBar = true;
        if (params.hasKey("showMenuBar")) {
            showMenuBar = params.getBoolean("showMenuBar");
        }
        boolean showMinimizeButton = false;
        if (params.hasKey("isMinimizeButtonVisible")) {
            showMinimizeButton = params.getBoolean("isMinimizeButtonVisible");
        }
        String entryPoint = "";
        if (params.hasKey("entryPoint")) {
            entryPoint = params.getString("entryPoint");
        }
        String routeName = null;
        if (params.hasKey("routeName")) {
            routeName = params.getString("routeName");
        }
        String contestId = "";
        if (params.hasKey("contestId")) {
            contestId = params.getString("contestId");
        }
        boolean showGroupLeaderboard = false;
        if (params.hasKey("showGroupLeaderboard")) {
            showGroupLeaderboard = params.getBoolean("showGroupLeaderboard");
        }
        // Null strings become "" (contestChatType becomes "none") before building the state;
        // contestId and routeName are passed as read.
        fragment.setFlowState(new GroupChatFlowState(groupId!=null?groupId:"",screen, contestId,isGroupLeaderboard, showMinimizeButton, showMenuBar, showGroupLeaderboard, contestChatType!=null?contestChatType:"none", entryPoint!=null?entryPoint:"", routeName));
        return fragment;
    }

    private OneToOneChatWindowFragment getDMChatWindow(ReadableMap params) {

        OneToOneChatWindowFragment fragment = new OneToOneChatWindowFragment();
        String groupId = params.getString("groupId");
        // Unlike the group window, screen is read without a hasKey check and a null value becomes
        // "" when the state is built.
        String screen = params.getString("screen");
        boolean isFromProfile = false;
        if (params.hasKey("isFromProfile")) {
            isFromProfile = params.getBoolean("isFromProfile");
        }
        String contestId = "";
        if (params.hasKey("contestId")) {
            contestId = params.getString("contestId");
        }

        String contestChatType = "none";
        if (params.hasKey("contestChatType")) {
            contestChatType = params.getString("contestChatType");
        }
        boolean showMenuBar = true;
        if (params.hasKey("showMenuBar")) {
            showMenuBar = params.getBoolean("showMenuBar");
        }
        String entryPoint = "";
        if (params.hasKey("entryPoint")) {
            entryPoint = params.getString("entryPoint");
        }
        boolean showMinimizeButton = false;
        if (params.hasKey("isMinimizeButtonVisible")) {
            showMinimizeButton = params.getBoolean("isMinimizeButtonVisible");
        }
        String routeName = null;
        if (params.hasKey("routeName")) {
            routeName = params.getString("routeName");
        }
        // Here a null contestChatType becomes "" rather than "none".
        fragment.setFlowState(new OneToOneChatFlowState(groupId!=null?groupId:"", isFromProfile, screen!=null?screen:"", contestId,showMinimizeButton, showMenuBar, contestChatType!=null?contestChatType:"", entryPoint!=null?entryPoint:"", routeName));
        return fragment;
    }

    private ChatListFragment getChatListFragment(ReadableMap params) {
        ChatListFragment fragment = new ChatListFragment();
        // The default flow state shows the group list; it changes only for a group invite that
        // carries a groupId.
        FlowState flowState = new FlowState(FlowStates.CHAT_GROUP_LIST);
        if (params != null) {
            // The match is case-sensitive, so "group_invite" keeps the default list state.
            if (StringsKt.equals(params.getString("flowStateName"), FlowStates.GROUP_INVITE.name(), false)) {
                String grpId = params.getString("groupId");
                if (grpId != null) {
                    flowState = new GroupInviteFlowState(grpId);
                    // timeStamp is attached as read and may be null.
                    flowState.putExtra("timeStamp", params.getString("timeStamp"));
                }
            }
        }
        fragment.setFlowState(flowState);
        return fragment;
    }

    public final boolean isChatListFragmentInitialized(NativeFrameLayout root) {
        Intrinsics.checkNotNullParameter(root, "root");
        FragmentManager fragmentManager = FragmentManager.findFragment(root).getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "findFragment<Fragment>(root).childFragmentManager");

        // Looks up the tag equal to the class's simple name, "ChatListFragment".
        Fragment fragment = fragmentManager.findFragmentByTag(Reflection.getOrCreateKotlinClass(ChatListFragment.class).getSimpleName());
        if (fragment != null && fragment instanceof ChatListFragment) {
            return true;
        }
        return false;
    }

    // Measures and lays out the view tree again on every frame
    public final void setUpLayout(ViewGroup rootView) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        // The callback posts itself again, so once started it runs on every frame with no stop,
        // and each call adds another such chain.
        Choreographer.getInstance().postFrameCallback(new Choreographer.FrameCallback() {
            @Override
            public void doFrame(long frameTimeNanos) {
                manuallyLayoutChildren(rootView);
                // Lets global layout listeners in the tree react to the bounds just set.
                rootView.getViewTreeObserver().dispatchOnGlobalLayout();
                Choreographer.getInstance().postFrameCallback(this);
            }
        });
    }

    public final void manuallyLayoutChildren(View viewTree) {
        Intrinsics.checkNotNullParameter(viewTree, "view");
        // Both specs are EXACTLY at the current measured size, so the view keeps its size while
        // its children are measured again; a view never measured gets 0x0.
        viewTree.measure(View.MeasureSpec.makeMeasureSpec(viewTree.getMeasuredWidth(),
                        View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(viewTree.getMeasuredHeight(), View.MeasureSpec.EXACTLY));
        // For a measured size of 1080x600, the view is placed at (0, 0, 1080, 600).
        viewTree.layout(0, 0, viewTree.getMeasuredWidth(), viewTree.getMeasuredHeight());
    }
}
