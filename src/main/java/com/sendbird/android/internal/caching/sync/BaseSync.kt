/*
 * Base for cancellable syncs that make blocking server requests. A lifecycle starts at CREATED and
 * moves to RUNNING, and DONE and DISPOSED are terminal. requestOrThrow checks the lifecycle,
 * sends, waits on the future and then checks again. This way a dispose during the wait discards
 * the response, and dispose cancels the pending future. A subclass must move to RUNNING before
 * requesting; in CREATED every request fails with InterruptedException.
 */
package com.sendbird.android.internal.caching.sync

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.RequestQueue
import com.sendbird.android.internal.network.commands.ApiRequest
import com.sendbird.android.internal.utils.Response
import com.google.gson.JsonObject
import java.util.concurrent.Future

internal abstract class BaseSync<T>(
    val context: SendbirdContext,
    val channelManager: ChannelManager,
) {
    protected enum class SyncLifeCycle {
        DISPOSED,
        CREATED,
        RUNNING,
        DONE
    }

    /**
     * Holds the in-flight request so that dispose can cancel it; one slot means one request at a
     * time.
     */
    private var future: Future<Response<JsonObject>>? = null
    private val liveLock = Any()
    protected var lifeCycle: SyncLifeCycle = SyncLifeCycle.CREATED
        private set

    fun interface RunLoopHandler<T> {
        fun onNext(entity: T)
    }

    @Throws(SendbirdException::class)
    abstract fun run(handler: RunLoopHandler<T>)

    @Throws(InterruptedException::class)
    protected fun requestOrThrow(apiRequest: ApiRequest): Response<JsonObject> {
        Logger.dev(tag + " requestOrThrow")
        synchronized(liveLock) {
            // When DONE or DISPOSED, checkValid throws SendbirdException 800100 first, so this
            // InterruptedException is reached only from CREATED.
            if (shouldContinueLoading() == false) {
                throw InterruptedException("Loading.. $this is disposed before completed. (request=$apiRequest)")
            }
            future = context.requestQueue.send(apiRequest)
        }

        // A null future, cleared by dispose after the send, ends in InterruptedException. A future
        // that was cancelled makes get() throw CancellationException instead.
        val response = (future?.get() ?: throw InterruptedException(
            "$this is disposed, future cleared before get(). (request=$apiRequest)"
        ))

        future = null
        // This second check drops a response that arrived after dispose.
        if (shouldContinueLoading() == false) {
            throw InterruptedException("$this is disposed, response discarded (request=$apiRequest)")
        }

        return response
    }

    @Throws(SendbirdException::class)
    protected open fun checkValid() {
        Logger.dev(">> BaseSync::checkValid()")
        if (isDone() || isDisposed()) {
            throw SendbirdException("Already finished($lifeCycle).", 800100)
        }
    }

    @Throws(SendbirdException::class)
    open fun shouldContinueLoading(): Boolean {
        checkValid()

        // Returns false in CREATED and true in RUNNING, and throws in DONE or DISPOSED.
        return lifeCycle == SyncLifeCycle.RUNNING
    }

    internal fun isDisposed(): Boolean {
        return lifeCycle == SyncLifeCycle.DISPOSED
    }

    internal fun isDone(): Boolean {
        return lifeCycle == SyncLifeCycle.DONE
    }

    internal fun isRunning(): Boolean {
        return lifeCycle == SyncLifeCycle.RUNNING
    }

    internal fun isCreated(): Boolean {
        return lifeCycle == SyncLifeCycle.CREATED
    }

    internal fun isReady() = isCreated() || isRunning()

    /**
     * Has no effect after DONE or DISPOSED, because changeLifecycle will not leave those states.
     */
    internal fun resetLifecycle() = changeLifecycle(SyncLifeCycle.CREATED)

    internal fun dispose() {
        Logger.dev("$tag disposing $this. future: $future")

        // The state changes before the cancel, so a woken requestOrThrow already sees DISPOSED.
        changeLifecycle(SyncLifeCycle.DISPOSED)
        future?.cancel(true)
        future = null
    }

    protected fun changeLifecycle(lifeCycle: SyncLifeCycle) {
        synchronized(liveLock) {
            // Setting the same state again is a no-op, and the terminal states never change.
            if (this.lifeCycle == lifeCycle) {
                return
            }

            if (isDone() || isDisposed()) {
                Logger.d("Already finished(${this.lifeCycle}). Can't change to $lifeCycle.")
                return
            }

            this.lifeCycle = lifeCycle
        }
    }

    override fun toString(): String {
        return "BaseSync(future=$future, lifeCycle=$lifeCycle)"
    }

    /**
     * Prefixes the dev log lines; it is empty unless overridden.
     */
    open val tag: String get() = ""
}
