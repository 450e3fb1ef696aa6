package core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.lib.dreampay.R;

/** View binding of layout activity_upi. */
public final class ActivityUpiBinding implements ViewBinding {
    private final View rootView;
    public final ProgressBar progressBar;

    private ActivityUpiBinding(View rootView, ProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityUpiBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_upi, null, false);
        return new ActivityUpiBinding(root, root.findViewById(R.id.progress_bar));
    }
}
