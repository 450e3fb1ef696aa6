/*
 * Supplies one default method that implementers call with their activity.
 */
package o

import android.app.Activity
import android.view.WindowManager

/** Marks a screen whose content must not be captured: its window is made secure when created. */
interface BlocksScreenshots {
    fun blockScreenshots(activity: Activity) {
        // Using the flag as its own mask keeps the window's other flags; a missing window is
        // skipped.
        activity.window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
    }
}
