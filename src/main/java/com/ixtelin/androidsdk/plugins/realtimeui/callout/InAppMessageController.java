/*
 * Shows the SDK's in-app messages (popups, inline tooltips, passive nudges and onboarding flows)
 * over the host app and tears them down when screens or app state change. register() hooks into
 * the activity lifecycle and the "scr_events" and "system_events" streams, and onActivityResumed
 * keeps the current activity in a weak reference that showMessage later reads to obtain a context.
 * scheduleShow raises the "IN_LINE" showing flag, then after the config's delay showMessage
 * resolves the text and routeMessage hands the config to an add method that stores the new view in
 * one of the copy-on-write lists. The dismiss methods post work to the main thread that dismisses
 * entries and removes them from those lists. A separate path renders a message inside a tagged
 * WebView, using a script that loadJsSource fetches once.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.callout;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.ixtelin.androidsdk.core.EventListener;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.ce.ExecutionListener;
import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.core.utils.application.ActivityChangeListener;
import com.ixtelin.androidsdk.core.utils.network.IxtelinNetworkCallback;
import com.ixtelin.androidsdk.core.utils.network.NetworkResponse;
import com.ixtelin.androidsdk.plugins.realtimeui.InlineConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.MessageReadyListener;
import com.ixtelin.androidsdk.plugins.realtimeui.OnBeforeShowListener;
import com.ixtelin.androidsdk.plugins.realtimeui.PassiveNudgeMessage;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;
import com.ixtelin.androidsdk.plugins.realtimeui.dynamic.ContentSource;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives activity lifecycle callbacks through ActivityChangeListener and SDK events through
 * EventListener; register() must run first for either kind of callback to arrive.
 */
public class InAppMessageController extends ActivityChangeListener implements EventListener {
    private static final String TAG = "f";

    /**
     * Weak so a finished activity can still be collected; it is null until the first resume and is
     * replaced on each resume while not aborted.
     */
    private WeakReference<Activity> currentActivityRef = null;
    /**
     * Copy-on-write lists let the loops below remove entries while iterating, because each loop
     * walks a snapshot taken when it began.
     */
    private final CopyOnWriteArrayList<PopupMessage> popupMessages = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<InlineTooltip> inlineMessages = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<InlineNudge> nudgeMessages = new CopyOnWriteArrayList<>();
    public CopyOnWriteArrayList<OnboardingController> onboardingFlows = new CopyOnWriteArrayList<>();
    /**
     * Stays null until loadJsSource receives a 200 response; renderWebMessage refuses to show
     * anything while it is null.
     */
    private String jsSource = null;
    /** Set once the controller is unregistered: resumed activities are no longer tracked. */
    private volatile boolean aborted;

    /**
     * Set by register() from a class lookup; it gates the instanceof checks so AndroidX types are
     * only tested when they were found on the classpath.
     */
    private boolean hasAppCompat;
    private boolean hasFragmentActivity;

    /**
     * Registered recursively on resume, so destroying any fragment, nested ones included,
     * dismisses every message.
     */
    private final FragmentManager.FragmentLifecycleCallbacks fragmentLifecycleCallbacks =
            new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
                    Logger.debug(TAG, "onFragmentDestroyed");
                    dismissAllMessages();
                }
            };

    /**
     * Clears aborted so the controller can track activities again after an earlier unregister().
     */
    public void register() {
        aborted = false;
        // register for activity callbacks so that InApp notification
        // can retrieve the latest activity from weak-reference to show in-apps
        SDKController.getInstance().registerForActivityCallbacks(this);
        SDKController.getInstance().registerToEvent("scr_events", this);
        // also register for system event which would tell when entire app goes into background
        SDKController.getInstance().registerToEvent("system_events", this);
        // Class.forName throws when the library is absent, which leaves the flag false.
        try {
            Class.forName("androidx.appcompat.app.AppCompatActivity");
            hasAppCompat = true;
        } catch (ClassNotFoundException ignored) {
        }

        try {
            Class.forName("androidx.fragment.app.FragmentActivity");
            hasFragmentActivity = true;
        } catch (ClassNotFoundException ignored) {
        }
    }


    /**
     * The flag is raised before the delay so that other notifications stay blocked while this one
     * waits; the failure paths in showMessage and resolveMessageText lower it again.
     */
    public void scheduleShow(final InlineConfig config) {
        // before scheduling a UI, we need to intercept and keep UI manager aware that some notification
        // is being delivered or being scheduled. To make sure we can avoid another notification.
        UIManager.getInstance().setActionShowing("IN_LINE", true);

        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                showMessage(config);
            }
        };
        // The config's delay postpones the whole show, including the activity lookup, so the
        // activity used is the one current when the delay ends.
        SDKController.getInstance().dispatchToMainThread(runnable, config.getDelay());
    }

    /**
     * Only system_events is deregistered here; aborted is what stops onActivityResumed from
     * tracking new activities.
     */
    public void unregister() {
        aborted = true;
        SDKController.getInstance().deregisterFromEvent("system_events", this);
        dismissAllMessages();
    }


    /**
     * Records the resumed activity, then dismisses popups, onboarding flows and inline tooltips
     * whose stored activity name neither equals nor ends the resumed class name; nudges are not
     * checked. Example: resumed "com.app.HomeActivity" keeps a popup stored as "HomeActivity"
     * because of the suffix match, and dismisses one stored as "SettingsActivity".
     */
    @Override
    public void onActivityResumed(Activity activity) {
        if(!aborted) {
            if (currentActivityRef != null) {
                currentActivityRef.clear();
            }

            // AppCompatActivity extends FragmentActivity, so both branches run for an
            // AppCompatActivity.
            if (hasAppCompat) {
                if (activity instanceof AppCompatActivity) {
                    FragmentManager fragmentManager = ((AppCompatActivity) activity).getSupportFragmentManager();
                    if (fragmentManager != null) {
                        fragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, true);
                    }
                }
            }
            if (hasFragmentActivity) {
                if (activity instanceof FragmentActivity) {
                    FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
                    if (fragmentManager != null) {
                        fragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, true);
                    }
                }
            }
            // Set after the old reference is cleared, so getCurrentActivity3 and showMessage see
            // only the newest activity.
            currentActivityRef = new WeakReference<>(activity);
            String currentActivityName = activity.getClass().getName();
            
            for (PopupMessage popupMessage : popupMessages) {
                String activityName = popupMessage.getActivityName();
                // A popup stored with an empty activity name is never dismissed here, since every
                // name ends with "".
                if (!currentActivityName.equals(activityName) && !currentActivityName.endsWith(activityName)) {
                    popupMessage.dismiss();
                    popupMessages.remove(popupMessage);
                    // The flag is lowered once for each removed message.
                    UIManager.getInstance().setActionShowing("IN_LINE",false);
                }
            }
            for (OnboardingController onboardingFlow : onboardingFlows) {
                String activityName = onboardingFlow.getActivityName();
                if (!currentActivityName.equals(activityName) && !currentActivityName.endsWith(activityName)) {
                    // Onboarding flows are dismissed with 0 here, 1 on app background and 2 in the
                    // bulk dismissals.
                    onboardingFlow.dismiss(0);
                    onboardingFlows.remove(onboardingFlow);
                    UIManager.getInstance().setActionShowing("IN_LINE",false);
                }
            }
            for (InlineTooltip inlineMessage : inlineMessages) {
                String activityName = inlineMessage.getActivityName();
                if (!currentActivityName.equals(activityName) && !currentActivityName.endsWith(activityName)) {
                    inlineMessage.dismiss();
                    inlineMessages.remove(inlineMessage);
                    UIManager.getInstance().setActionShowing("IN_LINE",false);
                }
            }
            
        }
    }

    /**
     * Unregistering on pause limits the fragment callback to the foreground activity; unlike
     * resume, this runs even after unregister().
     */
    @Override
    public void onActivityPaused(Activity activity) {
        if (hasAppCompat) {
            if (activity instanceof AppCompatActivity) {
                FragmentManager fragmentManager =
                        ((AppCompatActivity) activity).getSupportFragmentManager();
                if (fragmentManager != null) {
                    fragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks);
                }
            }
        }
        if (hasFragmentActivity) {
            if (activity instanceof FragmentActivity) {
                FragmentManager fragmentManager =
                        ((FragmentActivity) activity).getSupportFragmentManager();
                if (fragmentManager != null) {
                    fragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks);
                }
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        UIManager.getInstance().refreshActivityState();
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        UIManager.getInstance().refreshActivityState();
    }

    /**
     * Any "scr_events" event dismisses everything, while a "BACKGROUND" system event dismisses
     * only the onboarding flows, on the main thread.
     */
    @Override
    public void onEvent(BaseIxtelinEvent event) {
        if (event.getEventType().equals("scr_events")) {
            dismissAllMessages();
        } else if (event.getEventType().equals("system_events")) {
            if (event.getEventName().equals("BACKGROUND")) {
                SDKController.getInstance().dispatchToMainThread(new Runnable() {
                    @Override
                    public void run() {
                        for (OnboardingController onboardingFlow : onboardingFlows) {
                            onboardingFlow.dismiss(1);
                            onboardingFlows.remove(onboardingFlow);
                        }
                    }
                }, 0);
            }
        }
    }

    /**
     * Finds a context first: the current activity's application context, with screenName set to
     * its class name. If there is no activity and the type is "inline" or "passive_nudge", it
     * falls back to the context of the OnBeforeShowListener's view and leaves screenName empty.
     * Any other type with no activity ends with the flag lowered.
     */
    private void showMessage(final InlineConfig config) {
        SDKController ixtelin = SDKController.getInstance();
        UIManager uiManager = UIManager.getInstance();
        Context context = null;

        String screenName = "";
        try {
            if (currentActivityRef != null && currentActivityRef.get() != null) {
                Activity activity = currentActivityRef.get();
                // The weak reference can be cleared between the two get() calls, so the fetched
                // value is checked again.
                if (activity == null) {
                    uiManager.setActionShowing("IN_LINE", false);
                    return;
                }
                screenName = activity.getClass().getName();
                context = activity.getApplicationContext();
            } else if (config.getType().equals("inline") ||
                    config.getType().equals("passive_nudge")) {
                OnBeforeShowListener onBeforeShowListener = uiManager.getOnBeforeShowListener();
                if (null != onBeforeShowListener) {
                    View view = onBeforeShowListener.getView();
                    if (null != view) {
                        context = view.getContext();
                    }
                }
            }

            if (context == null) {
                uiManager.setActionShowing("IN_LINE", false);
                return;
            }
            String type = config.getType();
            final Context ctx = context;
            final String activityName = screenName;
            // The resolved message text is what is passed on as tag; null means resolveMessageText
            // has already handled the failure.
            final String tag = resolveMessageText(config);
            if (tag == null)
                return;
            // Swipe-gesture configs that still need preparation are routed only when their ready
            // listener fires; every other config is routed at once.
            if (config.getActionType().equals("swipe_gesture") && config.needsPreparation() && !config.isPrepared()) {
                config.setOnReadyListener(new MessageReadyListener() {
                    @Override
                    public void onReady() {
                        routeMessage(config, ctx, tag, activityName, type);
                    }
                });
            } else {
                routeMessage(config, ctx, tag, activityName, type);
            }

        } catch (Exception e) {
            // Any failure while resolving or routing lowers the flag, so later messages are not
            // blocked.
            uiManager.setActionShowing("IN_LINE", false);
            Logger.e(TAG, e.getMessage(), null);
            ixtelin.logException("ilh_show", e);
        }
    }

    /**
     * Chooses the view by type; every type other than "passive_nudge" and "inline" becomes an
     * inline tooltip. A "passive_nudge" config must be a PassiveNudgeMessage, or the cast throws
     * and the catch lowers the flag.
     */
    private void routeMessage(InlineConfig config, Context ctx, String tag, String activityName, String type) {
        UIManager uiManager = UIManager.getInstance();
        SDKController ixtelin = SDKController.getInstance();
        try {
            switch (type) {
                case "passive_nudge":
                    addPassiveNudge((PassiveNudgeMessage) config, ctx, tag, activityName);
                    break;
                case "inline":
                    addPopupMessage(config, ctx, tag, activityName);
                    break;
                default:
                    addInlineMessage(ctx, config, tag);
                    break;
            }
        } catch (Exception e) {
            uiManager.setActionShowing("IN_LINE", false);
            Logger.e(TAG, e.getMessage(), null);
            ixtelin.logException("show", e);
        }
    }


    /**
     * An empty activityName means no activity was found, so the config is marked detached and the
     * popup keeps the empty name, which resume checks never dismiss; otherwise the popup takes the
     * config's activity name.
     */
    private void addPopupMessage(InlineConfig config, final Context context, final String tag, final String activityName) {
        if (activityName.isEmpty()) {
            config.markDetached();
        }

        final PopupMessage popup = new PopupMessage(tag, config, context);
        if (!activityName.isEmpty())
            popup.setActivityName(config.getActivityName());
        else
            popup.setActivityName(activityName);
        // Added before show(), so the dismiss paths can find the popup even when show() returns
        // false.
        popupMessages.add(popup);
        if (popup.show()) {
            Logger.i(TAG, "Message will be shown");
        }
    }


    /**
     * The third argument receives the resolved text from routeMessage and goes straight to the
     * InlineTooltip constructor; the tooltip's activity name comes from the config instead.
     */
    private void addInlineMessage(final Context context, final InlineConfig config, final String activityName) {
        final InlineTooltip inlineMessage = new InlineTooltip(context, config, activityName);

        inlineMessage.setActivityName(config.getActivityName());
        inlineMessage.setPosition(config.getPosition());
        inlineMessage.setBackground(config.getBackground());
        inlineMessage.setLayout(config.getLayout());
        inlineMessage.setArrowEnabled(config.isArrowEnabled());
        inlineMessage.setPadding(config.getPadding());
        inlineMessage.setCornerRadius(config.getCornerRadius());
        // Arrow size and colour are applied only when the arrow is enabled, and an empty colour
        // keeps the tooltip's own colour.
        if (config.isArrowEnabled()) {
            inlineMessage.setArrowSize(config.getArrowSize());
            String arrowColor = config.getArrowColor();
            if (!arrowColor.isEmpty())
                inlineMessage.setArrowColor(arrowColor);
        }
        inlineMessages.add(inlineMessage);
        if (inlineMessage.show()) {
            Logger.i(TAG, "Message will be shown ");
        }
    }

    /**
     * The flag is lowered at once on the caller's thread, while dismissal is posted to the main
     * thread. Popups, tooltips and nudges that are not showing stay in their lists; every
     * onboarding flow is dismissed.
     */
    private void dismissAllMessages() {
        UIManager.getInstance().setActionShowing("IN_LINE", false);
        SDKController.getInstance().dispatchToMainThread(new Runnable() {
            @Override
            public void run() {
                for (PopupMessage popupMessage : popupMessages) {
                    if (popupMessage.isShowing()) {
                        popupMessage.dismiss();
                        popupMessages.remove(popupMessage);
                    }
                }
                for (InlineTooltip inlineMessage : inlineMessages) {
                    if (inlineMessage.isShowing()) {
                        inlineMessage.dismiss();
                        inlineMessages.remove(inlineMessage);
                    }
                }
                for (InlineNudge nudgeMessage : nudgeMessages) {
                    if (nudgeMessage.isShowing()) {
                        nudgeMessage.dismiss();
                        nudgeMessages.remove(nudgeMessage);
                    }
                }
                for (OnboardingController onboardingFlow : onboardingFlows) {
                    onboardingFlow.dismiss(2);
                    onboardingFlows.remove(onboardingFlow);
                }
            }
        }, 0);
    }

    /**
     * Uses the same detached rule as popups; the nudge gets no activity name, so only the bulk
     * dismissals and dismissMessagesExcept remove it.
     */
    private void addPassiveNudge(final PassiveNudgeMessage popupMessage, final Context context, final String tag, final String activityName) {
        if (activityName.isEmpty()) {
            popupMessage.markDetached();
        }
        final InlineNudge popup = new InlineNudge(context, popupMessage, tag);
        nudgeMessages.add(popup);
        popup.show();
    }

    /**
     * Returns the config's static text unless it uses an app event. With a blank key (after
     * trimming) the whole event value is used, otherwise the attribute named by the key. If that
     * gives null and the session attributes lack the event, it logs, lowers the flag and returns
     * null; if the session does have it, the config is switched to read that session attribute and
     * text stays null.
     */
    public String resolveMessageText(InlineConfig config) {

        String text = config.getText();
        if (config.usesAppEvent()) {
            String eventName = config.getAppEventName();
            String eventKey = config.getAppEventKey();
            if (TextUtils.isEmpty(eventKey.trim())) {
                text = UIManager.getInstance().getAppEventValue(eventName);
            } else {
                text = UIManager.getInstance().getAttributeValue(eventName, eventKey);
            }
            if (text == null) {
                if (!SDKController.getInstance().getSessionAttributes().has(eventName)) {
                    Logger.e(TAG, "Failed to find the app_event with name: " + eventName, null);
                    UIManager.getInstance().setActionShowing("IN_LINE", false);
                    return null;
                } else {

                    config.useSessionAttribute();
                    config.setSessionAttributeName(eventName);
                }
            }
        }
        return text;
    }

    /**
     * The first step supplies the delay and the activity name; the flow is built on the main
     * thread with the SDK's context rather than an activity's.
     */
    private void showOnboarding(final ArrayList<InlineConfig> messages,
                                final String activityName,
                                final String tag) {
        final InlineConfig config = messages.get(0);
        SDKController.getInstance().dispatchToMainThread(new Runnable() {

            @Override
            public void run() {
                try {
                    OnboardingController onboardingFlow = new OnboardingController(SDKController.getInstance().getContext(),
                            messages,
                            activityName,
                            tag);
                    onboardingFlows.add(onboardingFlow);
                    onboardingFlow.setActivityName(config.getActivityName());
                    if (onboardingFlow.show()) {
                        Logger.i(TAG, "Onboarding steps will be shown");
                    }
                } catch (Exception e) {
                }
            }
        }, config.getDelay());
    }

    /**
     * Called each time a step becomes ready, it shows nothing until the map holds every position,
     * then builds the steps in order 0..size-1. Example with size 3: steps 0 and 2 are ready at
     * once (map size 2), and when step 1's listener fires the size reaches 3 and [0,1,2] is shown.
     */
    private void collectOnboardingSteps(HashMap<Integer, InlineConfig> messages, int size, String activityName, String tag) {
        if (messages.size() == size) {
            UIManager.getInstance().setActionShowing("IN_LINE", true);
            ArrayList<InlineConfig> toShow = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                toShow.add(messages.get(i));
            }
            showOnboarding(toShow, activityName, tag);
        }
    }

    /**
     * The list must be non-empty, since the first element is read unguarded; nothing happens
     * unless that first step is multi-step. The map is keyed by position, so steps may become
     * ready in any order.
     */
    public void prepareOnboarding(ArrayList<InlineConfig> messages, String activityName, String tag) {
        if (messages.get(0).isMultiStep()) {
            final int size = messages.size();
            final HashMap<Integer, InlineConfig> display_items = new HashMap<>();

            for (int i = 0; i < size; i++) {
                final InlineConfig message = messages.get(i);
                final int position = i;
                if (message.needsPreparation() && !message.isPrepared()) {
                    message.setOnReadyListener(new MessageReadyListener() {
                        @Override
                        public void onReady() {
                            display_items.put(position, message);
                            collectOnboardingSteps(display_items, size, activityName, tag);
                        }
                    });
                } else {
                    display_items.put(position, message);
                    collectOnboardingSteps(display_items, size, activityName, tag);
                }
            }
        }
    }

    /**
     * Null before the first resume or once the activity has been collected.
     */
    public Activity getCurrentActivity3() {
        return currentActivityRef != null ? currentActivityRef.get() : null;
    }

    /**
     * True only for source types "s" and "v"; a null source is false.
     */
    public boolean isValidConfig(final ContentSource source) {
        if (source == null) {
            return false;
        }
        return "s".equals(source.getSourceType()) || "v".equals(source.getSourceType());
    }

    /**
     * Each guard below logs and lowers the flag: an API level below KitKat (evaluateJavascript
     * needs API 19), a script not yet loaded, an empty view tag, no current activity, a tagged
     * view that is not a WebView, or JavaScript disabled in it. After the guards, the title is
     * evaluated first and the description is chained after it.
     */
    public void renderWebMessage(final InlineConfig config) {
        boolean hasTitle = config.hasTitle();
        boolean hasDescription = config.hasDescription();

        final JSONObject json = config.getConfigJson();

        final ContentSource title = hasTitle ? config.getTitleSource() : null;

        final ContentSource description = hasDescription ? config.getDescriptionSource() : null;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            Logger.e(TAG, "Min SDK version check failed", null);
            UIManager.getInstance().setActionShowing("IN_LINE", false);
            return;
        }

        if (jsSource == null) {
            Logger.e(TAG, "Failed to show, source is null", null);
            UIManager.getInstance().setActionShowing("IN_LINE", false);
            return;
        }
        final String tag = config.getViewTag();
        if (TextUtils.isEmpty(tag)) {
            Logger.e(TAG, "Tag can't be empty or null", null);
            UIManager.getInstance().setActionShowing("IN_LINE", false);
            return;
        }
        final Activity activity = ContextEvaluator.getInstance().getCurrentActivity();
        if (activity == null) {
            Logger.e(TAG, "Failed to show, activity is NULL", null);
            UIManager.getInstance().setActionShowing("IN_LINE", false);
            return;
        }
        // Searching from the decor view covers the activity's whole view tree; a missing view
        // yields null, which fails the instanceof check.
        View targetView = activity.getWindow().getDecorView().findViewWithTag(tag);
        if (!(targetView instanceof WebView)) {
            Logger.e(TAG, "Failed to show, Invalid View", null);
            UIManager.getInstance().setActionShowing("IN_LINE", false);
            return;
        }
        final WebView webView = (WebView) targetView;
        final Context current = webView.getContext();
        if (!webView.getSettings().getJavaScriptEnabled()) {
            Logger.e(TAG, "Failed to show, JS is not enabled for the WebView", null);
            UIManager.getInstance().setActionShowing("IN_LINE", false);
            return;
        }

        // Writes the evaluated description into text_config and drops its script entry before
        // showing; on an evaluation error it returns without showing, while a JSON error is only
        // logged and the show still goes ahead.
        final ExecutionListener listener = new ExecutionListener() {
            @Override
            public void onAfterExecute(Object result, boolean error) {
                if (error) {
                    Logger.e(TAG, "Failed to show, error in getting description", null);
                    return;
                }

                try {
                    json.getJSONObject("text_config").put("text", result.toString());
                    if (json.getJSONObject("text_config").has("script")) {
                        json.getJSONObject("text_config").remove("script");
                    }
                } catch (JSONException ex) {
                    Logger.e(TAG, "Failed to show, error in parsing description config", null);
                }

                showInWebView(webView, config);
            }

        };

        if (title != null) {
            // After the title result is written, the description is evaluated next if there is
            // one; with no description, the WebView is shown only when the title source is of type
            // "s" or "v".
            ConfigRenderer.evaluate(config.getTitleContent(), title, (result, error) -> {
                if (error) {
                    Logger.e(TAG, "Failed to show, error in getting title", null);
                    return;
                }
                try {
                    json.getJSONObject("title_config").put("text", result.toString());
                    if (json.getJSONObject("title_config").has("script")) {
                        json.getJSONObject("title_config").remove("script");
                    }
                } catch (JSONException ex) {
                    Logger.e(TAG, "Failed to show, error in parsing title config", null);
                }

                if (description != null)
                    ConfigRenderer.evaluate(config.getDescriptionContent(), description, listener, current);
                else if (isValidConfig(title))
                    showInWebView(webView, config);
            }, current);
        } else if (description != null) {
            ConfigRenderer.evaluate(config.getDescriptionContent(), description, listener, current);
        }

        // Runs right after any evaluation has been started, without waiting for its callback; with
        // neither source of type "s" or "v", the WebView is shown with the config as it stands.
        if (!isValidConfig(title) && !isValidConfig(description)) {
            showInWebView(webView, config);
        }
    }

    /**
     * The script is injected inside an immediately invoked function so its top-level names stay
     * local, and then the show call is made; the web view mode is inserted unquoted, as raw
     * JavaScript.
     */
    public void showInWebView(WebView webView, InlineConfig config) {
        webView.evaluateJavascript("(function() { " + jsSource + " })();", null);
        // the config JSON, message id and message name are passed as escaped JS string literals so quotes in texts don't break the call
        String args = JSONObject.quote(config.getConfigJson().toString()) + ", " +
                config.getWebViewMode() + ", " +
                JSONObject.quote(String.valueOf(config.getMessageId())) + ", " +
                JSONObject.quote(String.valueOf(config.getMessageName()));
        // The && guard makes the call a no-op when the injected script has not defined
        // window.IxtelinRTM.
        webView.evaluateJavascript("javascript:window.IxtelinRTM&&window.IxtelinRTM.show(" + args + ");", null);
    }

    /**
     * The lock covers only the check and the start of the request; jsSource is assigned later from
     * the network callback. A non-200 response leaves it null, so a later call fetches again.
     */
    public void loadJsSource(String cdnHost) {
        synchronized (this) {
            if (jsSource == null) {
                SDKController.getInstance().getDataFromServer(cdnHost, new IxtelinNetworkCallback() {
                    @Override
                    public void onComplete(NetworkResponse networkResponse) {
                        if (networkResponse.getCode() != 200) {
                            Logger.e(TAG, "Failed get source", null);
                            return;
                        }
                        jsSource = networkResponse.getResponseString();
                    }
                });
            }
        }
    }

    /**
     * Works like dismissAllMessages but passes "screen_change" to each dismiss and leaves the
     * "IN_LINE" flag alone.
     */
    public void dismissOnScreenChange() {
        SDKController.getInstance().dispatchToMainThread(new Runnable() {
            @Override
            public void run() {
                for (PopupMessage popupMessage : popupMessages) {
                    if (popupMessage.isShowing()) {
                        popupMessage.dismiss("screen_change");
                        popupMessages.remove(popupMessage);
                    }
                }
                for (InlineTooltip inlineMessage : inlineMessages) {
                    if (inlineMessage.isShowing()) {
                        inlineMessage.dismiss("screen_change");
                        inlineMessages.remove(inlineMessage);
                    }
                }
                for (InlineNudge nudgeMessage : nudgeMessages) {
                    if (nudgeMessage.isShowing()) {
                        nudgeMessage.dismiss("screen_change");
                        nudgeMessages.remove(nudgeMessage);
                    }
                }
                for (OnboardingController onboardingFlow : onboardingFlows) {
                    onboardingFlow.dismiss(2);
                    onboardingFlows.remove(onboardingFlow);
                }
            }
        }, 0);
    }

    /**
     * On the main thread, dismisses messages on the given screen whose id differs from
     * currentMessageId; nudges are compared by the value of scheduleShow() and onboarding flows by
     * getActivityName(). Example: with id "42" on "HomeActivity", a popup there with id "42"
     * stays, one with id "7" is dismissed, and popups on other screens are untouched.
     */
    public void dismissMessagesExcept(
            String currentMessageId,
            String activityName) {

        SDKController.getInstance().dispatchToMainThread(new Runnable() {
            @Override
            public void run() {
                for (PopupMessage popupMessage : popupMessages) {
                    if (popupMessage.getScreenName().equals(activityName)) {
                        if (!popupMessage.getTooltipId().equals(currentMessageId)) {
                            popupMessage.dismiss();
                            popupMessages.remove(popupMessage);
                        }
                    }
                }
                for (InlineTooltip inlineMessage : inlineMessages) {
                    if (inlineMessage.getScreenName().equals(activityName)) {
                        if (!inlineMessage.getTooltipId().equals(currentMessageId)) {
                            inlineMessage.dismiss();
                            inlineMessages.remove(inlineMessage);
                        }
                    }
                }
                for (InlineNudge nudgeMessage : nudgeMessages) {
                    if (nudgeMessage.getScreenName().equals(activityName)) {
                        if (!nudgeMessage.scheduleShow().equals(currentMessageId)) {
                            nudgeMessage.dismiss();
                            nudgeMessages.remove(nudgeMessage);
                        }
                    }
                }
                for (OnboardingController onboardingFlow : onboardingFlows) {
                    if (onboardingFlow.getScreenName().equals(activityName)) {
                        if (!onboardingFlow.getActivityName().equals(currentMessageId)) {
                            onboardingFlow.dismiss(2);
                            onboardingFlows.remove(onboardingFlow);
                        }
                    }
                }
            }
        }, 0);
    }
}
