/*
 * Binds the web page screen's layout: inflate builds the view tree, and bind looks up the web view
 * and progress view by id under that root and keeps them with it.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.alralin.webview.AlraLinWebView;
import com.lib.dreampay.R;

/** View binding of layout activity_base_web_view (the payment web page screen). */
public final class ActivityBaseWebViewBinding implements ViewBinding {
    private final View rootView;
    public final AlraLinWebView webView;
    public final View progressView;

    private ActivityBaseWebViewBinding(View rootView, AlraLinWebView webView, View progressView) {
        this.rootView = rootView;
        this.webView = webView;
        this.progressView = progressView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityBaseWebViewBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the root's XML layout params are not applied and the
        // caller must attach the root itself.
        return bind(inflater.inflate(R.layout.activity_base_web_view, null, false));
    }

    public static ActivityBaseWebViewBinding bind(View root) {
        return new ActivityBaseWebViewBinding(root, root.findViewById(R.id.web_view), root.findViewById(R.id.progress_view));
    }
}
