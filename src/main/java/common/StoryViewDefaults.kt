/*
 * Small helpers for story layer views. Text defaults come from TextViewStyler, and frames let
 * children draw past their bounds and padding. dpToPx multiplies by the system display density:
 * for example, 8 dp at density 2.0 gives 16.0 px.
 */
package common

import android.content.res.Resources
import android.widget.FrameLayout
import android.widget.TextView

/** A text view of a story layer: the presenter's text defaults (see TextViewStyler). */
fun TextView.applyTextDefaults() = TextViewStyler.applyDefaults(this)

/** A story layer's frame: its children may draw outside it (animations scale them up). */
fun applyFrameDefaults(frame: FrameLayout) {
    frame.clipChildren = false
    frame.clipToPadding = false
}

/** This many dp in pixels on the device's display. */
fun Int.dpToPx(): Float = this * Resources.getSystem().displayMetrics.density
