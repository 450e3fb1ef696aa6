package common;

import android.net.Uri;
import android.text.TextUtils;

import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

import java.util.List;

/** Helpers of the link parsing: path segments, query parameters, emptiness, in-app web pages. */
public final class AppUtils {
    public static boolean isDebugMode = BuildFlags.IS_DEBUG;

    private AppUtils() {
    }

    public static boolean containsSegment(List<String> segments, String name) {
        return segments != null && segments.contains(name);
    }

    /** The decoded value of a query parameter, null when absent or the URL cannot be parsed. */
    public static String getQueryParameter(String url, String key) {
        try {
            return Uri.parse(url).getQueryParameter(key);
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static boolean isEmptyText(CharSequence text) {
        return text == null || TextUtils.getTrimmedLength(text) == 0;
    }

    /** The in-app web view on a URL under a title. */
    public static FlowState formatUrl(String url, String title) {
        FlowState fS = new FlowState(FlowStates.WEBVIEW);
        fS.putExtra("url", url);
        fS.putExtra("title", title);
        return fS;
    }
}
