/*
 * Wraps one message's JSON config. parse stores the object and reads the display type, type,
 * target view id and screen, and nearly every getter then reads a key from that kept object on
 * each call, falling back to a fixed default when the key is missing. Other state, such as the
 * onboarding and walkthrough flags, the web-view settings and the target rectangles, is set only
 * through setters by the UI code. Messages whose gesture image must be fetched start unprepared:
 * the download callback calls markPrepared, which hands off to the listener registered with
 * setOnReadyListener, and a listener registered after that runs at once.
 */
package com.ixtelin.androidsdk.plugins.realtimeui;

import android.graphics.Rect;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.utils.network.IxtelinNetworkCallback;
import com.ixtelin.androidsdk.core.utils.network.NetworkResponse;
import com.ixtelin.androidsdk.plugins.realtimeui.dynamic.ActionItem;
import com.ixtelin.androidsdk.plugins.realtimeui.dynamic.ButtonConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.dynamic.CloseIconConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.dynamic.ContentSource;
import com.ixtelin.androidsdk.plugins.realtimeui.dynamic.GradientConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.dynamic.HighlightConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * One inline message (tooltip, callout, nudge, overlay or an onboarding step) as the "ui" object
 * of an rta config describes it. parse() reads what every message needs ("display_type" and the
 * target "view_id", which getText() gives as the message's target), the rest is read from the
 * kept JSON when asked for.
 */
public class InlineConfig {
    /**
     * Starts empty, so getters return their defaults before parse; parse replaces it with the
     * caller's object, which is kept by reference.
     */
    protected JSONObject ui = new JSONObject();
    private String uuid = "", name = "";
    /**
     * Strings start empty instead of null, so getters called before parse return "" rather than
     * null.
     */
    private String displayType = "", type = "", viewId = "", activityName = "", text = "";
    private int step, stepIndex;
    private boolean onboarding, walkThrough, webView, detached, sessionAttribute, prepared;
    private String webViewTag, sessionAttributeName;
    private JSONObject webViewConfig;
    /**
     * -1 means no auto-dismiss delay was set; only setDismissDuration changes it, and the JSON is
     * never read for it.
     */
    private long dismissDuration = -1;
    /**
     * These rectangles are only stored and returned here; the view code fills them in.
     */
    private Rect targetRect, cachedRect;
    /**
     * At most one listener waits at a time, guarded by this object's lock together with prepared.
     */
    private MessageReadyListener readyListener;

    public boolean parse(JSONObject ui, String uuid, String name) {
        try {
            // ui, uuid and name are assigned before the required key is read, so a failed parse
            // still leaves them replaced.
            this.ui = ui;
            this.uuid = uuid;
            this.name = name;
            // getString throws when display_type is missing, which makes parse return false; every
            // other key is optional.
            displayType = ui.getString("display_type");
            // Example: {"display_type":"tooltip"} with no type gives a type of "tooltip".
            type = ui.optString("type", displayType);
            viewId = ui.optString("view_id", "");
            activityName = ui.optString("activity", "");
            // text mirrors the view id, so getText names the target, not any message text.
            text = viewId;
            // prepared is set before the download starts, so a listener registered now will wait;
            // for messages with nothing to fetch it is true at once.
            prepared = !needsPreparation();
            if (!prepared) {
                // The fetch is asynchronous, so parse returns true before the image arrives.
                loadGestureImage();
            }
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    private JSONObject obj(String key) {
        // A missing or non-object value becomes a fresh empty object, so chained lookups fall back
        // to their defaults instead of failing; the object is rebuilt on each call.
        JSONObject o = ui.optJSONObject(key);
        return o != null ? o : new JSONObject();
    }

    private ContentSource source(String key) {
        JSONObject o = ui.optJSONObject(key);
        // Unlike obj, a missing section gives null here, which the has and content getters below
        // turn into false or "".
        return o != null ? new ContentSource(o) : null;
    }

    public String getUuid() { return uuid; }
    public String getName() { return name; }
    /**
     * getMessageId and getTemplateId return the same values as getUuid and getName.
     */
    public String getMessageId() { return uuid; }
    public String getMessageName() { return name; }
    public String getTemplateId() { return name; }
    public String getDisplayType() { return displayType; }
    public String getType() { return type; }
    /**
     * getActionType returns type, the same as getType; getScreenName likewise returns the activity
     * name.
     */
    public String getActionType() { return type; }
    public String getActivityName() { return activityName; }
    public String getScreenName() { return activityName; }
    public String getScreenType() { return ui.optString("screen_type", "activity"); }
    public String getViewId() { return viewId; }
    /**
     * Falls back to the view id when no view_name is given.
     */
    public String getTargetName() { return ui.optString("view_name", viewId); }
    public String getViewBoundsKey() { return ui.optString("bounds_key", ""); }
    /**
     * Priority: view_tag from the JSON, then the tag set by setWebViewTag, then "".
     */
    public String getViewTag() { return ui.optString("view_tag", webViewTag != null ? webViewTag : ""); }
    public String getText() { return text; }
    public String getPosition() { return ui.optString("position", "BOTTOM"); }
    /**
     * Reads the same key with the same default as getPosition.
     */
    public String getAnchorSide() { return ui.optString("position", "BOTTOM"); }
    public String getPlacement() { return ui.optString("placement", ""); }
    public String getLayout() { return ui.optString("layout", "default"); }
    public String getLayoutStyle() { return ui.optString("layout_style", "default"); }
    public String getBackground() { return ui.optString("bg_color", "#000000"); }
    public String getCategory() { return ui.optString("category", "#000000"); }
    public String getTrackingLabel() { return ui.optString("label", ""); }
    public String getAnimationType() { return obj("animation").optString("type", ""); }
    /**
     * Animation settings come from the animation object: duration 300 and end_alpha 0 when absent.
     */
    public long getAnimationDuration() { return obj("animation").optLong("duration", 300); }
    public double getEndAlpha() { return obj("animation").optDouble("end_alpha", 0); }
    public String getAlignment() { return ui.optString("alignment", "center"); }
    public int getIndicatorHeight() { return ui.optInt("indicator_height", 8); }
    public int getIndicatorWidth() { return ui.optInt("indicator_width", 16); }
    /**
     * Defaults when absent: pulse delay 700, repeat -1, interval 500, dim 0.5, padding 8; each is
     * read fresh from ui.
     */
    public int getPulseDelay() { return ui.optInt("pulse_delay", 700); }
    public int getRepeatCount() { return ui.optInt("repeat_count", -1); }
    /**
     * Exact, case-sensitive match: "top" or a missing position (which gives "BOTTOM") returns
     * false.
     */
    public boolean isTopAnchored() { return "TOP".equals(getPosition()); }
    public boolean isButtonsOnTop() { return ui.optBoolean("buttons_on_top", false); }
    public long getDelay() { return ui.optLong("delay", 0); }
    /**
     * -1 when absent, as with getRepeatCount and the auto-dismiss delay.
     */
    public long getDuration() { return ui.optLong("duration", -1); }
    public long getInterval() { return ui.optLong("interval", 500); }
    /**
     * Comes from setDismissDuration, not from the JSON.
     */
    public long getAutoDismissDelay() { return dismissDuration; }
    public double getDimAmount() { return ui.optDouble("dim_amount", 0.5); }
    public int getPadding() { return ui.optInt("padding", 8); }
    public int getCornerRadius() { return ui.optInt("corner_radius", 0); }
    /**
     * Tells an explicit corner_radius apart from the 0 default that getCornerRadius returns.
     */
    public boolean hasCornerRadius() { return ui.has("corner_radius"); }
    public float getCornerRadiusX() { return (float) ui.optDouble("corner_radius_x", 6); }
    public float getCornerRadiusY() { return (float) ui.optDouble("corner_radius_y", 6); }
    /**
     * Returns null, not a default colour, when the border has no color; getBorderWidth still reads
     * the border's width.
     */
    public String getBorderColor() { return obj("border").has("color") ? obj("border").optString("color") : null; }
    public int getBorderWidth() { return obj("border").optInt("width", 0); }
    /**
     * null only when the key is absent; a value that is not an object still gives a GradientConfig
     * built on an empty object.
     */
    public GradientConfig getGradientConfig() { return ui.has("gradient") ? new GradientConfig(obj("gradient")) : null; }
    public GradientConfig getBackgroundGradient() { return ui.has("bg_gradient") ? new GradientConfig(obj("bg_gradient")) : null; }
    /**
     * Arrows are on unless arrow.enabled is false, and default to size 12 and white.
     */
    public boolean isArrowEnabled() { return obj("arrow").optBoolean("enabled", true); }
    public int getArrowSize() { return obj("arrow").optInt("size", 12); }
    public String getArrowColor() { return obj("arrow").optString("color", "#FFFFFF"); }
    public boolean isCloseOnTouch() { return ui.optBoolean("close_on_touch", true); }
    public boolean isPersistent() { return ui.optBoolean("persistent", false); }
    /**
     * Only the exact display type "inline" counts.
     */
    public boolean isInline() { return "inline".equals(displayType); }
    public boolean shouldUseDefaultLayout() { return ui.optBoolean("default_layout", true); }
    public boolean isWalkThrough() { return walkThrough; }
    public void markAsWalkthrough() { walkThrough = true; }
    public boolean isMultiStep() { return onboarding; }
    public void setOnboarding(boolean onboarding) { this.onboarding = onboarding; }
    public void setStep(int step) { this.step = step; }
    public void setStepIndex(int stepIndex) { this.stepIndex = stepIndex; }
    public int getStepIndex() { return stepIndex; }
    public void setDismissDuration(long dismissDuration) { this.dismissDuration = dismissDuration; }

    public boolean hasTitle() { return ui.has("title_config"); }
    public boolean hasDescription() { return ui.has("text_config"); }
    public ContentSource getTitleSource() { return source("title_config"); }
    public ContentSource getDescriptionSource() { return source("text_config"); }
    /**
     * An absent title_config gives "" rather than null.
     */
    public String getTitleContent() { return getTitleSource() != null ? getTitleSource().getText() : ""; }
    public String getDescriptionContent() { return getDescriptionSource() != null ? getDescriptionSource().getText() : ""; }
    /** The message's title ("title_config") is its primary text, its description ("text_config") the secondary one. */
    public boolean hasPrimaryAction() { return ui.has("title_config"); }
    public boolean hasSecondaryAction() { return ui.has("text_config"); }
    public ContentSource getPrimaryPayload() { return getTitleSource(); }
    public ContentSource getSecondaryPayload() { return getDescriptionSource(); }
    public String getPrimaryContent() { return getTitleContent(); }
    public String getSecondaryContent() { return getDescriptionContent(); }
    /**
     * The navigation parts come from skip, back, next and counter; each is null when absent.
     */
    public ContentSource getSkipContent() { return source("skip"); }
    public ContentSource getBackContent() { return source("back"); }
    public ContentSource getNextContent() { return source("next"); }
    public ContentSource getCounterContent() { return source("counter"); }

    /**
     * PaddingConfig.from receives null when the key is missing; the default is decided there.
     */
    public PaddingConfig getBackgroundInfo() { return PaddingConfig.from(ui.optJSONObject("bg_info")); }
    public PaddingConfig getBorderInfo() { return PaddingConfig.from(ui.optJSONObject("border_info")); }

    /**
     * Builds a new list on each call; non-object entries in buttons are skipped, and a missing
     * array gives an empty list.
     */
    public ArrayList<ActionItem> getActions() {
        ArrayList<ActionItem> actions = new ArrayList<>();
        JSONArray array = ui.optJSONArray("buttons");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) actions.add(new ActionItem(item));
        }
        return actions;
    }

    /**
     * Same rules as getActions, applied to the elements array.
     */
    public List<ButtonConfig> getElements() {
        ArrayList<ButtonConfig> elements = new ArrayList<>();
        JSONArray array = ui.optJSONArray("elements");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) elements.add(new ButtonConfig(item));
        }
        return elements;
    }

    // the walkthrough tooltip's look (TooltipWrapper)
    public String getAnimationName() { return obj("animation").optString("name", ""); }
    /**
     * The presence of the animation key alone marks the message as animated, whatever it holds.
     */
    public boolean isAnimated() { return ui.has("animation"); }
    public boolean isKeepOpenOnTouch() { return ui.optBoolean("keep_open_on_touch", false); }
    public String getDirection() { return ui.optString("direction", ""); }
    /**
     * Any value other than "gif" gives the gesture image file a .png name (see loadGestureImage).
     */
    public String getGestureMode() { return ui.optString("gesture_mode", "image"); }
    public String getGestureText() { return ui.optString("gesture_text", ""); }
    /**
     * Aliases of getCornerRadiusX and getCornerRadiusY, with the same default of 6.
     */
    public float getCornerX() { return getCornerRadiusX(); }
    public float getCornerY() { return getCornerRadiusY(); }
    /**
     * These array getters return null when the key is absent, not an empty array.
     */
    public JSONArray getButtonMargins() { return ui.optJSONArray("button_margins"); }
    public JSONArray getButtonPadding() { return ui.optJSONArray("button_padding"); }
    public JSONArray getHelperMargins() { return ui.optJSONArray("helper_margins"); }
    public JSONArray getHelperPadding() { return ui.optJSONArray("helper_padding"); }
    public PaddingConfig getHighlightPadding() { return PaddingConfig.from(ui.optJSONObject("highlight_padding")); }
    /**
     * The JSON passed here is null when the key is absent; the defaults are left to
     * HighlightConfig and CloseIconConfig.
     */
    public HighlightConfig getHighlight() { return new HighlightConfig(ui.optJSONObject("highlight")); }
    public CloseIconConfig getCloseIcon() { return new CloseIconConfig(ui.optJSONObject("close_icon")); }
    public int getMaxWidthPercent() { return ui.optInt("max_width_percent", 0); }
    public ContentSource getDots() { return source("dots"); }
    public ContentSource getPrevButton() { return source("prev"); }
    /**
     * getNextButton and getNextContent read the same next key.
     */
    public ContentSource getNextButton() { return source("next"); }
    /**
     * Builds a new Offsets on each call, over the offsets object or null.
     */
    public Offsets getOffsets() { return new Offsets(ui.optJSONObject("offsets")); }
    public JSONObject getOnboardingConfig() { return ui.optJSONObject("onboarding"); }
    public double getOverlayAlpha() { return ui.optDouble("overlay_alpha", 0.5); }
    public String getOverlayColor() { return ui.optString("overlay_color", "#000000"); }
    public String getTargetSelector() { return ui.optString("selector", ""); }
    public String getTargetSelectorType() { return ui.optString("selector_type", "simple"); }
    public JSONObject getWebConfig() { return ui.optJSONObject("web"); }

    /** How far (dp) a tooltip moves from its computed place, and whether it slides there. */
    public static class Offsets {
        private final JSONObject json;

        Offsets(JSONObject json) {
            // A null object becomes empty, so every offset reads as 0 and animate as false.
            this.json = json != null ? json : new JSONObject();
        }

        public int getOffsetX() { return json.optInt("x", 0); }
        public int getOffsetY() { return json.optInt("y", 0); }
        public boolean isAnimateOffset() { return json.optBoolean("animate", false); }
    }

    public JSONObject getConfigJson() { return ui; }
    public JSONObject getExtraConfig() { return ui.optJSONObject("extra"); }
    /**
     * Returns an empty object rather than null when find is missing, unlike getExtraConfig,
     * getOnboardingConfig and getWebConfig.
     */
    public JSONObject getFinderQuery() { return obj("find"); }
    public String getFinderOptions() { return ui.optString("find_type", "view"); }
    /**
     * 0 until setWebViewConfig supplies an object; wv_mode is read from that object, not from ui.
     */
    public int getWebViewMode() { return webViewConfig != null ? webViewConfig.optInt("wv_mode", 0) : 0; }

    public boolean usesAppEvent() { return ui.optBoolean("is_app_event", false); }
    /**
     * Both read the app_event object and give "" when it or the key is missing.
     */
    public String getAppEventName() { return obj("app_event").optString("name", ""); }
    public String getAppEventKey() { return obj("app_event").optString("key", ""); }
    public void useSessionAttribute() { sessionAttribute = true; }
    public void setSessionAttributeName(String name) { sessionAttributeName = name; }

    public boolean isWebView() { return webView; }
    public void setWebView(boolean webView) { this.webView = webView; }
    public void setWebViewConfig(JSONObject config) { webViewConfig = config; }
    public void setWebViewTag(String tag) { webViewTag = tag; }

    public void markDetached() { detached = true; }
    public Rect getTargetRect() { return targetRect; }
    public void setTargetRect(Rect rect) { targetRect = rect; }
    public Rect getCachedRect() { return cachedRect; }
    public void setCachedRect(Rect rect) { cachedRect = rect; }

    /** Only swipe gestures wait for their gesture image before they can show. */
    public boolean needsPreparation() { return "swipe_gesture".equals(type) && ui.has("gesture_url"); }
    public boolean isPrepared() { return prepared; }

    public void setOnReadyListener(MessageReadyListener listener) {
        // Checking prepared and storing the listener under the same lock as markPrepared means a
        // listener is either stored and later taken by markPrepared, or sees prepared and runs
        // now; it is never lost or run twice.
        synchronized (this) {
            if (!prepared) {
                // A second listener registered before preparation replaces the first, which is
                // then never told.
                readyListener = listener;
                return;
            }
        }
        // Called outside the lock, so the listener's own work does not hold this object's monitor.
        if (listener != null) listener.onReady();
    }

    /**
     * Fetches the swipe gesture's image ("gesture_url") into the files directory as the tooltip reads
     * it ("apx_sgr_<uuid>.gif" in gif mode, else ".png"), then marks the message prepared; a failed
     * fetch leaves no file, and the tooltip then shows without the image or not at all.
     */
    private void loadGestureImage() {
        final SDKController controller = SDKController.getInstance();
        // Example: uuid "m1" in gif mode gives <files dir>apx_sgr_m1.gif; the mode is read only
        // once, when parse starts the fetch.
        final File file = new File(controller.getFilesDirPath() + "apx_sgr_" + uuid
                + ("gif".equals(getGestureMode()) ? ".gif" : ".png"));
        controller.getDataFromServer(ui.optString("gesture_url"), new IxtelinNetworkCallback() {
            @Override
            public void onComplete(NetworkResponse response) {
                // Only status 200 with raw bytes is saved; any other code, or a response without
                // bytes, writes nothing.
                if (response.getCode() == 200 && response.getResponseBytes() != null) {
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        out.write(response.getResponseBytes());
                    } catch (IOException e) {
                        // A partly written file is removed, so no truncated image is left behind.
                        file.delete();
                    }
                }
                // Runs after success and failure alike, so a waiting listener is always released
                // once the response arrives.
                markPrepared();
            }
        });
    }

    /** The message's images are in place: a waiting listener is told once. */
    public void markPrepared() {
        MessageReadyListener listener;
        synchronized (this) {
            // Sets the flag and takes the listener in one locked step, matching
            // setOnReadyListener.
            prepared = true;
            listener = readyListener;
            // Cleared so that a second markPrepared call tells no one.
            readyListener = null;
        }
        // The listener runs outside the lock, on whichever thread called markPrepared, such as the
        // one running the network callback.
        if (listener != null) listener.onReady();
    }
}
