package common

import com.app.dream11.model.NewEvents
import core.EventLogger

/**
 * The app-level feature the React bridge calls (Dream11ReactBridge, D11PaymentManager): its
 * events go to the app's in-house event tracker.
 */
class AppFeature {

    /** An event JS names, with its properties (values sent as text). */
    fun trackEvent(eventName: String, properties: Map<String, Any?>) {
        val event = NewEvents(eventName)
        properties.forEach { (key, value) -> event.addProperty(key, value?.toString() ?: "") }
        EventLogger().log(event)
    }

    /** An event of a flow's page, e.g. ("DP_JIT", "withdraw") on the own-wallet pages. */
    fun trackEvent(eventName: String, flow: String) {
        EventLogger().log(NewEvents(eventName).addProperty("flow", flow))
    }
}
