/*
 * Extends the experiments service with a replace-strategy stream. It is backed by a
 * BehaviorSubject, so a new subscriber gets the latest strategy right away, and nothing until one
 * is emitted.
 */
package o

import common.HttpClient
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/** The experiments service of regular builds; its replace strategy reaches subscribers once one is set (none in the tree yet). */
class DRSExperimentService(device: Device, httpClient: HttpClient) : ExperimentService(device, httpClient) {
    private val strategy = BehaviorSubject.create<String>()

    /**
     * Exposed as an Observable so callers can subscribe but cannot emit.
     */
    val replaceStrategy: Observable<String> get() = strategy
}
