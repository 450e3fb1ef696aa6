@file:JvmName("CoreFragmentArguments")

package core

import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty

/** A fragment property kept in its arguments (see shared.argument). */
fun <T> arg(key: String, default: T): ReadWriteProperty<Fragment, T> = shared.argument(key, default)
