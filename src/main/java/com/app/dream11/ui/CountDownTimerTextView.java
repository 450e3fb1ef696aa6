/*
 * Shows a live countdown to an end time as text, taken from Countdown.getTimeLeft. Every "days" in
 * it is replaced by a configurable word, and a suffix is optionally appended. Setting an end time
 * rebuilds the Countdown and restarts the timer. Attaching to a window starts the timer and
 * detaching disposes it. The timer is an Rx interval observed on the main thread with a
 * TickConsumer built around this view, and onTimerTick is the static entry that runs update. When
 * no time is left, update stops the timer, passes the Date end time to the listener and shows "0s"
 * plus the suffix.
 */
package com.app.dream11.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import common.Countdown;
import common.CountDownListener;
import common.SchedulerProvider;
import common.TickConsumer;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.text.StringsKt;

public final class CountDownTimerTextView extends CustomTextView {

    /**
     * Epoch millis of the end. While it is 0, startTimer will not subscribe.
     */
    private long endTimeEpoch;
    private Date endTime;

    /**
     * A null date is ignored. Otherwise the date is kept for the completion callback. endTime
     * stays null when only setEndTimeEpoch is used, so the listener can then receive null.
     */
    public final void setEndTime(Date date) {
        if (date != null) {
            endTime = date;
            this.setEndTimeEpoch(endTime.getTime());
        }
    }

    private boolean running;
    private boolean shouldShowSuffix = true;
    private String suffix = " left";

    private String daysText = "days";

    public final void setShouldShowSuffix(boolean show) {
        shouldShowSuffix = show;
    }

    public final void setSuffixText(String text) {
        suffix = text;
    }

    public final void setDaysText(String text) {
        daysText = text;
    }

    /**
     * Disposes the current subscription and builds a fresh Countdown for the new end. It then
     * calls startTimer, which applies its own guard.
     */
    public final void setEndTimeEpoch(long epochMillis) {
        endTimeEpoch = epochMillis;
        stopTimer();
        countdown = new Countdown(endTimeEpoch);
        startTimer();
    }

    private Countdown countdown;
    private CompositeDisposable timerSubscription = new CompositeDisposable();

    public final void setOnCountDownTimerListener(CountDownListener countDownListener) {
        listener = countDownListener;
    }

    public CountDownTimerTextView(Context context) {
        super(context);
        new LinkedHashMap();
        suffix = context.getString(2131887489);
        daysText = context.getString(2131886415);
    }

    public CountDownTimerTextView(Context context, AttributeSet attr) {
        super(context, attr);
        new LinkedHashMap();
        TypedArray styledAttributes = context.obtainStyledAttributes(attr, common.R.styleable.CountDownTimerTextView);

        try {
            // Index 0 is a boolean that defaults to false. endTimeEpoch is still 0 here, so either
            // branch of setRunning ends in stopTimer.
            this.setRunning(styledAttributes.getBoolean(0, false));
            suffix = context.getString(2131887489);
            daysText = context.getString(2131886415);
        } finally {
            styledAttributes.recycle();
        }

    }

    private CountDownListener listener;

    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startTimer();
    }

    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopTimer();
    }

    private void setRunning(boolean isRunning) {
        running = isRunning;
        if (running) {
            startTimer();
        } else {
            stopTimer();
        }

    }

    private void showText(String text) {
        this.setText((CharSequence) text);
    }

    private void startTimer() {
        // Subscribes only while running is false and an end time has been set. In every other case
        // any existing subscription is disposed.
        if (!running && endTimeEpoch > 0L) {
            // A new CompositeDisposable is created because a disposed one immediately disposes
            // anything added to it later. The first tick is delayed by the current millisecond
            // within the second: at 300 ms past a second it waits 300 ms, then fires every 1000
            // ms.
            timerSubscription.dispose();
            timerSubscription = new CompositeDisposable();
            // Ticks once a second on the main thread
            timerSubscription.add(Observable.interval(new Date().getTime() % (long) 1000, 1000L, TimeUnit.MILLISECONDS)
                    .observeOn(SchedulerProvider.mainThread())
                    .subscribe(new TickConsumer(this)));
        } else {
            stopTimer();
        }

    }


    private static final void updateView(CountDownTimerTextView view) {
        view.update();
    }

    public final void update() {
        String timeLeft;
        if (this.countdown != null) {
            Countdown current = this.countdown;
            timeLeft = current != null ? current.getTimeLeft() : null;
        } else {
            timeLeft = null;
        }

        // Null is treated as finished, whether it came from getTimeLeft or from having no
        // Countdown. The timer stops before the listener is called, and the text is still updated
        // below.
        if (timeLeft == null) {
            this.stopTimer();
            if (this.listener != null) {
                CountDownListener currentListener = listener;
                currentListener.onTimerCompleted(endTime);
            }
        }

        this.showText(formatTime(timeLeft));
    }

    private String formatTime(String timeLeft) {
        if (timeLeft == null) {
            timeLeft = "0s";
        }

        // The replace is case-sensitive. With daysText "d" and suffix " left", the text "2 days
        // 3h" becomes "2 d 3h left" when shouldShowSuffix is true.
        String formattedText = StringsKt.replace(timeLeft, "days", daysText, false);
        if (shouldShowSuffix) {
            formattedText = new StringBuilder().append(formattedText).append(suffix).toString();
        }

        return formattedText;
    }

    /**
     * Disposing an already disposed subscription does nothing further, so repeated calls from
     * detach, setRunning and update add no extra effect.
     */
    private void stopTimer() {
        try {
            timerSubscription.dispose();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void onTimerTick(CountDownTimerTextView view) {
        updateView(view);
    }
}
