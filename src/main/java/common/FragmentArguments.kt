/*
 * Forwards the key and default to shared.argument and returns its property delegate unchanged.
 */
package common

import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty

/** Fragment properties kept in the fragment's arguments (shared.argument), for the pay-later steps. */
object FragmentArguments {
    fun <T> argument(fragment: Fragment, key: String, default: T): ReadWriteProperty<Fragment, T> = shared.argument(key, default)
}
