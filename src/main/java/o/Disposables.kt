/*
 * Gathers subscriptions with += into one CompositeDisposable. After dispose, any subscription
 * added later is disposed at once.
 */
package o

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** The subscriptions of one request object, cancelled together. */
class Disposables {
    private val all = CompositeDisposable()

    operator fun plusAssign(disposable: Disposable) {
        all.add(disposable)
    }

    fun dispose() = all.dispose()
}
