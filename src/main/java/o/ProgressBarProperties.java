/*
 * Declares one setter per progress-bar prop, each handed the target view of type T, so one
 * implementation serves one view type; color is a boxed Integer, so it may arrive as null.
 */
package o;

import android.view.View;

/** The props of JS's Android progress bar, as ProgressBarViewManagerDelegate sets them on its view manager. */
public interface ProgressBarProperties<T extends View> {
    void setProgress(T view, double progress);

    void setTestID(T view, String testID);

    void setTypeAttr(T view, String typeAttr);

    void setColor(T view, Integer color);

    void setIndeterminate(T view, boolean indeterminate);

    void setAnimating(T view, boolean animating);

    void setStyleAttr(T view, String styleAttr);
}
