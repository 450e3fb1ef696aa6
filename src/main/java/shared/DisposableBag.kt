/*
 * Collects Rx subscriptions in one CompositeDisposable, so a single call can stop all of them.
 */
package shared

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * The running server calls of one screen or helper; [dispose] cancels them all (no late result
 * reaches a closed screen).
 */
class DisposableBag {
    private val disposables = CompositeDisposable()

    fun add(disposable: Disposable) {
        disposables.add(disposable)
    }

    operator fun plusAssign(disposable: Disposable) = add(disposable)

    fun clear() {
        // clear cancels the held calls but leaves the bag usable. After dispose, any disposable
        // added is disposed at once.
        disposables.clear()
    }

    fun dispose() {
        disposables.dispose()
    }
}
