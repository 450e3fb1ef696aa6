/*
 * Builds one non-cancelable dialog on the first show and reuses it after that, changing only the
 * message text each time. hide and isShowing act only on a dialog that already exists.
 */
package core;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A screen's blocking progress indicator: a small dialog with a spinner and an optional message.
 * setVisible(false) hides it; a later show() shows it again (BaseFragmentMVP starts it hidden).
 */
public class ProgressHandler {
    private final Context context;
    private Dialog dialog;
    private TextView message;
    private boolean visible = true;

    public ProgressHandler(Context context) {
        this.context = context;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        if (!visible) hide();
    }

    public void show() {
        show(null);
    }

    public void show(String text) {
        // Without a context the call does nothing, and no dialog is built.
        if (context == null) return;
        if (dialog == null) {
            dialog = new Dialog(context);
            // Back presses and outside taps cannot dismiss it; only hide, directly or through
            // setVisible(false), does.
            dialog.setCancelable(false);
            LinearLayout content = new LinearLayout(context);
            content.setGravity(Gravity.CENTER);
            content.addView(new ProgressBar(context));
            message = new TextView(context);
            content.addView(message);
            dialog.setContentView(content);
        }
        // Set on every call so that text from an earlier show does not linger; a null text clears
        // it.
        message.setText(text == null ? "" : text);
        dialog.show();
    }

    public void hide() {
        // Dismissing only while showing means hide does nothing before the first show or on a
        // repeated call.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
