/*
 * Exposes the retry sheet's two buttons, found once by id when the binding is built, alongside its
 * root.
 */
package com.lib.dreampay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import com.lib.dreampay.R;
import androidx.viewbinding.ViewBinding;

/** View binding of layout fragment_retry_bottom_sheet. */
public final class FragmentRetryBottomSheetBinding implements ViewBinding {
    private final View rootView;
    public final Button retryButton;
    public final Button cancelButton;

    /**
     * A missing id leaves the matching button field null.
     */
    private FragmentRetryBottomSheetBinding(View root) {
        this.rootView = root;
        this.retryButton = root.findViewById(R.id.retry_button);
        this.cancelButton = root.findViewById(R.id.cancel_button);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentRetryBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is attached only by the explicit addView, so the result always wraps the
        // inflated root; a null parent with attachToParent true throws.
        View root = inflater.inflate(R.layout.fragment_retry_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentRetryBottomSheetBinding(root);
    }
}
