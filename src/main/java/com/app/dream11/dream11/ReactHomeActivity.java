package com.app.dream11.dream11;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import com.app.dream11.model.DataHolderFactory;
import com.app.dream11.model.FlowState;

import common.CrashReporter;
import common.DeepLinkManager;
import common.EventPayload;
import common.ReactEventEmitter;
import common.RepositoryProvider;
import core.FlowNavigator;
import o.InitialParams;
import o.InitialParamsBundler;
import o.RouteParams;

import o.InitialPropsDelegate;

/**
 * The app's launcher and home screen: the React Native host of the JS app. The intent's extras
 * (e.g. "route" and its params) reach JS as the root's initial props, so the JS side opens the
 * screen they name. A BaseActivity (its native fragments need one) that hosts React through its
 * ReactActivityDelegate, as ReactActivity does.
 */
public class ReactHomeActivity extends BaseActivity implements DefaultHardwareBackBtnHandler {
    /**
     * The name of the JS root component that the delegate mounts, passed through
     * getMainComponentName.
     */
    public static final String MAIN_COMPONENT_NAME = "App";
    /**
     * Created in a field initializer, so createReactActivityDelegate runs during construction,
     * before onCreate. An override must not rely on fields that a subclass sets later.
     */
    private final ReactActivityDelegate delegate = createReactActivityDelegate();

    /**
     * The intent that opens this screen on a JS route: the route under "route" and its params as
     * the other extras (they become the root's initial props), with the caller's intent flags.
     */
    public static Intent createIntent(Context context, InitialParams args, int flags) {
        Intent intent = new Intent(context, ReactHomeActivity.class);
        intent.putExtras(InitialParamsBundler.toBundle(args));
        // addFlags adds the caller's flags to any already set rather than replacing them.
        intent.addFlags(flags);
        return intent;
    }

    /** The intent that opens this screen on a route with the caller's intent flags (o.ReactNavigator). */
    public static Intent createIntent(Context context, RouteParams routeParams, int flags) {
        return createIntent(context, routeParams.toInitialParams(), flags);
    }

    /** The intent that opens this screen on the route JS asked for (RN_FLOW). */
    public static Intent newIntent(Context context, RouteParams routeParams) {
        // Uses no extra intent flags (0).
        return createIntent(context, routeParams.toInitialParams(), 0);
    }

    protected String getMainComponentName() {
        return MAIN_COMPONENT_NAME;
    }

    protected ReactActivityDelegate createReactActivityDelegate() {
        return new InitialPropsDelegate(this, getMainComponentName());
    }

    /**
     * Screens shown over another one (the transparent subclass) return false and keep the window
     * see-through.
     */
    public boolean shouldUseWindowBackground() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (!getIntent().hasExtra("route") && !getIntent().hasExtra(FlowNavigator.EXTRA_FLOW_STATE)) {
            // opened as the launcher: the first screen follows the stored session
            FlowState first = new DeepLinkManager(DataHolderFactory.getInstance().getProvider(), new RepositoryProvider()).getNextNavigation(false).get();
            // The route and flow state are put in the intent before super.onCreate and
            // delegate.onCreate, so both read it as if the activity had been started on that
            // route.
            getIntent().putExtra("route", first.getFlowState().getString()).putExtra(FlowNavigator.EXTRA_FLOW_STATE, first);
        }
        super.onCreate(savedInstanceState);
        delegate.onCreate(savedInstanceState);
        if (!shouldUseWindowBackground()) {
            // A transparent window background lets the screen beneath show through.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /** The mobile-verify flow (FlowStates.ACTION_VERIFY_MOBILE_NUMBER names this screen) shows the OTP sheet over it. */
    @Override
    public boolean handleFlowState(FlowState flowState) {
        // the chat list's group invite (ChatListPresenter.openChatInvite) shows the group's join sheet
        if (flowState.getFlowState() == com.app.dream11.utils.FlowStates.GROUP_INVITE_POPUP) {
            com.app.dream11.chat.groups.GroupJoinFlowKt.startGroupJoinFlow(this, flowState, null);
            return true;
        }
        // Any other state goes to the base, which returns false, so performFlowOperation hands it
        // to FlowNavigator.
        if (flowState.getFlowState() != com.app.dream11.utils.FlowStates.ACTION_VERIFY_MOBILE_NUMBER) {
            return super.handleFlowState(flowState);
        }
        com.app.dream11.mobileverify.MobileVerifyBottomSheet sheet = new com.app.dream11.mobileverify.MobileVerifyBottomSheet();
        sheet.setFlowState(flowState);
        // The flow state's string serves as the sheet's fragment tag.
        sheet.show(getSupportFragmentManager(), flowState.getFlowState().getString());
        return true;
    }

    /**
     * Asks the JS navigator to open a route ("FLIP_NAVIGATE": routeName, routeParams and how to apply
     * it); dropped while no React instance runs.
     */
    public void navigate(Map<String, ?> params, String routeName, FlipNavigate navigationType) {
        HashMap<String, Serializable> event = new HashMap<>();
        event.put("isNative", false);
        event.put("routeName", routeName);
        // The params are copied into a new HashMap, so a null map throws NullPointerException, and
        // later changes to the caller's map are not sent.
        event.put("routeParams", new HashMap<>(params));
        event.put("navigationType", navigationType.name());
        ReactEventEmitter.emit(getReactInstanceManager().getCurrentReactContext(), "FLIP_NAVIGATE",
                new EventPayload.Types.MapPayload(event), true);
    }

    /** Opens the screen a flow state stands for (o.ScreenResolver: a JS route in place, else the React navigator). */
    public void navigate(FlowState flowState) {
        o.ScreenResolver.handlePostHomeActivity(flowState, this);
    }

    /**
     * Opens a web page in the JS web view (the url and how it opens, e.g. "webview"), on top of the
     * current route.
     */
    public void openPage(String url, String type) {
        HashMap<String, Serializable> params = new HashMap<>();
        params.put("url", url);
        params.put("type", type);
        // The page is pushed on the JS stack, so going back returns to the route underneath.
        navigate(params, com.garmeza.feature.react.ReactRoute.RNWebView.name(), FlipNavigate.PUSH);
    }

    /** The last Play Store update check's answer (JS's checkPlayStoreAppUpdate); empty before one completes. */
    private final HashMap<String, Object> appUpdateInfo = new HashMap<>();

    /**
     * What the last Play Store update check found ("updateAvailability", "availableVersionCode");
     * each call also starts a new check, whose answer the next call returns.
     */
    public HashMap<String, Object> getAppUpdateInfo() {
        // The copy is taken before the new check starts. The caller therefore gets the previous
        // answer even if the listener fires at once. For example, the first call returns {} and
        // the second returns what the first call's check stored.
        HashMap<String, Object> last = new HashMap<>(appUpdateInfo);
        createAppUpdateManager(this).getAppUpdateInfo()
                .addOnSuccessListener(info -> {
                    appUpdateInfo.put("updateAvailability", info.updateAvailability());
                    appUpdateInfo.put("availableVersionCode", info.availableVersionCode());
                });
        return last;
    }

    private static FakeAppUpdateManager fakeUpdateStore;
    private static Context fakeUpdateStoreApp;

    /**
     * The app's update manager: the Play Store's when the setting "app.update.store" is "play";
     * else (the default: no Play Store here) Play Core's own stand-in of the store, one per app,
     * which reports no update unless a test sets one.
     */
    public static AppUpdateManager createAppUpdateManager(Context context) {
        // Read from JVM system properties on every call, so only the exact value "play" selects
        // the real store.
        if ("play".equals(System.getProperty("app.update.store"))) {
            return AppUpdateManagerFactory.create(context);
        }
        Context app = context.getApplicationContext();
        if (fakeUpdateStoreApp != app) {
            fakeUpdateStore = new FakeAppUpdateManager(app);
            fakeUpdateStoreApp = app;
        }
        return fakeUpdateStore;
    }

    /**
     * Screen state that JS reports through the methods below.
     */
    private boolean bottomTabsReady;
    private boolean homeVisible;
    private String chatWindowGroupId = "";

    /** JS has drawn the home's bottom tabs. */
    public void onBottomTabsReady() {
        bottomTabsReady = true;
    }

    /** Whether the home tab is the one in front (JS tells it when the bottom tab changes). */
    public void setHomeVisible(boolean visible) {
        homeVisible = visible;
    }

    /** The group whose chat window is open ("" when none is). */
    public void setChatWindowFocus(boolean inFocus, String groupId) {
        // Out of focus, or a null groupId, both clear the value to "". For example, (true, null)
        // gives "" and (true, "g1") gives "g1".
        chatWindowGroupId = inFocus && groupId != null ? groupId : "";
    }

    /**
     * Offers the Play Store update from the side drawer: "immediate" blocks the app until it is
     * updated, any other type downloads in the background; nothing happens when no update is out.
     */
    public void showAppUpdate(String type) {
        final AppUpdateManager manager = createAppUpdateManager(this);
        // Any type other than "immediate", including null, gives FLEXIBLE.
        final int updateType = "immediate".equals(type) ? AppUpdateType.IMMEDIATE : AppUpdateType.FLEXIBLE;
        manager.getAppUpdateInfo().addOnSuccessListener(info -> {
            // The flow starts only when an update is out and the store allows this type. Otherwise
            // the listener does nothing and no error is reported.
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(updateType)) {
                try {
                    // The flow's answer comes back in onActivityResult under
                    // APP_UPDATE_REQUEST_CODE. BaseActivity finds no pending entry for it and
                    // ignores it, and the delegate then receives it.
                    manager.startUpdateFlowForResult(info, updateType, this, APP_UPDATE_REQUEST_CODE);
                } catch (IntentSender.SendIntentException e) {
                    CrashReporter.report(e);
                }
            }
        });
    }

    /**
     * The request code that the update flow's result comes back with.
     */
    private static final int APP_UPDATE_REQUEST_CODE = 1101;

    /** JS's callback to the home screen (o.HomeActivityCallback): JS has drawn the home, as onBottomTabsReady. */
    public static void handleHomeCallback(ReactHomeActivity activity) {
        activity.onBottomTabsReady();
    }

    /** JS's reset callback (o.HomeActivityResetCallback): drops the permission listener a native module left set. */
    public static void handleResetCallback() {
        o.ReactNativeManager.setPermissionResultCallback(null);
    }

    /** Opens a JS route on top of the current one (how: push, reset, clear). */
    public void openReactRoute(Map<String, ?> params, String routeName, FlipNavigate navigationType) {
        HashMap<String, Serializable> routeParams = new HashMap<>();
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            Object value = entry.getValue();
            // Serializable values pass unchanged, other values become their toString() text, and
            // null stays null. Keys go through String.valueOf, so a null key becomes "null".
            routeParams.put(String.valueOf(entry.getKey()), value instanceof Serializable ? (Serializable) value : (value == null ? null : value.toString()));
        }
        navigate(routeParams, routeName, navigationType);
    }

    /** Opens a JS route with a flow state's extras (the group join sheet's name for openReactRoute). */
    public void startReactRoute(Map<String, ?> params, String routeName, FlipNavigate navigationType) {
        openReactRoute(params, routeName, navigationType);
    }

    /** Shows a JS route (pushed on the current stack). */
    public void showReactRoute(Map<String, ?> params, String routeName) {
        openReactRoute(params, routeName, FlipNavigate.PUSH);
    }

    /** Opens a URL in the JS web view. */
    public void openUrl(String url, String type) {
        openPage(url, type);
    }

    /** Starts the JS contest-join helper with its parameters. */
    public void startContestJoinHelper(Map<String, ?> params) {
        // The contest-join helper is pushed on the current JS stack.
        openReactRoute(params, com.garmeza.feature.react.ReactRoute.ContestJoinInitiator.name(), FlipNavigate.PUSH);
    }

    /** Opens a chat (group or DM window) by its channel url. */
    public void openChat(boolean isGroup, String channelUrl) {
        HashMap<String, Serializable> params = new HashMap<>();
        // The channel url goes under "groupId" for both group and DM windows. Only the route name
        // differs between them.
        params.put("groupId", channelUrl);
        navigate(params, (isGroup ? com.garmeza.feature.react.ReactRoute.GroupChatWindow : com.garmeza.feature.react.ReactRoute.DMChatWindow).name(), FlipNavigate.PUSH);
    }

    /** Permission answers also reach the listener a native module set (the bridge's requestPermission), as in D11ReactActivity. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The listener is read on every answer, so once handleResetCallback clears it, later
        // answers reach only super.
        kotlin.jvm.functions.Function3<Integer, String[], int[], kotlin.Unit> listener = o.ReactNativeManager.getPermissionResultCallback();
        if (listener != null) {
            listener.invoke(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each lifecycle call reaches BaseActivity first and then the delegate. For onResume, this
        // means ErrorHandler is pointed at this screen before React resumes.
        delegate.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        delegate.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // BaseActivity disposes its subscriptions first, then the React delegate tears down.
        delegate.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both receive every result. BaseActivity completes only its own pending codes, and the
        // delegate passes the result on to React.
        delegate.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // The delegate sees the intent first; the base class's onNewIntent runs only when the
        // delegate returns false.
        if (!delegate.onNewIntent(intent)) {
            super.onNewIntent(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // React gets the back press first. The activity's normal back runs only when the delegate
        // returns false.
        if (!delegate.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void invokeDefaultOnBackPressed() {
        // Called by React when JS does not consume the back press. It goes straight to super so
        // the call does not re-enter the delegate through onBackPressed.
        super.onBackPressed();
    }

    protected ReactInstanceManager getReactInstanceManager() {
        return delegate.getReactInstanceManager();
    }
}
