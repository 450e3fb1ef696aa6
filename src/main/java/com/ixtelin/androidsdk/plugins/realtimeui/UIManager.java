/*
 * Receives SDK events and turns them into on-screen messages: full-screen in-app popups, single
 * inline messages, multi-step onboarding flows and the Play in-app review flow. parseConfig fills
 * the message maps from a JSON config, and onEvent later looks messages up by uuid and shows them.
 * The local showing flags and ContextEvaluator's global "action being shown" flag together decide
 * through canShowMessage whether a new message may appear. init must run first, because it
 * subscribes to events, stores the context that rotation checks read, and sets the SDK version
 * that parseConfig compares against min_version. Every analytics event funnels through
 * logAttributedEvent, which adds per-message attributes and fires the after-show and after-dismiss
 * callbacks.
 */
package com.ixtelin.androidsdk.plugins.realtimeui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.WindowManager;

import com.ixtelin.androidsdk.core.IxtelinSDK;
import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.core.EventListener;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;
import com.ixtelin.androidsdk.core.utils.BidiEvents;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.realtimeui.callout.InAppMessageController;
import com.ixtelin.androidsdk.plugins.realtimeui.videoinapp.InAppPopupController;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;


import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implemented as a process-wide singleton; the public static helpers all act on the one instance
 * that getInstance returns.
 */
public final class UIManager implements EventListener {
    static final String TAG = UIManager.class.getSimpleName();

    /**
     * Guards the rotation check together with scheduling a show, so a rotation that clears the
     * showing flags can't interleave with a message being set up.
     */
    private final Object lock = new Object();
    private final static String IN_LINE = "IN_LINE";
    private final static String IN_APP = "IN_APP";
    /**
     * Created lazily on the first getInstance call and never replaced afterwards.
     */
    private static UIManager instance = null;
    /**
     * Set by init from a runtime class lookup; it decides both subscribing and unsubscribing
     * INAPP_REVIEW, and whether that event is acted on.
     */
    private boolean reviewAvailable;
    private final InAppMessageController inlineMessageManager;
    private final InAppPopupController overlayManager;
    /**
     * Onboarding flows keyed by config uuid; each list holds the flow's steps sorted by their
     * "step" value and renumbered from 1.
     */
    private final HashMap<String, ArrayList<InlineConfig>> multiMessageLists = new HashMap<>();
    /**
     * Single inline messages, including passive nudges, keyed by config uuid; removeInline drops
     * an entry once it has done its work.
     */
    private final HashMap<String, InlineConfig> singleMessages = new HashMap<>();
    /**
     * Parsed in-app popup configs keyed by config uuid; onEvent only shows ids that are present
     * here.
     */
    private final HashMap<String, VideoInAppConfig> inAppMessages = new HashMap<>();
    /**
     * appInForeground starts true, so in-app messages may show before any system event arrives;
     * any system event other than FOREGROUND sets it false.
     */
    private boolean inAppShowing = false, inLineShowing = false, appInForeground = true;
    private int sdkVersion;
    private BidiEvents bidiEvents;
    /**
     * pendingUuid is the in-app message most recently accepted for showing; the navigation and
     * screen handlers pass it to the overlay controller.
     */
    private String lastScreenEvent, pendingUuid;
    /**
     * Copied from the accepted in-app config: the first from dismissOnNavigation, the second from
     * dismissOnScreenChange. Both are false when the stored config is null.
     */
    private boolean pendingInAppVisible, pendingInAppDismissable;
    /**
     * The "attr" object from each config's meta, keyed by uuid, merged into every analytics event
     * logged for that id.
     */
    private final HashMap<String, JSONObject> messageAttributes = new HashMap<String, JSONObject>();
    /**
     * The latest non-empty viewId reported by each clt event, keyed by event name; getViewId
     * resolves event-bound messages through it.
     */
    private final ConcurrentHashMap<String, String> viewIds = new ConcurrentHashMap<>();
    /**
     * additional_info from clt events, keyed by event name. A key that repeats across events is
     * turned into a JSON array by accumulate, and getAttributeValue reads its last element.
     */
    private final ConcurrentHashMap<String, JSONObject> additionalInfoByEvent = new ConcurrentHashMap<>();
    /**
     * Per uuid, slot 0 holds the allowed number of impressions (frequency count, default 1) and
     * slot 1 holds how many times the message was shown.
     */
    private final ConcurrentHashMap<String, SparseIntArray> shownCounts = new ConcurrentHashMap<>();
    /**
     * Held weakly so the manager doesn't keep the context alive; updateRotation reads the window
     * service through it.
     */
    private WeakReference<Context> contextRef = null;
    /**
     * Integer.MAX_VALUE marks that no rotation has been sampled yet; the first sample is stored
     * without clearing any flag.
     */
    private int lastRotation = Integer.MAX_VALUE;
    private ApxActionCallbacks actionCallbacks = null;

    private UIManager() {
        inlineMessageManager = new InAppMessageController();
        overlayManager = new InAppPopupController();
    }

    /**
     * Returns 0 for an unknown uuid, for a null array, or for a missing slot, so an unparsed uuid
     * reads as frequency 0 and count 0.
     */
    private int getCount(String uuid, int type) {
        if (shownCounts.containsKey(uuid)) {
            SparseIntArray array = shownCounts.get(uuid);
            if (array != null) {
                return array.get(type, 0);
            }
        }
        return 0;
    }

    private OnBeforeShowListener onBeforeShowListener;

    public static UIManager getInstance() {
        if (instance == null) instance = new UIManager();
        return instance;
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    public static void registerOnBeforeShowListener(OnBeforeShowListener listener) {
        getInstance().onBeforeShowListener = listener;
    }

    public static void setApxActionCallbacks(ApxActionCallbacks callbacks) {
        getInstance().setActionCallbacks(callbacks);
    }

    private void setActionCallbacks(ApxActionCallbacks callbacks) {
        actionCallbacks = callbacks;
    }

    public String getMessageId(InlineConfig config) {
        return inlineMessageManager.resolveMessageText(config);
    }

    /**
     * Must run before parseConfig, since parseSingleConfig and parseMultiConfig compare
     * min_version with the sdkVersion set here; an unset version is 0 and fails any positive
     * minimum.
     */
    public void init(Context context, int version) {
        this.sdkVersion = version;
        SDKController controller = SDKController.getInstance();
        controller.registerToEvent("DROP", this);
        controller.registerToEvent(IN_APP, this);
        controller.registerToEvent("PRE_IN_APP", this);
        controller.registerToEvent("DISMISS_IN_APP", this);
        controller.registerToEvent(IN_LINE, this);
        controller.registerToEvent("ONBOARDING", this);
        reviewAvailable = false;
        // INAPP_REVIEW is only subscribed when the Play in-app review API can be loaded at runtime. The
        // same flag is checked again when the event arrives.
        try {
            Class.forName("com.google.android.play.core.review.ReviewManager");
            reviewAvailable = true;
        } catch (ClassNotFoundException e) {/* review API not available */}
        if (reviewAvailable) {
            controller.registerToEvent("INAPP_REVIEW", this);
        }
        controller.registerToEvent("system_events", this);
        controller.registerToEvent("clt_events", this);
        controller.registerToEvent("navigation_events", this);
        controller.registerToEvent("scr_events", this);
        // Subscriptions come first, and then the two controllers register their own hooks.
        inlineMessageManager.register();
        overlayManager.registerCallbacks();
        // Both flags are reset because unregisterEvents leaves them true, and canShowMessage would
        // otherwise refuse every message after a re-init.
        inAppShowing = false;
        inLineShowing = false;
        contextRef = new WeakReference<>(context);
    }

    public void setBidiEvents(BidiEvents bidiEvents) {
        this.bidiEvents = bidiEvents;
    }

    /**
     * Deletes every file in the SDK files directory whose name starts with prefix followed by
     * uuid, but only once the shown count has reached the frequency. Example: frequency 2 and
     * count 1 keep the files, while count 2 deletes them. An unknown uuid reads 0 >= 0 and also
     * deletes.
     */
    public void removeFilesWithPrefix(final String uuid, String prefix) {
        int count = getCount(uuid, 1);
        int frequency = getCount(uuid, 0);
        if (count >= frequency) {
            File filesDir = new File(SDKController.getInstance().getFilesDirPath());
            File[] files = filesDir.listFiles();
            // listFiles returns null when the directory is missing or unreadable, and then nothing
            // is removed.
            if (files != null) {
                for (File f : files) {
                    if (f.getName().startsWith(prefix + uuid)) {
                        f.delete();
                    }
                }
            }
        }
    }

    /**
     * This and the other log helpers build an Attributes object with at most one extra key and
     * pass it to logAttributedEvent, which adds id, message name and stored message attributes.
     */
    public void logEvent(String eventName, String id, String message) {
        logAttributedEvent(eventName, id, message, new Attributes());
    }

    public void logStepEvent(String eventName, String id, String message, int step){
        Attributes attributes = new Attributes();
        attributes.putAttribute("step", step);
        logAttributedEvent(eventName, id, message, attributes);
    }

    public void logEventWithAttributes(String eventName, String id, String message, Attributes attributes){
        logAttributedEvent(eventName, id, message, attributes);
    }

    public void logTypedEvent(String eventName, String id, String message, String type) {
        Attributes attributes = new Attributes();
        attributes.putAttribute("type", type);
        logAttributedEvent(eventName, id, message, attributes);
    }

    /**
     * The global ContextEvaluator flag changes for any action string, while only IN_APP and
     * IN_LINE also update the local flags; other strings leave the local flags untouched.
     */
    public void setActionShowing(String action, boolean isBeingShown) {
        ContextEvaluator.getInstance().setIsActionBeingShown(isBeingShown);
        switch (action) {
            case IN_APP:
                inAppShowing = isBeingShown;
                break;
            case IN_LINE:
                inLineShowing = isBeingShown;
                break;
        }
    }

    public VideoInAppConfig getInAppMessage(String messageId) {
        return inAppMessages.containsKey(messageId) ? inAppMessages.get(messageId) : null;
    }

    /**
     * Returns the stored attribute as text. When repeated clt events turned it into an array, the
     * last and most recent element is returned. Example: screen "A" and then screen "B" accumulate
     * to ["A","B"], giving "B". An empty array, a missing key or a JSON error gives null.
     */
    public String getAttributeValue(String key, String attributeName) {
        if (additionalInfoByEvent.containsKey(key)) {
            JSONObject obj = additionalInfoByEvent.get(key);
            if (obj != null && obj.has(attributeName)) {
                try {
                    Object object = obj.get(attributeName);
                    if (object instanceof JSONArray) {
                        JSONArray array = (JSONArray) object;
                        return (array.length() > 0) ? array.getString(array.length() - 1) : null;
                    }
                    return obj.getString(attributeName);
                } catch (JSONException e) { }
            }
        }
        return null;
    }

    public void logGestureEvent(String eventName, String id, String message, String gesture) {
        Attributes attributes = new Attributes();
        attributes.putAttribute("gesture_type", gesture);
        logAttributedEvent(eventName, id, message, attributes);
    }

    /**
     * Any one of the three flags blocks a new message; IN_LINE passive nudges are the only show
     * path that skips this check.
     */
    public boolean canShowMessage() {
        return !(ContextEvaluator.getInstance().isActionBeingShown() || inAppShowing || inLineShowing);
    }

    /**
     * A uuid that parseSingleConfig never saw gets a fresh array with frequency 0, so after this
     * call its count of 1 already meets removeFilesWithPrefix's threshold.
     */
    public void incrementShownCount(String uuid) {
        SparseIntArray array = null;
        if (shownCounts.containsKey(uuid)) {
            array = shownCounts.get(uuid);
        }
        if (array == null) {
            array = new SparseIntArray();
            array.put(0, 0);
            array.put(1, 0);
        }
        // Example: slots {0:3, 1:1} become {0:3, 1:2}; the frequency slot is left alone.
        int show = array.get(1, 0) + 1;
        array.put(1, show);
        // The put is needed for a newly created array; for an existing one it stores the same
        // object again.
        shownCounts.put(uuid, array);
    }

    /**
     * After clearing, getViewId for event-bound messages, getAttributeValue and getAppEventValue
     * return null until new clt events arrive.
     */
    public void clearCaches() {
        additionalInfoByEvent.clear();
        viewIds.clear();
    }

    public BidiEvents getBidiEvents() {
        return bidiEvents;
    }

    /**
     * Comes from the inline controller, whereas showInApp takes its activity from
     * ContextEvaluator.
     */
    public Activity getCurrentActivity() {
        return inlineMessageManager.getCurrentActivity3();
    }

    public String getLastScreenEvent() {
        return lastScreenEvent;
    }

    public ApxActionCallbacks getApxActionCallback() {
        return actionCallbacks;
    }

    /**
     * The view a message targets: for a message bound to an app event, the view id that event
     * last reported; otherwise the message's own view id.
     */
    public String getViewId(InlineConfig config) {
        return config.usesAppEvent() ? viewIds.get(config.getAppEventName()) : config.getViewId();
    }

    /**
     * Looks up by clt event name only; null when that event has not reported a non-empty viewId
     * since the last clearCaches.
     */
    public String getViewId(String clt_event){
        return viewIds.get(clt_event);
    }
    /**
     * Unregister the UI Events from SDK Controller
     */
    void unregisterEvents() {
        SDKController controller = SDKController.getInstance();
        controller.deregisterFromEvent("DROP", this);
        controller.deregisterFromEvent(IN_APP, this);
        controller.deregisterFromEvent("PRE_IN_APP", this);
        controller.deregisterFromEvent("DISMISS_IN_APP", this);
        controller.deregisterFromEvent(IN_LINE, this);
        controller.deregisterFromEvent("ONBOARDING", this);
        controller.deregisterFromEvent("system_events", this);
        controller.deregisterFromEvent("clt_events", this);
        controller.deregisterFromEvent("scr_events", this);
        controller.deregisterFromEvent("navigation_events", this);
        if (reviewAvailable) {
            controller.deregisterFromEvent("INAPP_REVIEW", this);
        }
        // Setting both flags true makes canShowMessage refuse every message until init resets
        // them, while the global flag is cleared for other users of ContextEvaluator.
        inAppShowing = true;
        inLineShowing = true;
        ContextEvaluator.getInstance().setIsActionBeingShown(false);
        inlineMessageManager.unregister();
        overlayManager.destroy();
    }

    public OnBeforeShowListener getOnBeforeShowListener() {
        return onBeforeShowListener;
    }

    @Override
    public void onEvent(BaseIxtelinEvent event) {
        // A JSONException from any handler, such as a missing "uuid", ends handling of that event
        // without logging.
        try {
            JSONObject eventData = event.getJSONData();
            boolean state;
            String uuid;
            switch (event.getEventType()) {
                case "DROP": {
                    // DROP marks a message as used up and removes its cached files.
                    uuid = eventData.getString("uuid");
                    SparseIntArray array = null;
                    if (shownCounts.containsKey(uuid)) {
                        array = shownCounts.get(uuid);
                    }
                    if (array == null) {
                        array = new SparseIntArray();
                        array.put(0, 0);
                        array.put(1, 0);
                    }
                    // Slot 1 is set to the frequency slot plus one, so the count always exceeds
                    // the frequency. Example: {0:2, 1:0} becomes {0:2, 1:3}, so the check in
                    // removeFilesWithPrefix passes and the files are deleted.
                    int show = array.get(0, 0) + 1;
                    array.put(1, show);
                    shownCounts.put(uuid, array);
                    removeFilesWithPrefix(uuid, "apx_via_");
                    break;
                }
                case IN_APP: {
                    // Requires a parsed config and no message showing. The global flag is set
                    // before the show is scheduled, so another action event arriving meanwhile is
                    // refused.
                    String messageID = eventData.getString("uuid");
                    if (inAppMessages.containsKey(messageID)) {
                        if (canShowMessage()) {
                            ContextEvaluator.getInstance().setIsActionBeingShown(true);
                            if (inAppMessages.get(messageID) != null) {
                                // Remembered for later navigation and screen events, which forward
                                // pendingUuid to the overlay controller while an in-app message is
                                // showing.
                                pendingInAppVisible = inAppMessages.get(messageID).dismissOnNavigation();
                                pendingInAppDismissable = inAppMessages.get(messageID).dismissOnScreenChange();
                                pendingUuid = messageID;
                            } else {
                                pendingInAppVisible = false;
                                pendingInAppDismissable = false;
                            }
                            // The show may still fail here when the app is in the background,
                            // which clears the flags again.
                            showIfForeground(inAppMessages.get(messageID));
                        } else {
                            Logger.e(TAG, "A helper message is already being shown", null);
                        }
                    } else {
                        Logger.e(TAG, "Failed to find the Message with id: " + messageID, null);
                    }
                    break;
                }
                // Lets a config with preconditions prepare ahead of its IN_APP event; unknown ids
                // and configs without preconditions are ignored.
                case "PRE_IN_APP":
                    uuid = eventData.getString("uuid");
                    if (inAppMessages.containsKey(uuid)) {
                        VideoInAppConfig config = inAppMessages.get(uuid);
                        if (config != null) {
                            if (config.hasPreConditions()) {
                                config.prepare();
                            }
                        }
                    }
                    break;
                case "DISMISS_IN_APP":
                    uuid = eventData.getString("uuid");
                    // Dismissal is forwarded only while an in-app message is marked as showing;
                    // otherwise the event is dropped.
                    if (inAppShowing) {
                        state = false;
                    } else {
                        return; // InApp was not Shown
                    }
                    setOverlayState(uuid, state);
                    break;
                // A passive nudge skips the busy check, so it can appear alongside another
                // message, but it still sets the global flag like any inline message.
                case IN_LINE:
                    String messageID = eventData.getString("uuid");
                    if (singleMessages.containsKey(messageID)) {
                        InlineConfig message = singleMessages.get(messageID);
                        // A null map value ends handling silently, unlike a missing id, which is
                        // logged.
                        if (message == null) return;
                        if (!message.getDisplayType().equals("passive_nudge")) {
                            if (!canShowMessage()) {
                                Logger.e(TAG, "A helper message is already being shown", null);
                                return;
                            }
                        }
                        ContextEvaluator.getInstance().setIsActionBeingShown(true);
                        showInline(message);
                    } else {
                        Logger.e(TAG, "Failed to find the Message with id: " + messageID, null);
                    }
                    break;
                // The whole flow is handed over at once; an empty or null step list returns before
                // the global flag is set, so nothing stays marked as showing.
                case "ONBOARDING":
                    uuid = eventData.getString("uuid");
                    if (multiMessageLists.containsKey(uuid)) {
                        if (canShowMessage()) {
                            ArrayList<InlineConfig> configArrayList = multiMessageLists.get(uuid);
                            if (configArrayList == null || configArrayList.size() < 1) return;
                            ContextEvaluator.getInstance().setIsActionBeingShown(true);
                            showMessageList(configArrayList);
                        } else {
                            Logger.e(TAG, "A helper message is already being shown", null);
                        }
                    } else {
                        Logger.e(TAG, "Failed to find the Message with id: " + uuid, null);
                    }
                    break;
                case "system_events":
                    // Any system event name other than FOREGROUND counts as background, and
                    // showIfForeground then refuses in-app messages.
                    appInForeground = event.getEventName().equals("FOREGROUND");
                    break;
                case "clt_events":
                    // Only clt events that carry an additional_info object update the caches.
                    JSONObject additionalInfo = event.getJSONData().optJSONObject("additional_info");
                    if (additionalInfo != null) {
                        String apxEventName = event.getEventName();
                        // optString gives "" when viewId is absent, and an empty value is not
                        // stored, so the earlier view id for that event stays.
                        String viewId = additionalInfo.optString("viewId");
                        if (!TextUtils.isEmpty(viewId)) {
                            viewIds.put(apxEventName, viewId);
                        }
                        // For a repeated event, each new key/value is accumulated into the stored
                        // object: a new key is added and a repeated key becomes an array of all
                        // values in arrival order.
                        if (additionalInfoByEvent.containsKey(apxEventName)) {
                            JSONObject existingInfo = additionalInfoByEvent.get(apxEventName);
                            if (existingInfo == null) {
                                existingInfo = new JSONObject();
                            }
                            for (Iterator<String> it = additionalInfo.keys(); it.hasNext(); ) {
                                String key = it.next();
                                existingInfo.accumulate(key, additionalInfo.get(key));
                            }
                            additionalInfo = existingInfo;
                        }
                        additionalInfoByEvent.put(apxEventName, additionalInfo);
                    }
                    break;
                case "navigation_events":
                    // Forwards true for the pending message only when it is showing and its config
                    // asked for this.
                    if (inAppShowing && pendingInAppVisible) {
                        setOverlayState(pendingUuid, true);
                    }
                    break;
                case "scr_events":
                    // Recorded for every screen event, whether or not a message is showing.
                    lastScreenEvent = event.getEventName();
                    if (inAppShowing && pendingInAppDismissable) {
                        uuid = pendingUuid;
                        state = true;
                        setOverlayState(uuid, state);
                    }
                    break;
                // Two asynchronous steps: request the review info, then launch the flow on
                // whichever activity is current when the request completes. With no activity at
                // either step nothing is shown and nothing is logged.
                case "INAPP_REVIEW":
                    if (!reviewAvailable) return;
                    final String inappUUID = eventData.getString("uuid");
                    final String inappMessageName = eventData.getString("message_name");
                    Activity activity = getCurrentActivity();
                    if (activity != null) {
                        final ReviewManager reviewManager = ReviewManagerFactory.create(activity);
                        // The callback runs later, so the current activity is read again instead
                        // of reusing the one captured here.
                        reviewManager.requestReviewFlow().addOnCompleteListener(task -> {
                            if (task.isSuccessful()) {
                                ReviewInfo reviewInfo = task.getResult();
                                Activity currentActivity = getCurrentActivity();
                                if (currentActivity != null) {
                                    Task<Void> flow = reviewManager.launchReviewFlow(currentActivity, reviewInfo);
                                    flow.addOnCompleteListener(new OnCompleteListener<Void>() {
                                        @Override
                                        public void onComplete(Task<Void> task1) {
                                            // Completion is logged with the task's own complete
                                            // and successful flags, alongside the message's id and
                                            // name.
                                            Attributes attributes = new Attributes();
                                            attributes.putAttribute("isComplete", task1.isComplete());
                                            attributes.putAttribute("isSuccessful", task1.isSuccessful());
                                            logAttributedEvent("ApxInAppReviewCompleted", inappUUID, inappMessageName, attributes);
                                        }
                                    });
                                }
                            } else {
                                Logger.e(TAG, "Failed to show review", null);
                                // A failed request is logged as its own event, and no review flow
                                // is launched.
                                logAttributedEvent("ApxInAppRequestReviewFailed", inappUUID, inappMessageName, new Attributes());
                            }
                        });
                    }
                    break;
            }
        } catch (JSONException e) { }
    }

    public void logEventWithReason(String eventName, String id, String message, String reason) {
        Attributes attributes = new Attributes();
        attributes.putAttribute("reason", reason);
        logAttributedEvent(eventName, id, message, attributes);
    }

    /** A single inline message that has done its work (a shown swipe gesture) is forgotten. */
    public void removeInline(String uuid) {
        singleMessages.remove(uuid);
    }

    /**
     * The text an app event carries for a message: the event's whole additional info as JSON
     * text, or null when no such event was logged in this session.
     */
    public String getAppEventValue(String eventName) {
        JSONObject info = additionalInfoByEvent.get(eventName);
        return info != null ? info.toString() : null;
    }

    /**
     * A macro value by its key type: "u" a user attribute, "s" a session attribute, anything else
     * names an app event whose attribute is read. Null when there is none.
     */
    public String getMacroValue(String keyType, String key) {
        // "u" and "s" read the SDK's user and session attributes, and optString turns non-string
        // values into text. Every other key type is treated as an app event name.
        JSONObject source = null;
        if ("u".equals(keyType)) {
            source = SDKController.getInstance().getUserAttributes();
        } else if ("s".equals(keyType)) {
            source = SDKController.getInstance().getSessionAttributes();
        } else {
            return getAttributeValue(keyType, key);
        }
        return source != null && source.has(key) ? source.optString(key) : null;
    }

    /**
     * An activity was created or destroyed: the showing flags are checked against the display
     * rotation again.
     */
    public void refreshActivityState() {
        // Rotation is sampled under the same lock as the show paths, so a change seen here clears
        // the flags before any message is set up.
        synchronized (lock) {
            updateRotation();
        }
    }

    private void setOverlayState(String uuid, Boolean state) {
        overlayManager.dispatchResult(uuid, state);
    }

    /**
     * The caller guarantees a non-empty list; the flow's uuid and name come from the first step,
     * which shares them with every step because parseMultiConfig parses each with the same values.
     */
    private void showMessageList(ArrayList<InlineConfig> list) {
        InlineConfig config = list.get(0);
        showMessageListInline(list, config.getUuid(), config.getName());
    }

    /**
     * A known single message keeps only that message and dismisses the others for uuid; a null or
     * unknown messageId falls back to dismissing as on a screen change.
     */
    public void removeMessage(String uuid, String messageId) {
        if (messageId != null && singleMessages.containsKey(messageId)) {
            inlineMessageManager.dismissMessagesExcept(uuid, messageId);
        } else {
            inlineMessageManager.dismissOnScreenChange();
        }
    }

    /**
     * The rotation check and hand-off to the controller happen under the lock, so a flag reset
     * from rotation is done before the onboarding flow is prepared.
     */
    private void showMessageListInline(ArrayList<InlineConfig> list, String uuid, String name) {
        if (list.size() == 0) return;
        synchronized (lock) {
            updateRotation();
            inlineMessageManager.prepareOnboarding(list, uuid, name);
        }
    }

    /**
     * Posted to the main thread with no delay, so app callbacks run there whatever thread logged
     * the event; any exception they throw is caught and reported to the controller.
     */
    private void notifyCallbacks(final boolean isShown, final String type, final String id, final String name) {
        final SDKController controller = SDKController.getInstance();
        controller.dispatchToMainThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Example: a shown event with type "inline_shown" is not "inapp_shown", so the
                    // bundle gets type "inline"; a dismissed event with type "inapp_dismissed"
                    // gets "in-app".
                    boolean isInApp = isShown ? type.equals("inapp_shown") : type.equals("inapp_dismissed");
                    if (actionCallbacks != null) {
                        String pType = isInApp ? "in-app" : "inline";
                        Bundle bundle = new Bundle();
                        bundle.putString("type", pType);
                        bundle.putString("id", id);
                        bundle.putString("name", name);
                        if (isShown) actionCallbacks.onAfterShowAction(bundle);
                        else actionCallbacks.onAfterDismissAction(bundle);
                    }
                } catch (Exception e) {
                    controller.logException("tCbk", e);
                }
            }
        }, 0);
    }

    /**
     * Writes into the caller's Attributes object. id and message_name are added first and the
     * stored meta attributes merged after them; only the four shown and dismissed event names
     * reach the callbacks.
     */
    private void logAttributedEvent(String eventName, String id, String message, Attributes attributes) {
        attributes.putAttribute("id", id);
        attributes.putAttribute("message_name", message);
        if (messageAttributes.get(id) != null) {
            attributes.putAttributes(messageAttributes.get(id));
        }
        IxtelinSDK.logAppEvent(eventName, attributes);
        boolean isShown = eventName.equals("inapp_shown") || eventName.equals("inline_shown");
        boolean isDismissed = eventName.equals("inapp_dismissed") || eventName.equals("inline_dismissed");
        if (isShown) notifyCallbacks(true, eventName, id, message);
        if (isDismissed) notifyCallbacks(false, eventName, id, message);
    }

    /**
     * Items are parsed one at a time, and a failing item is logged and skipped. "_id" and
     * "enabled" are read outside the per-item try, so an item missing either throws out of
     * parseConfig and stops the remaining items.
     */
    public void parseConfig(JSONObject config) throws JSONException {
        JSONArray configs = config.getJSONArray("configs");
        for (int i = 0; i < configs.length(); i++) {
            boolean status;
            JSONObject templateObj = configs.getJSONObject(i);
            if (!templateObj.getBoolean("enabled")) {
                Logger.e(TAG, "Disabled UI", null);
                continue;
            }
            String uuid = templateObj.getString("_id");
            try {
                JSONObject metaObject = templateObj.getJSONObject("meta");
                String type = metaObject.getString("type");
                String name = metaObject.getString("name");
                // Reads "ui" first; when that object has entries, "uis" is never read. A missing
                // "ui", or a missing "uis" behind an empty "ui", throws and fails the item.
                boolean hasUI = templateObj.getJSONObject("ui").length() > 0 || templateObj.getJSONArray("uis").length() > 0;
                if (hasUI && !metaObject.optBoolean("only_context")) {
                    // Stored before the type-specific parse, so the attributes stay recorded even
                    // if that parse then fails.
                    JSONObject attributes = metaObject.optJSONObject("attr");
                    if (attributes != null && attributes.length() > 0)
                        messageAttributes.put(uuid, attributes);
                    if ("ONBOARDING".equals(type)) {
                        status = parseMultiConfig(uuid, name, templateObj);
                    } else {
                        status = parseSingleConfig(type, name, templateObj);
                    }
                } else {
                    Logger.i(TAG, "Ignoring OnlyContext type");
                    status = false;
                }
            } catch (JSONException e) {
                Logger.e(TAG, e.getMessage(), null);
                status = false;
            }
            if (!status) {
                Logger.w(TAG, "Failed to parseConfig config item: " + uuid, null);
            }
        }
        Logger.i(TAG, "Initialized UI Manager");
    }

    /**
     * Builds an onboarding flow. A duplicate uuid is refused. Steps are sorted by "step" (missing
     * counts as 0), each must be "inline" and meet min_version, and any failing step removes the
     * whole flow.
     */
    private boolean parseMultiConfig(String uuid, String name, JSONObject config) throws JSONException {
        if (multiMessageLists.containsKey(uuid)) {
            Logger.e(TAG, "Config with same ID already exists", null);
            return false;
        }
        JSONObject dismissOptions = config.getJSONObject("terminate_info");
        boolean dismissForFlow = dismissOptions.getBoolean("auto_dismiss");
        long timeToDismiss = dismissOptions.getLong("duration");
        JSONArray steps = config.getJSONArray("uis");
        int length = steps.length();
        ArrayList<JSONObject> list;
        if (length > 0) {
            list = new ArrayList<>();
            for (int i = 0; i < length; i++) {
                list.add(steps.getJSONObject(i));
            }
            // Ascending sort by "step"; Collections.sort is stable, so steps with equal values
            // keep their order from the array.
            Collections.sort(list, new Comparator<JSONObject>() {
                @Override
                public int compare(JSONObject json1, JSONObject json2) {
                    return Integer.compare(json1.optInt("step"), json2.optInt("step"));
                }
            });
        } else return false;
        ArrayList<InlineConfig> configArrayList = new ArrayList<>();
        int stepId = 0;
        String type;
        JSONObject templateObj;
        while (stepId < length) {
            templateObj = list.get(stepId);
            int minVersion = templateObj.optInt("min_version", -1);
            if (minVersion > 0 && sdkVersion < minVersion) {
                Logger.e(TAG, "Minimum version check failed", null);
                multiMessageLists.remove(uuid);
                return false;
            }
            type = templateObj.getString("display_type");
            if (!type.equals("inline")) {
                Logger.e(TAG, "Other types are not allowed", null);
                multiMessageLists.remove(uuid);
                return false;
            }
            InlineConfig config1 = new InlineConfig();
            // Step numbers are reassigned by sorted position, not taken from the JSON. Example:
            // steps valued 5, 2 and 9 become steps 1, 2 and 3 in the order 2, 5, 9.
            config1.setStep(++stepId);
            if (config1.parse(templateObj, uuid, name)) {
                config1.setOnboarding(true);
                config1.setStepIndex(stepId);
                // Every step shares the flow's duration; -1 is stored when auto_dismiss is false.
                config1.setDismissDuration(dismissForFlow ? timeToDismiss : -1);
                configArrayList.add(config1);
                // Stored after every accepted step, so a later failure must remove the partly
                // built list, which the failure branches do.
                multiMessageLists.put(uuid, configArrayList);
            } else {
                Logger.e(TAG, "Failed to parse config item: " + uuid, null);
                multiMessageLists.remove(uuid);
                return false;
            }
        }
        return true;
    }

    /**
     * Parses one in-app or inline config. Its impression counts are stored first, so even a config
     * rejected for its version or type keeps a shownCounts entry.
     */
    private boolean parseSingleConfig(String type, String name, JSONObject config) throws JSONException {
        boolean status;
        String uuid = config.getString("_id");
        JSONObject dismissOptions = config.getJSONObject("terminate_info");
        boolean dismissForFlow = dismissOptions.getBoolean("auto_dismiss");
        long timeToDismiss = dismissOptions.getLong("duration");
        JSONObject meta = config.getJSONObject("meta");
        JSONObject frequency = config.optJSONObject("frequency");
        // With no frequency object, or no count in it, one impression is allowed.
        int imp = frequency != null ? frequency.optInt("count", 1) : 1;
        SparseIntArray array = new SparseIntArray();
        array.put(0, imp);
        // The shown count is seeded from ContextEvaluator instead of starting at 0.
        array.put(1, ContextEvaluator.getInstance().getShownCountForUuid(uuid, false));
        shownCounts.put(uuid, array);
        JSONObject uiObj = config.getJSONObject("ui");

        // The version requirement is read from the "ui" object, not from the top level of the
        // config.
        int minVersion = uiObj.optInt("min_version", -1);
        if (minVersion > 0 && sdkVersion < minVersion) {
            Logger.e(TAG, "Minimum version check failed", null);
            status = false;
        } else {
            JSONArray pre_css = config.optJSONArray("pre_cs");
            boolean hasPreCs = pre_css != null && pre_css.length() > 0;
            switch (type) {
                case IN_APP: {
                    VideoInAppConfig config1 = new VideoInAppConfig();
                    status = config1.parse(uiObj, uuid, name, hasPreCs);
                    if (status) {
                        if (dismissForFlow) {
                            config1.setDismissDuration(timeToDismiss);
                        } else {
                            config1.setDismissDuration(-1);
                        }
                        inAppMessages.put(uuid, config1);
                    }
                    break;
                }
                case IN_LINE: {
                    // optString gives "" when config_type is absent, so the walkthrough check
                    // below never sees null.
                    String configType = meta.optString("config_type");
                    String messageType = uiObj.getString("display_type");
                    boolean isWebView = uiObj.optBoolean("is_wv", false);
                    // Passive nudges go into the same map but take no dismiss duration,
                    // walkthrough or web view settings.
                    if (messageType.equals("passive_nudge")) {
                        PassiveNudgeMessage message = new PassiveNudgeMessage();
                        if (message.parse(uiObj, uuid, name)) {
                            singleMessages.put(uuid, message);
                        }
                        return true;
                    }
                    InlineConfig config1 = new InlineConfig();
                    if (config1.parse(uiObj, uuid, name)) {
                        if (dismissForFlow) {
                            config1.setDismissDuration(timeToDismiss);
                        } else {
                            config1.setDismissDuration(-1);
                        }
                        if (configType.equals("walkthrough")) {
                            config1.markAsWalkthrough();
                        }
                        config1.setWebView(isWebView);
                        // Web view messages need "wv_tag" and "url". A missing one throws before
                        // the put, so the item is dropped and parseConfig logs the failure; the JS
                        // source is loaded at parse time, not when shown.
                        if(isWebView){
                            config1.setWebViewConfig(uiObj);
                            config1.setWebViewTag(uiObj.getString("wv_tag"));
                            inlineMessageManager.loadJsSource(uiObj.getString("url"));
                        }
                        singleMessages.put(uuid, config1);
                    }
                    return true;
                }
                default:
                    return false;
            }
        }
        return status;
    }

    /**
     * On the first call the rotation is only recorded. On a later change all showing flags, local
     * and global, are cleared, so a message marked as showing across a rotation doesn't block
     * later ones. Any exception, including a context that is not set or already collected, is
     * swallowed and nothing changes.
     */
    private void updateRotation() {
        try {
            WindowManager windowManager = (WindowManager) contextRef.get().getSystemService(Context.WINDOW_SERVICE);
            if (windowManager != null) {
                int rotation = windowManager.getDefaultDisplay().getRotation();
                if (lastRotation == Integer.MAX_VALUE) lastRotation = rotation;
                if (rotation != lastRotation) {
                    lastRotation = rotation;
                    inLineShowing = false;
                    inAppShowing = false;
                    ContextEvaluator.getInstance().setIsActionBeingShown(false);
                }
            }
        } catch (Exception e1) { }
    }

    /**
     * Web view messages are rendered on the main thread and their exceptions logged; other inline
     * messages are scheduled by the controller. Both run after the rotation check, under the lock.
     */
    private void showInline(final InlineConfig config) {
        synchronized (lock) {
            updateRotation();
            if (config.isWebView()) {
                SDKController.getInstance().dispatchToMainThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            inlineMessageManager.renderWebMessage(config);
                        } catch (Exception e) {
                            Logger.e(TAG, e.getMessage(), null);
                        }
                    }
                }, 0);
            } else {
                inlineMessageManager.scheduleShow(config);
            }
        }
    }

    /**
     * In the background the message is refused: the in-app flag and the global flag set by onEvent
     * are cleared, and inapp_show_failed is logged with a reason.
     */
    private void showIfForeground(VideoInAppConfig config) {
        synchronized (lock) {
            // Check if the event can be shown
            if (!appInForeground) {
                setActionShowing(IN_APP, false);
                Attributes attributes = new Attributes();
                attributes.putAttribute("reason", "App is in background");
                logAttributedEvent("inapp_show_failed", config.getMessageId(), config.getMessageName(), attributes);
                return;
            }
            updateRotation();
            scheduleShow(config);
        }
    }

    private void scheduleShow(final VideoInAppConfig config) {
        config.setDismissDuration(config.getDismissDuration());
        // The popup is posted to the main thread after the config's display delay, and the lock is
        // already released by the time it runs.
        SDKController.getInstance().dispatchToMainThread(new Runnable() {
            @Override
            public void run() {
                showInApp(config);
            }
        }, config.getDisplayDelay());
    }

    /**
     * Marks the in-app message as showing before handing it to the overlay controller; with no
     * current activity the mark is undone and nothing is shown.
     */
    void showInApp(VideoInAppConfig config) {
        setActionShowing(IN_APP, true);
        Activity activity = ContextEvaluator.getInstance().getCurrentActivity();
        if (activity != null) {
            overlayManager.showIfNetworkAvailable(activity, config);
        } else {
            setActionShowing(IN_APP, false);
            Logger.e(TAG, "Current activity is null", null);
        }
    }
}
