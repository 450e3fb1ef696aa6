/*
 * Callback that receives the end time a finished countdown was running to.
 */
package common;

import java.util.Date;

/** Told by com.app.dream11.ui.CountDownTimerTextView when its countdown reaches the end time. */
public interface CountDownListener {
    void onTimerCompleted(Date endTime);
}
