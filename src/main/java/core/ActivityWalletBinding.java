/*
 * Inflates the wallet layout and keeps its root and progress bar; the constructor is private, so
 * inflate is the only way to get one.
 */
package core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

/** View binding of layout activity_wallet (the wallet link/charge screen: a progress spinner). */
public final class ActivityWalletBinding implements ViewBinding {
    private final View rootView;
    public final ProgressBar progressBar;

    private ActivityWalletBinding(View root) {
        this.rootView = root;
        this.progressBar = root.findViewById(R.id.progress_bar);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityWalletBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root stays unattached until the caller sets it as content.
        return new ActivityWalletBinding(inflater.inflate(R.layout.activity_wallet, null, false));
    }
}
