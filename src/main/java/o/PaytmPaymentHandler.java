/*
 * Click listener that passes every click to the crop activity's static handleClick with the
 * activity given at construction, ignoring the clicked view.
 */
package o;

import android.view.View;

import com.app.dream11.crop.NativeCropImageActivity;

public final class PaytmPaymentHandler implements View.OnClickListener {

    public final NativeCropImageActivity activity;

    public PaytmPaymentHandler(NativeCropImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        NativeCropImageActivity.handleClick(this.activity);
    }
}
