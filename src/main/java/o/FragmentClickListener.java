package o;

import android.view.View;

import com.clevertap.android.sdk.inapp.fragment.CTInAppNativeInterstitialFragment;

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
        // The served fragment's own close handler is private: its public steps are dismissing and finishing the activity.
        fragment.didDismiss(null);
        if (fragment.getActivity() != null) fragment.getActivity().finish();
    }
}
