/*
 * Static helpers with no state. One asks the connectivity service whether the active network can
 * reach the internet. The other opens a URL either through the host activity's flow navigation or
 * through an external viewer.
 */
package core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;

import com.app.dream11.dream11.BaseActivity;
import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

/**
 * Small platform helpers of the error handling: network check and opening a web page.
 */
public final class AppUtils {
    private AppUtils() {
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service or a missing active network counts as offline, before any
        // capabilities are asked.
        if (manager == null || manager.getActiveNetwork() == null) return false;
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        // Only the internet capability is checked, so a network that declares it but is not yet
        // validated still counts as available.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /**
     * Opens the page in the app's web screen from a BaseActivity, otherwise in the browser.
     */
    public static void openWebPage(Activity activity, String title, String url) {
        // Inside a BaseActivity, the title and URL travel as extras of a WEBVIEW flow state. Any
        // other activity gets an ACTION_VIEW intent, where the title is not used.
        if (activity instanceof BaseActivity) {
            FlowState flowState = new FlowState(FlowStates.WEBVIEW);
            flowState.putExtra("title", title);
            flowState.putExtra("url", url);
            ((BaseActivity) activity).performFlowOperation(flowState);
        } else {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}
