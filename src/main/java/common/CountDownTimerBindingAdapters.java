/*
 * Static binding adapters that push countdown settings into CountDownTimerTextView and connect the
 * chat view model's timer listener to the view's callback.
 */
package common;

import com.app.dream11.chat.viewmodels.CountDownTimerListener;
import com.app.dream11.ui.CountDownTimerTextView;

import java.util.Date;

/** Binding adapters of the countdown text: its end time (with or without a suffix) and who hears it end. */
public final class CountDownTimerBindingAdapters {
    private CountDownTimerBindingAdapters() {
    }

    public static void setCountDownTimerListener(CountDownTimerTextView view, CountDownTimerListener listener) {
        // The listener is adapted by method reference; a null listener clears the view's callback.
        view.setOnCountDownTimerListener(listener == null ? null : listener::onTimerCompleted);
    }

    /** Counts down to the date (a null date keeps the current one); a null suffix keeps the view's own. */
    public static void setTimerDate(CountDownTimerTextView view, Date date, boolean showSuffix, String suffix) {
        // The suffix settings go in before setEndTime, so they are already in place when the new
        // end time is set.
        view.setShouldShowSuffix(showSuffix);
        if (suffix != null) {
            view.setSuffixText(suffix);
        }
        view.setEndTime(date);
    }
}
