/*
 * Holds an in-app message parsed from its "ui" object and reads every display and video option
 * from it on demand, with a default for each missing key. parse must come first; until then all
 * getters read empty objects and return defaults. For a deferred video, prepare downloads the file
 * to local storage and rewrites the video "url" to point at it. addReadyListener lets a caller
 * wait for that, and markReady releases all waiters at once. The two download flags and the
 * listener list share one lock, so a listener is told once, whether it registers before or after
 * markReady runs.
 */
package com.ixtelin.androidsdk.plugins.realtimeui;

import android.graphics.Point;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.utils.network.IxtelinNetworkCallback;
import com.ixtelin.androidsdk.core.utils.network.NetworkResponse;
import com.ixtelin.androidsdk.plugins.realtimeui.dynamic.ActionItem;
import com.ixtelin.androidsdk.plugins.realtimeui.dynamic.ControlsConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * An "IN_APP" message as the "ui" object of an rta config describes it: an HTML popup ("html",
 * with "keys" of scripts whose results fill its apx_evaluate(key) marks) or a video in-app
 * ("video" object). A video marked "deferred" is downloaded first; waiting listeners hear when it
 * is ready.
 */
public class VideoInAppConfig {
    /**
     * Both objects start empty so getters return defaults before parse; parse swaps in an empty
     * video object when the key is missing, so video is never null.
     */
    private JSONObject ui = new JSONObject();
    private JSONObject video = new JSONObject();
    private String uuid = "", name = "", html = "";
    private boolean preConditions, downloaded, downloadFailed;
    /**
     * Stays -1 until setDismissDuration is called; getDismissDuration and getAutoDismissDelay both
     * return it.
     */
    private long dismissDuration = -1;
    /**
     * Its own monitor also guards downloaded and downloadFailed in markReady and addReadyListener.
     */
    private final ArrayList<MessageReadyListener> readyListeners = new ArrayList<>();

    /**
     * Returns false when there is neither a non-empty "html" nor a non-empty "video" object; ui,
     * uuid, name and preConditions are assigned before that check, so they keep the new values
     * even when false is returned.
     */
    public boolean parse(JSONObject ui, String uuid, String name, boolean hasPreConditions) {
        try {
            this.ui = ui;
            this.uuid = uuid;
            this.name = name;
            this.preConditions = hasPreConditions;
            JSONObject v = ui.optJSONObject("video");
            video = v != null ? v : new JSONObject();
            html = ui.optString("html", "");
            // Example: {"html":""} with no video gives html "" and video {}, so the JSONException
            // thrown here is caught below and parse returns false.
            if (html.isEmpty() && video.length() == 0) {
                throw new JSONException("in-app has neither html nor video");
            }
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * The id getters all return uuid and the name getters all return name, so each group is
     * interchangeable.
     */
    public String getId() { return uuid; }
    public String getConfigId() { return uuid; }
    public String getCampaignId() { return uuid; }
    public String getMessageId() { return uuid; }
    public String getName() { return name; }
    public String getMessageName() { return name; }
    public String getNodeId() { return name; }
    public String getHtml() { return html; }
    public void setHtml(String html) { this.html = html; }
    public JSONObject getConfigJson() { return ui; }

    /** A config with scripts ("keys") must have them evaluated into its HTML before it shows. */
    public boolean isValid() { return ui.has("keys"); }
    public boolean hasPreConditions() { return preConditions; }
    /**
     * The ui-level getters read this.ui on every call, so later changes to that object are seen;
     * missing keys give the defaults written inline.
     */
    public boolean dismissOnNavigation() { return ui.optBoolean("dismiss_on_navigation", false); }
    public boolean dismissOnScreenChange() { return ui.optBoolean("dismiss_on_screen_change", false); }
    public long getDisplayDelay() { return ui.optLong("delay", 0); }
    public long getDismissDuration() { return dismissDuration; }
    public void setDismissDuration(long dismissDuration) { this.dismissDuration = dismissDuration; }
    public long getAutoDismissDelay() { return dismissDuration; }
    public String getPosition() { return ui.optString("position", "BOTTOM"); }
    public String getTargetActivity() { return ui.optString("activity", ""); }
    public Point getDimensions() { return new Point(ui.optInt("width", 0), ui.optInt("height", 0)); }
    /**
     * True exactly when the video object is empty, which makes the message the HTML popup kind.
     */
    public boolean isPopupEnabled() { return video.length() == 0; }
    public boolean isSlideEnabled() { return ui.optBoolean("slide", true); }
    public long getAnimationDuration() { return ui.optLong("animation_duration", 300); }
    public boolean isDismissible() { return ui.optBoolean("dismissible", true); }
    public boolean isDimmed() { return ui.optBoolean("dimmed", false); }
    public double getDimAmount() { return ui.optDouble("dim_amount", 0.5); }
    public boolean isMinimiseEnabled() { return video.optBoolean("minimise", false); }

    /**
     * After a successful deferred download this returns the local file URI written by prepare
     * instead of the remote URL.
     */
    public String getVideoUrl() { return video.optString("url", ""); }
    public String getThumbnail() { return video.optString("thumbnail", ""); }
    public String getThumbnailBackgroundColor() { return video.optString("thumbnail_bg", "#000000"); }
    public int getVideoWidth() { return video.optInt("width", 0); }
    public int getVideoHeight() { return video.optInt("height", 0); }
    public double getVideoSize() { return video.optDouble("size", 0); }
    public float getCornerRadius() { return (float) video.optDouble("corner_radius", 0); }
    public int getMarginX() { return video.optInt("margin_x", 16); }
    public int getMarginY() { return video.optInt("margin_y", 16); }
    public int getStartXOffset() { return video.optInt("start_x", 0); }
    public int getStartYOffset() { return video.optInt("start_y", 0); }
    public String getPipPosition() { return video.optString("pip_position", "br"); }
    /**
     * Each call wraps the sub-object in a new instance; a missing key passes null to the
     * constructor.
     */
    public ControlsConfig getPipConfig() { return new ControlsConfig(video.optJSONObject("pip_controls")); }
    public ControlsConfig getFullScreenConfig() { return new ControlsConfig(video.optJSONObject("fs_controls")); }
    public ActionItem getActionItem() { return new ActionItem(video.optJSONObject("button")); }
    public boolean isDraggable() { return video.optBoolean("draggable", true); }
    public boolean isMuted() { return video.optBoolean("muted", false); }
    public boolean getMuteStart() { return video.optBoolean("mute_start", false); }
    public boolean isStartPaused() { return video.optBoolean("start_paused", false); }
    public boolean isAutoReplay() { return video.optBoolean("auto_replay", false); }
    public boolean isCropVideo() { return video.optBoolean("crop", false); }
    public boolean isDownloadAndPlay() { return video.optBoolean("download_and_play", false); }
    public boolean isCloseButtonEnabled() { return video.optBoolean("close", true); }
    public boolean isPlayPauseButtonEnabled() { return video.optBoolean("play_pause", true); }
    public boolean isVolumeButtonEnabled() { return video.optBoolean("volume", true); }
    public boolean hasMinimizeButton() { return video.optBoolean("minimize_button", true); }
    public boolean hasPipPlayControl() { return video.optBoolean("pip_play", true); }
    public boolean hasPipVolumeControl() { return video.optBoolean("pip_volume", true); }
    public long getPlayerReleaseDelay() { return video.optLong("release_delay", 0); }
    public String getCloseIconColor() { return video.optString("close_color", "#FFFFFF"); }
    public String getMinimizeIconColor() { return video.optString("minimize_color", "#FFFFFF"); }
    public String getPlayPauseIconColor() { return video.optString("play_pause_color", "#FFFFFF"); }
    public String getVolumeIconColor() { return video.optString("volume_color", "#FFFFFF"); }
    public String getPlayerBackgroundColor() { return video.optString("bg_color", "#000000"); }
    public String getPlayedColor() { return video.optString("played_color", "#FFFFFF"); }
    public String getUnplayedColor() { return video.optString("unplayed_color", "#80FFFFFF"); }
    public String getTimerColor() { return video.optString("timer_color", "#FFFFFF"); }

    /**
     * Read from video on every call; the downloaded and downloadFailed flags below are set only by
     * markReady.
     */
    public boolean isDeferred() { return video.optBoolean("deferred", false); }
    public boolean isDownloaded() { return downloaded; }
    public boolean isDownloadFailed() { return downloadFailed; }

    /**
     * If markReady has already run, the listener is called at once on the caller's thread;
     * otherwise it waits in the list. The check and markReady's flag update happen under the same
     * lock, so a listener cannot be added after the list is drained and then be missed.
     */
    public void addReadyListener(MessageReadyListener listener) {
        synchronized (readyListeners) {
            if (!downloaded && !downloadFailed) {
                readyListeners.add(listener);
                return;
            }
        }
        // Runs after the synchronized block, so listener code never runs while the lock is held.
        listener.onReady();
    }

    /**
     * Pre-conditions are met: a deferred video is fetched into the files directory
     * ("apx_via_<uuid>"), then the waiting listeners are told.
     */
    public void prepare() {
        // A non-deferred message, or one already fetched, is ready at once; markReady(true) then
        // sets downloaded even for a message that was never downloaded.
        if (!isDeferred() || downloaded) {
            markReady(true);
            return;
        }
        SDKController controller = SDKController.getInstance();
        // Waiting listeners are told on whichever thread calls onComplete.
        controller.getDataFromServer(getVideoUrl(), new IxtelinNetworkCallback() {
            @Override
            public void onComplete(NetworkResponse response) {
                // Only status 200 counts; any other code, other 2xx codes included, marks the
                // download failed.
                boolean ok = response.getCode() == 200;
                if (ok) {
                    // The name depends only on uuid, so a later download for the same uuid
                    // overwrites the same file.
                    File file = new File(controller.getFilesDirPath(), "apx_via_" + uuid);
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        out.write(response.getResponseBytes());
                        // Rewriting "url" only after the write succeeds makes getVideoUrl return
                        // the local copy from then on.
                        video.put("url", file.toURI().toString());
                    } catch (Exception e) {
                        // Any failure while writing or updating the url becomes a failed result
                        // instead of escaping the callback.
                        ok = false;
                    }
                }
                markReady(ok);
            }
        });
    }

    /**
     * Sets the two flags as opposites, so afterwards exactly one is true; markReady(false) leaves
     * downloaded false and downloadFailed true.
     */
    private void markReady(boolean ok) {
        ArrayList<MessageReadyListener> listeners;
        synchronized (readyListeners) {
            downloaded = ok;
            downloadFailed = !ok;
            // Copying and then clearing lets listeners run after the lock is released, and each
            // waiting listener is told only once per drain.
            listeners = new ArrayList<>(readyListeners);
            readyListeners.clear();
        }
        for (MessageReadyListener listener : listeners) {
            listener.onReady();
        }
    }
}
