/*
 * Click handler that ignores the clicked view and, on each click, passes the stored crop activity
 * to its static requestCrop method.
 */
package o;

import android.view.View;

import com.app.dream11.crop.NativeCropImageActivity;

public final class CropClickListener implements View.OnClickListener {

    public final NativeCropImageActivity activity;

    public CropClickListener(NativeCropImageActivity activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View it) {
        NativeCropImageActivity.requestCrop(activity);
    }
}
