/*
 * Computes a value on first get() and caches it.
 */
package o

import javax.inject.Provider

open class LazyValue<T>(@Volatile private var initializer: Provider<T>?) : Provider<T> {
    @Volatile
    private var cached: Any? = UNINITIALIZED

    override fun get(): T {
        // A private sentinel marks the unset state, so a null result is cached too; the
        // initializer is released after its single use.
        if (cached === UNINITIALIZED) {
            synchronized(lock = this) {
                if (cached === UNINITIALIZED) {
                    cached = initializer!!.get()
                    initializer = null
                }
            }
        }

        @Suppress("UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY")
        return cached as T
    }


    private companion object {
        private val UNINITIALIZED = Any()
    }
}
