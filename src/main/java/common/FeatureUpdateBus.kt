/*
 * All instances share one PublishSubject held in the companion, so a post from any instance
 * reaches observers of every instance. There is no replay: only observers subscribed when an
 * update is posted receive it.
 */
package common

import com.app.dream11.model.FeatureUpdate
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** The app-wide feature update bus: every instance posts to and observes the same stream. */
class FeatureUpdateBus {
    fun observe(): Observable<FeatureUpdate> = updates

    fun postFeatureUpdate(featureUpdate: FeatureUpdate) {
        updates.onNext(featureUpdate)
    }

    private companion object {
        val updates: PublishSubject<FeatureUpdate> = PublishSubject.create()
    }
}
