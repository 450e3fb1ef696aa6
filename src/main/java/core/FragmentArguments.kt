@file:JvmName("CoreFragmentArguments")

package core

import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty

/** A fragment property kept in its arguments (see shared.argument). */
fun <T> arg(key: String, default: T): ReadWriteProperty<Fragment, T> = shared.argument(key, default)

/** A String fragment argument. */
fun stringArgument(key: String, default: String): ReadWriteProperty<Fragment, String> = shared.argument(key, default)

/** A Boolean fragment argument. */
fun booleanArgument(key: String, default: Boolean): ReadWriteProperty<Fragment, Boolean> = shared.argument(key, default)

/** A Serializable fragment argument that is null until set. */
fun <T> parcelableArgument(key: String): ReadWriteProperty<Fragment, T?> = shared.argument<T?>(key, null)
