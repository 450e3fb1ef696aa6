/*
 * Drives a chat screen in Robolectric the way JS does. The constructor launches a
 * ReactHomeActivity, pauses the Choreographer and commits a ScreenFragment as the host. open then
 * creates a NativeView inside that host, sends it the "create" command and waits until the named
 * child fragment has a view. The static helpers walk view trees breadth-first to find action-bar
 * buttons and overflow rows, simulate a long press, and poll conditions by advancing the main
 * looper in 10 ms steps. Every launcher built stays in OPEN until closeAll tears it down, so tests
 * call closeAll after each test.
 */
package com.app.dream11.chat;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ListView;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.view.menu.ListMenuItemView;
import androidx.appcompat.widget.ActionBarContextView;
import androidx.fragment.app.Fragment;

import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.dream11.ReactHomeActivity;
import com.app.dream11.react.JsSide;
import com.app.dream11.react.NativeFragmentViewGroupManager;
import com.app.dream11.react.NativeFrameLayout;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.JavaOnlyArray;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Plays JS opening chat screens through the "NativeView" view manager in a screen of the launcher (ReactHomeActivity),
 * as ChatNativeViewTest does.
 */
public final class JsChatScreen {
    /**
     * Launchers from every instance, in the order they were built. The list is static so closeAll
     * can reach all screens a test opened, and closeAll clears it so the next test starts empty.
     */
    private static final List<ActivityController<ReactHomeActivity>> OPEN = new ArrayList<>();
    /**
     * Public so tests can pass it to action and pickOverflowAction, or look things up in its
     * fragment manager.
     */
    public final ReactHomeActivity home;
    /**
     * The host fragment. Each NativeView goes into its view, and open looks up the fragment that
     * "create" placed, by name, in its child fragment manager.
     */
    private final Fragment screen;

    public JsChatScreen() {
        // setup runs the activity through create, start and resume, so its window and fragment
        // manager are ready before the host fragment is added.
        ActivityController<ReactHomeActivity> launcher = Robolectric.buildActivity(ReactHomeActivity.class).setup();
        OPEN.add(launcher);
        home = launcher.get();
        // the view manager's frame callback re-posts itself forever
        ShadowChoreographer.setPaused(true);
        screen = new ChatNativeViewTest.ScreenFragment();
        // commitNow adds the host synchronously, so requireView in open succeeds at once.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
    }

    /** Creates a NativeView, sends it "create" with the screen and its route params (null: none), returns the fragment it placed. */
    public Fragment open(int id, String name, String params) throws InterruptedException {
        ReactInstanceManager react = ((DreamApplication) home.getApplication()).getReactNativeHost().getReactInstanceManager();
        // The view comes from the React instance's NativeView manager, and the id set on it is
        // also the first argument of the "create" command.
        NativeFrameLayout view = (NativeFrameLayout) JsSide.createView(react, screen.requireContext(), "NativeView", null);
        view.setId(id);
        ((ViewGroup) screen.requireView()).addView(view);
        // For "GroupChatWindow" with params {"groupId":"group_fans"} this builds
        // {"screen":"GroupChatWindow","restProp":{"route":{"params":{"groupId":"group_fans"}}}};
        // with null params it is just {"screen":"Chat"}. name and params are pasted in unescaped,
        // so they must already be valid JSON text.
        String props = "{\"screen\":\"" + name + "\"" + (params == null ? "" : ",\"restProp\":{\"route\":{\"params\":" + params + "}}") + "}";
        ((NativeFragmentViewGroupManager) react.getViewManager("NativeView"))
                .receiveCommand(view, "create", JavaOnlyArray.of(id, JsSide.parse(props)));
        // Waits for the fragment's view as well as the fragment, since callers call requireView on
        // the result right away.
        await(() -> screen.getChildFragmentManager().findFragmentByTag(name) != null
                && screen.getChildFragmentManager().findFragmentByTag(name).getView() != null);
        return screen.getChildFragmentManager().findFragmentByTag(name);
    }

    /** The launchers close, as the screens do in the app: their presenters let go of the shared chat feature's events. */
    public static void closeAll() {
        for (ActivityController<ReactHomeActivity> launcher : OPEN) {
            // Goes through pause and stop before destroy, in lifecycle order.
            launcher.pause().stop().destroy();
        }
        OPEN.clear();
    }

    /** A finger held on a message row (at its end, past the bubble and its buttons) past the long-press time. */
    public static void longPress(View row) {
        long down = SystemClock.uptimeMillis();
        // Five pixels in from the right edge, halfway down: for a row 1080 wide and 200 high the
        // touch lands at (1075, 100).
        float x = row.getWidth() - 5;
        float y = row.getHeight() / 2f;
        row.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Advancing looper time past the long-press timeout while the finger is still down lets
        // the view's pending long-press fire; the extra 100 ms keeps the advance strictly past the
        // timeout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        // The UP event reuses the DOWN's downTime, so the view treats both events as one gesture
        // that ends after the long press.
        row.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The button of a long-press action (reply, copy, report ...) in the screen's action bar; null while none shows. */
    public static View action(Activity activity, int itemId) {
        // Breadth-first walk: the list is the queue, and children are appended while the index
        // moves forward, so no recursion is needed.
        List<View> views = new ArrayList<>(List.of(activity.getWindow().getDecorView()));
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            // isShown skips buttons of a hidden action mode, so once the mode closes the method
            // returns null.
            if (view instanceof ActionMenuItemView && view.isShown() && ((ActionMenuItemView) view).getItemData().getItemId() == itemId) return view;
            for (int c = 0; view instanceof ViewGroup && c < ((ViewGroup) view).getChildCount(); c++) views.add(((ViewGroup) view).getChildAt(c));
        }
        return null;
    }

    /** Picks a long-press action the action bar keeps in its overflow: its button opens the list, the user taps the title. */
    public static void pickOverflowAction(Activity activity, String title) throws InterruptedException {
        List<View> bar = new ArrayList<>(List.of(activity.getWindow().getDecorView()));
        for (int i = 0; i < bar.size(); i++) {
            View view = bar.get(i);
            // The overflow button is matched by simple class name, and only when its grandparent
            // is an ActionBarContextView, so the toolbar's own overflow button is ignored.
            if (view.isShown() && view.getClass().getSimpleName().equals("OverflowMenuButton") && view.getParent().getParent() instanceof ActionBarContextView) {
                view.performClick();
                // Only the first matching button is clicked. If none is found, nothing is clicked
                // and the await below fails the test.
                break;
            }
            for (int c = 0; view instanceof ViewGroup && c < ((ViewGroup) view).getChildCount(); c++) bar.add(((ViewGroup) view).getChildAt(c));
        }
        // The list opens in a popup window, so overflowItem searches every window rather than this
        // activity's decor view.
        await(() -> overflowItem(title) != null);
        ListView list = (ListView) overflowItem(title).getParent();
        // performItemClick needs the adapter position, which is the row's child index plus the
        // first visible position: child 1 with first visible 3 gives position 4.
        list.performItemClick(overflowItem(title), list.indexOfChild(overflowItem(title)) + list.getFirstVisiblePosition(), 0);
    }

    /** The row of the open overflow list with the title; null while none shows. */
    private static ListMenuItemView overflowItem(String title) {
        // Walks each window root, popups included, breadth-first, and returns the first match
        // found.
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            List<View> views = new ArrayList<>(List.of(root));
            for (int i = 0; i < views.size(); i++) {
                View view = views.get(i);
                // contentEquals compares the CharSequence title by its text, so a styled title
                // still matches a plain String.
                if (view instanceof ListMenuItemView && view.isShown() && title.contentEquals(((ListMenuItemView) view).getItemData().getTitle())) {
                    return (ListMenuItemView) view;
                }
                for (int c = 0; view instanceof ViewGroup && c < ((ViewGroup) view).getChildCount(); c++) views.add(((ViewGroup) view).getChildAt(c));
            }
        }
        return null;
    }

    /** The view manager re-lays out its view on every frame, so the main looper is advanced by time, never idled out. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds, each a 10 ms real sleep plus 10 ms of looper time, about five seconds
        // of each in all. The real sleep gives work on other threads time to post results to the
        // main looper.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        // Checks once more after the loop, so a condition still false after the last round fails
        // the test here.
        assertTrue(condition.getAsBoolean());
    }
}
