/*
 * An Rx consumer that ignores the tick number and calls the view's static onTimerTick with the
 * view it was built with, so each emission redraws that view.
 */
package common;

import com.app.dream11.ui.CountDownTimerTextView;

import io.reactivex.functions.Consumer;

/** Each tick of a CountDownTimerTextView's once-a-second timer refreshes the view's text. */
public final class TickConsumer implements Consumer<Long> {
    private final CountDownTimerTextView view;

    public TickConsumer(CountDownTimerTextView view) {
        this.view = view;
    }

    @Override
    public void accept(Long tick) {
        CountDownTimerTextView.onTimerTick(view);
    }
}
