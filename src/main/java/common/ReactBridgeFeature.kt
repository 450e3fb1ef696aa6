/*
 * The native side's view of React Native feature updates. The bus implementation returns the
 * stream of a new FeatureUpdateBus on every call.
 */
package common

import com.app.dream11.model.FeatureUpdate
import io.reactivex.Observable

/** What native screens hear from the React Native side: its feature updates (contest joined, ...). */
interface ReactBridgeFeature {
    fun subscribeFeatureUpdate(): Observable<FeatureUpdate>
}

/** The app-wide feature update bus as the React Native side's updates. */
class BusReactBridgeFeature : ReactBridgeFeature {
    override fun subscribeFeatureUpdate(): Observable<FeatureUpdate> = FeatureUpdateBus().observe()
}
