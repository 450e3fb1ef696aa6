package o;

import android.view.View;

import com.clevertap.android.sdk.inapp.CTInAppNativeInterstitialFragment;

/**
 * Sends every click to the fragment it was built with. Which view was clicked makes no difference.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final CTInAppNativeInterstitialFragment fragment;

    public FragmentClickListener(CTInAppNativeInterstitialFragment cTInAppNativeInterstitialFragment) {
        this.fragment = cTInAppNativeInterstitialFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.ag$a();
    }
}
