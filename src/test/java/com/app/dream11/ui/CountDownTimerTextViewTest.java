/*
 * Tests the countdown text view against the real wall clock. An end time three days and two hours
 * away shows whole days. Moving the end into the past shows the zero text and hands the listener
 * the very Date that was set.
 */
package com.app.dream11.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Date;
import java.util.concurrent.TimeUnit;

/** The contest countdown text: whole days while a day or more is left; at the end "0s left" and the listener is told. */
@RunWith(RobolectricTestRunner.class)
public class CountDownTimerTextViewTest {

    /**
     * Sleeps for more than a second of real time, then runs the main looper's due tasks, so a tick
     * the view has posted runs after the clock has moved on.
     */
    private static void nextTick() throws InterruptedException {
        Thread.sleep(1100);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void showsDaysLeftThenTellsTheListenerWhenTimeIsUp() throws Exception {
        CountDownTimerTextView view = new CountDownTimerTextView(Robolectric.buildActivity(Activity.class).setup().get());
        // Three days plus two hours: the two extra hours are dropped, so the text reads 3 days.
        view.setEndTimeEpoch(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(3) + TimeUnit.HOURS.toMillis(2));
        nextTick();
        assertEquals("3 days left", view.getText().toString());

        // A one-element array, so the lambda can store the Date it is given.
        Date[] completed = new Date[1];
        view.setOnCountDownTimerListener(endTime -> completed[0] = endTime);
        Date end = new Date(System.currentTimeMillis() - 1000);
        view.setEndTime(end);
        nextTick();
        assertEquals("0s left", view.getText().toString());
        assertSame(end, completed[0]);
    }
}
