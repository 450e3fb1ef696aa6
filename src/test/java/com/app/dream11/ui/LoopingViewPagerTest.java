/*
 * Drives LoopingViewPager's auto-scroll with the main looper's fake clock. Each interval moves one
 * page on, and the last page wraps to the first. Turning auto-scroll off stops further page
 * changes. All of this is seen through the list of positions the callback receives.
 */
package com.app.dream11.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoopingViewPagerTest {

    /**
     * Three plain text pages. instantiateItem returns the page view itself as the key, so
     * isViewFromObject compares by identity.
     */
    private static final class Pages extends PagerAdapter {
        @Override public int getCount() { return 3; }
        @Override public boolean isViewFromObject(View view, Object object) { return view == object; }
        @Override public Object instantiateItem(ViewGroup container, int position) {
            TextView page = new TextView(container.getContext());
            page.setText("offer " + position);
            container.addView(page);
            return page;
        }
        @Override public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    @Test
    public void autoScrollGoesRoundThePagesAtTheInterval() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoopingViewPager pager = new LoopingViewPager(activity);
        activity.setContentView(pager);
        List<Integer> selected = new ArrayList<>();
        pager.setAdapter(new Pages());
        // Set before auto-scroll starts, so every selection it makes is recorded.
        pager.setCallback(selected::add);
        pager.setAutoScroll(true);
        pager.setAutoScrollTimeInterval(2000);

        // Three intervals of 2000 ms give three moves starting from page 0: to 1, to 2, then round
        // to 0.
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        }
        assertEquals(List.of(1, 2, 0), selected);

        pager.setAutoScroll(false);
        // Five intervals' worth of time pass with auto-scroll off, and the list must stay at its
        // three entries.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10000));
        assertEquals(3, selected.size());
    }
}
