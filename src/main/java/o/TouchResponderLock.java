/*
 * Lets one view id claim touch handling: lock stores the id and stops the given parent from
 * intercepting, and unlock clears both. While locked, the view group with that id is told to
 * intercept the events it sees.
 */
package o;

import com.facebook.react.touch.OnInterceptTouchEventListener;

import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;

public class TouchResponderLock implements OnInterceptTouchEventListener {
    private ViewParent lockedParent;
    // -1 means that no view holds the lock.
    private volatile int lockedId = -1;

    public void lock(int viewId, ViewParent viewParent) {
        this.lockedId = viewId;
        // Releases any earlier parent first, so a parent from a previous lock does not stay
        // blocked.
        this.updateParentLock();
        if (viewParent != null) {
            viewParent.requestDisallowInterceptTouchEvent(true);
            this.lockedParent = viewParent;
        }
    }

    public void unlock() {
        this.lockedId = -1;
        this.updateParentLock();
    }

    private void updateParentLock() {
        ViewParent viewParent = this.lockedParent;
        if (viewParent != null) {
            // Restores normal interception on the parent that lock blocked.
            viewParent.requestDisallowInterceptTouchEvent(false);
            this.lockedParent = null;
        }
    }

    // Intercepts every event but ACTION_UP that reaches the locked view group.
    @Override
    public boolean onInterceptTouchEvent(ViewGroup viewGroup, MotionEvent motionEvent) {
        int id = this.lockedId;
        // ACTION_UP is let through so the gesture's final event still reaches the children.
        return id != -1 && motionEvent.getAction() != MotionEvent.ACTION_UP && viewGroup.getId() == id;
    }
}
