/*
 * React Native delegate that routes each progress bar prop update to the matching setter on the
 * view manager by prop name. When a value is null, the setter receives a default instead. Any name
 * not listed goes to the base delegate.
 */
package o;

import android.view.View;

import com.facebook.react.bridge.ColorPropConverter;
import com.facebook.react.uimanager.BaseViewManagerDelegate;
import com.facebook.react.uimanager.BaseViewManagerInterface;

public class ProgressBarViewManagerDelegate<T extends View, U extends BaseViewManagerInterface<T> & ProgressBarProperties<T>> extends BaseViewManagerDelegate<T, U> {
    public ProgressBarViewManagerDelegate(U u) {
        super(u);
    }

    @Override // com.facebook.react.uimanager.BaseViewManagerDelegate, com.facebook.react.uimanager.ViewManagerDelegate
    public void setProperty(T t, String str, Object obj) {
        switch (str) {
            // A null progress becomes 0.0; a non-null value must be a Double, or the cast fails.
            case "progress":
                ((ProgressBarProperties) this.mViewManager).setProgress(t, obj == null ? 0.0d : ((Double) obj).doubleValue());
                return;
            // A null test ID becomes the empty string.
            case "testID":
                ((ProgressBarProperties) this.mViewManager).setTestID(t, obj == null ? "" : (String) obj);
                return;
            // Type and style attributes pass null through unchanged.
            case "typeAttr":
                ((ProgressBarProperties) this.mViewManager).setTypeAttr(t, obj != null ? (String) obj : null);
                return;
            // The color is resolved by ColorPropConverter against the view's own context.
            case "color":
                ((ProgressBarProperties) this.mViewManager).setColor(t, ColorPropConverter.getColor(obj, t.getContext()));
                return;
            // Indeterminate defaults to false when null.
            case "indeterminate":
                ((ProgressBarProperties) this.mViewManager).setIndeterminate(t, obj != null ? ((Boolean) obj).booleanValue() : false);
                return;
            // Animating defaults to true when null, unlike indeterminate.
            case "animating":
                ((ProgressBarProperties) this.mViewManager).setAnimating(t, obj != null ? ((Boolean) obj).booleanValue() : true);
                return;
            case "styleAttr":
                ((ProgressBarProperties) this.mViewManager).setStyleAttr(t, obj != null ? (String) obj : null);
                return;
            default:
                // Names not matched above are handed to the base delegate.
                super.setProperty(t, str, obj);
                return;
        }
    }
}
