/*
 * Resolves the creating-wallet screen's views once, at construction. progressBar and balanceRow
 * are typed as plain View, so only View methods, such as visibility, apply without a cast.
 */
package com.lib.dreampay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.lib.dreampay.R;
import androidx.viewbinding.ViewBinding;

/** View binding of layout fragment_creating_wallet. */
public final class FragmentCreatingWalletBinding implements ViewBinding {
    private final View rootView;
    public final View balanceRow;
    public final TextView balanceText;
    public final View progressBar;
    public final TextView loadingText;

    private FragmentCreatingWalletBinding(View root) {
        this.rootView = root;
        this.balanceRow = root.findViewById(R.id.balance_row);
        this.balanceText = root.findViewById(R.id.balance_text);
        this.progressBar = root.findViewById(R.id.progress_bar);
        this.loadingText = root.findViewById(R.id.loading_text);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentCreatingWalletBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view below keeps the returned root as the
        // inflated view rather than parent; parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_creating_wallet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentCreatingWalletBinding(root);
    }
}
