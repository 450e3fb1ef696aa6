/*
 * Accessibility delegate that presents a view to accessibility services as a non-clickable
 * TextView while making sure the view itself has a click listener.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class TextViewAccessibilityDelegate extends androidx.core.view.AccessibilityDelegateCompat {
        public static final void initialize() {
        }

        @Override // androidx.core.view.AccessibilityDelegateCompat
        public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
                if (view != null && !view.hasOnClickListeners()) {
                        view.setOnClickListener(new FallbackClickListener());
                }
                // The overrides run after the default fill-in so they replace its class name,
                // click action and clickable flag, including the clickability that setting a
                // listener brings.
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
                if (accessibilityNodeInfoCompat != null) {
                        accessibilityNodeInfoCompat.setClassName(TextView.class.getName());
                        accessibilityNodeInfoCompat.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK);
                        accessibilityNodeInfoCompat.setClickable(false);
                }
        }
}
