/*
 * Extends link taps with a long-press path: onTouchEvent stamps each ACTION_DOWN time, and on an
 * ACTION_UP after the long-press timeout it looks up the DreamUrlSpan under the finger. All other
 * events go to LinkMovementMethod.
 */
package o;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.app.dream11.ui.DreamUrlSpan;

/**
 * Link taps for the app's text views: a tap on a link clicks it (LinkMovementMethod), a press held
 * past the long-press timeout on a DreamUrlSpan performs its URL action instead.
 */
public final class UrlMovementMethod extends LinkMovementMethod {
    /**
     * Created lazily on the first getMovementMethod call and shared by every caller.
     */
    private static UrlMovementMethod instance;
    /**
     * A single field on the shared instance, so it holds the last ACTION_DOWN time from whichever
     * widget saw it.
     */
    private long downTime;

    public static MovementMethod getMovementMethod() {
        if (instance == null) {
            instance = new UrlMovementMethod();
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downTime = event.getEventTime();
        } else if (event.getAction() == MotionEvent.ACTION_UP
                && event.getEventTime() - downTime >= ViewConfiguration.getLongPressTimeout()) {
            DreamUrlSpan span = spanAt(widget, buffer, event);
            if (span != null) {
                span.performUrlAction();
                // Consuming the UP keeps LinkMovementMethod from also clicking the link.
                return true;
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }

    private static DreamUrlSpan spanAt(TextView widget, Spannable buffer, MotionEvent event) {
        Layout layout = widget.getLayout();
        if (layout == null) {
            return null;
        }
        // Converts view coordinates to layout ones: x of 120 with 16 px of left padding and no
        // scroll gives 104.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
        // A zero-width range finds the spans covering the offset; when several do, the first one
        // returned wins.
        DreamUrlSpan[] spans = buffer.getSpans(offset, offset, DreamUrlSpan.class);
        return spans.length > 0 ? spans[0] : null;
    }
}
