/*
 * Subscribes to the feature update bus as soon as it is built and asks the view to remove the
 * loader on every HIDE_PROGRESS_REACT_FRAGMENT update. The view must call onLoaderRemoved to
 * dispose the subscription; until then, later updates keep reaching it.
 */
package common

import android.util.Log
import com.app.dream11.core.event.EventType
import io.reactivex.disposables.Disposable

/**
 * Keeps the FC login loader's overlay up until the React screen below says it is ready (the
 * HIDE_PROGRESS_REACT_FRAGMENT feature update), then asks the view to remove it.
 */
class D11FCLoginLoaderPresenter(private val view: D11FCLoginLoaderView) {
    private val subscription: Disposable = FeatureUpdateBus().observe()
        .filter { it.getEventType() == EventType.HIDE_PROGRESS_REACT_FRAGMENT }
        .subscribe { view.removeLoader() }

    fun onLoaderRemoved() {
        subscription.dispose()
        Log.i("Analytics", "FCLoginLoader removed")
    }
}
