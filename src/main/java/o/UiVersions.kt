/*
 * Holds a story layer's init flag and its init action, and enables or disables a layer view.
 */
package o

import android.view.View

/**
 * A story layer's UI settings state: initSettings tells whether its init settings are on; initAction
 * runs once they are (InitSettingsEnabler sets the flag first, then runs it).
 */
class UiVersions(val initAction: () -> Unit) {
    var initSettings: Boolean = false

    companion object {
        /**
         * Turns a widget or page of the story on or off; with no flag it follows initSettings. mask is
         * the call's default-argument mask; the flag given is used as it is.
         */
        @JvmStatic
        fun syncLayer(versions: UiVersions, layer: View, enabled: Boolean?, mask: Int) {
            // A given flag wins, even false; with null the flag is read now, so syncLayer(v,
            // layer, null, m) enables the layer only while initSettings is true.
            layer.isEnabled = enabled ?: versions.initSettings
        }
    }
}
