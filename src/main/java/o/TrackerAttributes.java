/*
 * Reads a tracker label from styled XML attributes and remembers whether that label has been
 * reported.
 */
package o;

import android.content.res.TypedArray;

/** The tracker label a view's XML gives (PerformanceTrackerViewAttr), reported once per attach. */
public final class TrackerAttributes {
    private String label;
    private boolean reported;

    public void load(TypedArray array) {
        try {
            label = array.getString(0);
        } finally {
            // Recycled in finally so the array goes back even if getString throws; it must not be
            // used after load.
            array.recycle();
        }
    }

    public String peekLabel() {
        return label;
    }

    public void markReported() {
        reported = true;
    }

    public boolean isReported() {
        return reported;
    }
}
