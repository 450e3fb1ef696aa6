/*
 * Adapts a suspend block with a CoroutineScope receiver into a function that takes the scope as an
 * argument.
 */
package o

import kotlinx.coroutines.CoroutineScope

class BlockRunner internal constructor(
	private val block: suspend CoroutineScope.() -> Unit
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		block(scope)
	}
}
