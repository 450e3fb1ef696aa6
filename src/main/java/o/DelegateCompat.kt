/*
 * Holds a provider that can be installed once after construction, and queues handlers until then.
 * Instances from create() start with the UNSET sentinel. whenAvailable either runs a handler at
 * once on the current provider or chains it into pendingAction. setDelegate installs the real
 * provider under the lock, then runs the chained handlers outside it. delegate is volatile, so
 * get() and the fast path read it without locking.
 */
package o

import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider

internal class DelegateCompat<T> private constructor(
    // write protected by synchronized(this)
    private var pendingAction: Deferred.DeferredHandler<T>?,
    compat: Provider<T>
) : Provider<T>, Deferred<T> {

    @Volatile
    private var delegate = compat

    companion object {
        @Suppress("UNCHECKED_CAST") // NO_ACTION can be interpreted as Handler<T> for any T
        private val NO_ACTION: Deferred.DeferredHandler<Any?> = NoOpDeferredHandler()

        @Suppress(
            "UNCHECKED_CAST" // UNSET can be interpreted as Provider<T> for any T
        )
        private val UNSET: Provider<Any?> = Provider { null }

        @JvmStatic
        fun <T> create(): DelegateCompat<T> {
            return DelegateCompat(
                NO_ACTION as Deferred.DeferredHandler<T>,
                UNSET as Provider<T>
            )
        }

        @JvmStatic
        fun <T> createWithCompat(compat: Provider<T>): DelegateCompat<T> {
            return DelegateCompat(pendingAction = null, compat = compat)
        }
    }

    override fun get(): T {
        return delegate.get()
    }

    fun setDelegate(compat: Provider<T>) {
        // Only an instance still holding UNSET, as from create(), accepts a provider; one from
        // createWithCompat already has its provider and throws here.
        if (delegate !== UNSET) {
            throw IllegalStateException("provide() can be called only once.")
        }

        val pendingAction = synchronized(this) {
            val pendingAction = this.pendingAction
            this.pendingAction = null
            this.delegate = compat
            pendingAction
        }

        pendingAction!!.handle(compat)
    }

    override fun whenAvailable(action: Deferred.DeferredHandler<T>) {
        val currentDelegate = this.delegate
        if (currentDelegate !== UNSET) { // read volatile only once.
            action.handle(currentDelegate)
            return
        }
        val availableDelegate = synchronized(this) {
            val currentDelegate = delegate
            if (currentDelegate !== UNSET) {
                // the delegate is just now set, which is why it wasn't identical to UNSET above
                currentDelegate
            } else {
                val previousAction = pendingAction
                // Wraps the previous chain so handlers run in registration order: after A then B,
                // the chain runs the earlier chain, then A, then B.
                pendingAction = Deferred.DeferredHandler<T> {
                    previousAction!!.handle(it)
                    action.handle(it)
                }
                null
            }
        }
        availableDelegate?.let { action.handle(it) }
    }
}
