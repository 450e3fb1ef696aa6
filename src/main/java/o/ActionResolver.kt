/*
 * Function object that turns any input into a ResolvedAction via ResolvedAction.from.
 */
package o

import kotlin.jvm.internal.Lambda

object ActionResolver : Lambda<ResolvedAction>(1), (Any?) -> ResolvedAction {
    override fun invoke(p1: Any?): ResolvedAction {
        return ResolvedAction.from(p1)
    }

}
