/*
 * Runs perform on a new IO coroutine scope and hands its result to onResult on the main
 * dispatcher, after calling onStart synchronously on the caller's thread. Because scope is
 * lateinit, publishProgress throws until execute has run once, while refreshState catches that
 * failure.
 */
package o

import androidx.databinding.ObservableField
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class CoroutineTask<Params, Progress, Result> {

    /**
     * Starts true, is set true again by each execute, and becomes false only through refreshState.
     */
    val running = ObservableField(true)

    open fun onStart(params: Params) {}

    open fun onProgress(progress: Progress) {}

    open fun onResult(result: Result) {}

    abstract fun perform(params: Params): Result

    protected fun publishProgress(progress: Progress) {
        scope.launch {
            onProgress(progress)
        }
    }

    lateinit var scope: CoroutineScope

    fun execute(params: Params) {
        onStart(params)

        // Each execute builds a fresh scope and replaces the previous one without cancelling it,
        // so an earlier run keeps going.
        val taskScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        scope = taskScope

        running.set(true)

        taskScope.launch {
            val result = perform(params)
            withContext(Dispatchers.Main) { onResult(result) }
        }
    }

    fun refreshState() {
        try {
            scope.cancel()
            // Right after cancel, isActive reads false, so running ends false.
            running.set(scope.isActive)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
