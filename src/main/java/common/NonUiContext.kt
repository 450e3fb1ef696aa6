/*
 * A base presenter whose onDestroy is empty, so the base class's destroy handling is not run and
 * subscriptions made through subscribe are not disposed when the sheet is destroyed. They live in
 * the presenter's compositeDisposable, and each one runs its source on the io scheduler.
 */
package common

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * A presenter whose screen (a bottom sheet) only shows its page VM and closes on the events the
 * context posts. Its requests outlive the sheet: the sheet closes as soon as the user answers, and the
 * answer's result still reaches the context's callback.
 */
abstract class NonUiContext<VM> : BasePresenter<VM>() {
    override fun onDestroy() {
    }

    /**
     * Runs the request off the main thread and hands its results, its failure or its end to the
     * callbacks on the main thread; it ends with the context's other subscriptions.
     */
    fun <R : Any> subscribe(source: Observable<R>, onNext: Consumer<in R>, onError: Consumer<in Throwable>, onComplete: Action) {
        compositeDisposable.add(
            source.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onError, onComplete)
        )
    }
}
