/*
 * Static helpers for link handling and small screen tasks. The link helpers do not throw on bad
 * input: null lists, null strings and URLs that cannot be parsed read as absent or empty. The
 * flow-state builders return a FlowState aimed at the web view, and putExtrasInIntent copies such
 * extras into the launching Intent.
 */
package common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.app.dream11.model.FlowState;
import com.app.dream11.model.NewEvents;
import com.app.dream11.utils.FlowStates;
import com.google.android.material.snackbar.Snackbar;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import core.EventLogger;

/** Helpers of the link parsing (path segments, query parameters, emptiness, in-app web pages) and small screen helpers. */
public final class AppUtils {
    /**
     * Public and mutable: it takes BuildFlags.IS_DEBUG when the class loads, and any later
     * assignment changes it for every reader.
     */
    public static boolean isDebugMode = BuildFlags.IS_DEBUG;
    /** Whether this build offers the quick flows (quick KYC); on in this release build. */
    public static boolean isSupported = true;

    private AppUtils() {
    }

    public static boolean containsSegment(List<String> segments, String name) {
        // A null list counts as not containing the segment.
        return segments != null && segments.contains(name);
    }

    /** The decoded value of a query parameter, null when absent or the URL cannot be parsed. */
    public static String getQueryParameter(String url, String key) {
        try {
            // getQueryParameter throws for non-hierarchical URIs such as "mailto:x", and Uri.parse
            // throws on a null url; both end in the catch.
            return Uri.parse(url).getQueryParameter(key);
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isEmpty(String value) {
        // Unlike isEmptyText, whitespace counts as content here: " " is not empty.
        return value == null || value.isEmpty();
    }

    public static boolean isEmptyText(CharSequence text) {
        // The trimmed length ignores leading and trailing whitespace and control characters, so "
        // \n" counts as empty.
        return text == null || TextUtils.getTrimmedLength(text) == 0;
    }

    /** The in-app web view on a URL under a title. */
    public static FlowState formatUrl(String url, String title) {
        FlowState fS = new FlowState(FlowStates.WEBVIEW);
        fS.putExtra("url", url);
        fS.putExtra("title", title);
        return fS;
    }

    /** The web page flow state on a URL with the page's extras; the caller's screen closes after it when asked. */
    public static FlowState createFlowState(String url, HashMap<String, Serializable> extras, boolean activityToBeFinished) {
        FlowState flowState = new FlowState(FlowStates.WEBVIEW, extras);
        flowState.putExtra("url", url);
        // Only records the request; closing happens where the flow state is handled.
        flowState.setActivityToBeFinished(activityToBeFinished);
        return flowState;
    }

    /** Copies a flow state's extras into the intent that opens its screen. */
    public static void putExtrasInIntent(HashMap<String, Serializable> extras, Intent intent) {
        // A null map leaves the intent unchanged.
        if (extras == null) return;
        for (Map.Entry<String, Serializable> entry : extras.entrySet()) {
            // The static type Serializable selects the putExtra(String, Serializable) overload for
            // every value.
            intent.putExtra(entry.getKey(), entry.getValue());
        }
    }

    /** A short message at the bottom of the screen, green when it reports a success. */
    public static void showToast(Activity activity, View rootView, String message, String icon, boolean isSuccess) {
        // Snackbar.make walks up from rootView to find a parent to attach to.
        Snackbar snackbar = Snackbar.make(rootView, message, Snackbar.LENGTH_SHORT);
        // Other messages keep the theme's default background.
        if (isSuccess) {
            snackbar.setBackgroundTint(0xFF2E7D32);
        }
        snackbar.show();
    }

    /** A short warning at the bottom of the screen (amber). */
    public static void showWarningToast(Activity activity, View rootView, String message, String icon) {
        Snackbar.make(rootView, message, Snackbar.LENGTH_SHORT).setBackgroundTint(0xFFF9A825).show();
    }

    /** The app's page in the Play Store app, or on the Play Store web site when the app is missing. */
    public static void openPlayStorePage(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // If no app handles the web URL either, this second startActivity throws to the
            // caller.
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /** A user segment value JS computed (e.g. a spend band), sent to analytics. */
    public static void updateUserSegment(String key, double value) {
        // A null key sends nothing; the value goes as a double property of a new EventLogger
        // event.
        if (key == null) return;
        new EventLogger().log(new NewEvents("user_segment").addProperty("segment", key).addProperty("value", value));
    }
}
