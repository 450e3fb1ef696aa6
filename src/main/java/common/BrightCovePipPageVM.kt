/*
 * Observable state bound by the picture-in-picture layout. The presenter writes the title, overlay
 * and mute values, and data binding pushes each change to the views.
 */
package common

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

/** Page model of the picture-in-picture screen (binding variable 12): title and overlay. */
class BrightCovePipPageVM : BaseObservable() {
    val title = ObservableField<String>("")
    /** The overlay (error picture / end card) over the player; null until first set. */
    val overlayVisible = ObservableField<Boolean?>()
    val muted = ObservableBoolean(false)
}
