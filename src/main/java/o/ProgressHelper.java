/*
 * Wraps an Android ProgressDialog preset with the network_call string, exposing show, hide,
 * message and cancelable controls.
 */
package o;

import android.app.ProgressDialog;
import android.content.Context;

import com.app.dream11.R;

public class ProgressHelper
{
    ProgressDialog progressDialog;
    
    public ProgressHelper(final Context context) {
        // With a null context no dialog is created, and setMessage and setCancelable then do
        // nothing.
        if (context != null) {
            (this.progressDialog = new ProgressDialog(context)).setMessage(context.getString(R.string.network_call));
        }
    }
    
    public void show() {
        try {
            // Any exception from showing is printed and swallowed, so callers never see a failure.
            this.progressDialog.show();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    public void hide() {
        try {
            // Dismisses only while the dialog is showing; any exception is ignored without
            // logging.
            if (this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
            }
        }
        catch (Exception ex) {}
    }

    /** The text shown beside the spinner. */
    public void setMessage(final String message) {
        if (this.progressDialog != null) {
            this.progressDialog.setMessage(message);
        }
    }

    public void setCancelable(final boolean cancelable) {
        if (this.progressDialog != null) {
            this.progressDialog.setCancelable(cancelable);
        }
    }
}
