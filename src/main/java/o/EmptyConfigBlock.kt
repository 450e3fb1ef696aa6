/*
 * A shared no-op configuration block, typed as a one-argument function from ConfigScope to Unit.
 */
package o

import kotlin.jvm.internal.Lambda

object EmptyConfigBlock : Lambda<Unit>(1), Function1<ConfigScope, Unit> {
    /**
     * Accepts the scope and changes nothing, so passing it as a config block leaves defaults as
     * they are.
     */
    override fun invoke(it: ConfigScope) = Unit
}
