/*
 * A second singleton no-op block for ConfigScope, usable wherever a Function1 is expected.
 */
package o

import kotlin.jvm.internal.Lambda

object EmptyConfigBlock2 : Lambda<Unit>(1), Function1<ConfigScope, Unit> {
    /**
     * Does the same nothing as EmptyConfigBlock; both exist as separate objects with no
     * shared code.
     */
    override fun invoke(it: ConfigScope) = Unit
}
