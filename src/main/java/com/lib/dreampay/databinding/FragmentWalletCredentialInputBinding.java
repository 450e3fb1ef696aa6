/*
 * Binds the wallet credential step. Field names follow that step rather than the layout's ids, and
 * each view is looked up once, at construction.
 */
package com.lib.dreampay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lib.dreampay.R;

/** View binding of layout fragment_wallet_credential_input as the pay-later phone step names its views. */
public final class FragmentWalletCredentialInputBinding implements ViewBinding {
    private final View rootView;
    public final ImageView ivLazypay;
    public final TextView tvLinkWallet;
    public final TextView tvPhone;
    public final TextView tvDesc;
    public final Button btnSubmit;
    public final Button btnCancel;
    public final View progressBar;

    private FragmentWalletCredentialInputBinding(View root) {
        this.rootView = root;
        this.ivLazypay = root.findViewById(R.id.wallet_logo);
        this.tvLinkWallet = root.findViewById(R.id.link_wallet_text);
        this.tvPhone = root.findViewById(R.id.phone_text);
        this.tvDesc = root.findViewById(R.id.description_text);
        // The field names do not match the ids: the submit button is continue_button and the
        // progress view is progress_view, so search by id when editing the layout.
        this.btnSubmit = root.findViewById(R.id.continue_button);
        this.btnCancel = root.findViewById(R.id.cancel_button);
        this.progressBar = root.findViewById(R.id.progress_view);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentWalletCredentialInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The addView below attaches the root, not the inflater; attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_wallet_credential_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentWalletCredentialInputBinding(root);
    }
}
