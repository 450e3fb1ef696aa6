package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class JobAwaiter internal constructor(
	private val job: Job,
	private val block: suspend CoroutineScope.() -> Unit
) : suspend (CoroutineScope) -> Boolean {

	// Runs the block in a new scope tied to the job and reports whether the job was started by this call
	override suspend fun invoke(scope: CoroutineScope): Boolean {
		// The new scope uses the job as its parent, so cancelling the job also cancels the
		// launched block.
		return CoroutineScope(job).launch(start = CoroutineStart.LAZY) { block() }.start()
	}
}
