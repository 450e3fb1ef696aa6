/*
 * Builds its whole layout in code as one vertical column: cross, illustration, title, message,
 * optional sub-message, then the positive and negative buttons. The two shorter constructors feed
 * the full one, defaulting to cancelable with no sub-message and no illustration. Each tap
 * dismisses the dialog first and then calls the matching listener method, so the listener runs
 * with this dialog already closing.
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
 * A dialog with an illustration, a title, a message and two answers (and a close cross); the
 * listener hears which one the user chose, after the dialog closes.
 */
public class ConfirmationDialog extends Dialog {

    public interface Listener {
        void onPositiveButtonClicked();

        void onNegativeButtonClicked();

        void onCrossButtonClicked();
    }

    /** A cancelable dialog with title, message and two buttons (no sub-message, no illustration). */
    public ConfirmationDialog(android.content.Context context, Listener listener, String title, String message,
                              String positiveText, String negativeText) {
        // The context is cast to Activity, so it must be one. This form passes no sub-message and
        // illustration 0.
        this((Activity) context, listener, title, message, positiveText, negativeText, null, 0, true);
    }

    /** As above, with an optional sub-message and illustration (null: none). */
    public ConfirmationDialog(android.content.Context context, Listener listener, String title, String message,
                              String positiveText, String negativeText, String subMessage, Integer illustrationRes) {
        // A null illustration becomes 0, so the boxed Integer can fill the int parameter without
        // unboxing a null.
        this((Activity) context, listener, title, message, positiveText, negativeText, subMessage,
                illustrationRes == null ? 0 : illustrationRes, true);
    }

    public ConfirmationDialog(Activity activity, Listener listener, String title, String message,
                              String positiveText, String negativeText, String subMessage,
                              int illustrationRes, boolean cancelable) {
        super(activity);
        // Cancelling by back press or by a touch outside closes the dialog without calling any
        // listener method.
        setCancelable(cancelable);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView cross = new TextView(activity);
        cross.setText("\u2715");
        cross.setGravity(Gravity.END);
        cross.setOnClickListener(v -> {
            dismiss();
            listener.onCrossButtonClicked();
        });
        content.addView(cross);
        ImageView illustration = new ImageView(activity);
        // Resource 0 leaves the image view with no drawable, but the view is still added and keeps
        // its place in the column.
        illustration.setImageResource(illustrationRes);
        content.addView(illustration);
        TextView titleView = new TextView(activity);
        titleView.setText(title);
        content.addView(titleView);
        TextView messageView = new TextView(activity);
        messageView.setText(message);
        content.addView(messageView);
        // Only the sub-message is optional. The title and message views are added even when their
        // text is null.
        if (subMessage != null) {
            TextView subMessageView = new TextView(activity);
            subMessageView.setText(subMessage);
            content.addView(subMessageView);
        }
        Button positive = new Button(activity);
        positive.setText(positiveText);
        positive.setOnClickListener(v -> {
            dismiss();
            listener.onPositiveButtonClicked();
        });
        content.addView(positive);
        Button negative = new Button(activity);
        negative.setText(negativeText);
        negative.setOnClickListener(v -> {
            dismiss();
            listener.onNegativeButtonClicked();
        });
        content.addView(negative);
        setContentView(content);
    }
}
