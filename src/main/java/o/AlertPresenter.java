/*
 * Shows an alert with title, message and action text.
 */
package o;

import android.app.Activity;

public interface AlertPresenter {
    void show(Activity activity, String title, String message, String actionText, int type);
}
