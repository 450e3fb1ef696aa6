/*
 * Builds its whole layout in code: a vertical, horizontally centred column of illustration, title,
 * message and action button, set as the dialog's content. A click on the button is the only path
 * to the listener; closing the dialog any other way never calls it.
 */
package core;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A dialog with an illustration, a title, a message and one action; the listener runs after the
 * dialog closes.
 */
public class ActionDialog extends Dialog {

    public interface Listener {
        void onActionClicked();
    }

    public ActionDialog(Activity activity, Listener listener, String title, String message,
                        String actionText, int illustrationRes) {
        super(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        ImageView illustration = new ImageView(activity);
        illustration.setImageResource(illustrationRes);
        content.addView(illustration);
        TextView titleView = new TextView(activity);
        titleView.setText(title);
        content.addView(titleView);
        TextView messageView = new TextView(activity);
        messageView.setText(message);
        content.addView(messageView);
        Button action = new Button(activity);
        action.setText(actionText);
        action.setOnClickListener(v -> {
            // The dialog is dismissed before the listener runs, so whatever the listener shows
            // next comes after the dialog has closed.
            dismiss();
            listener.onActionClicked();
        });
        content.addView(action);
        setContentView(content);
    }
}
