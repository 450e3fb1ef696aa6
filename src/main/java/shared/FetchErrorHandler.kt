/*
 * Used as the onError of a subscription, so the error ends there; a null message is logged as
 * "null".
 */
package shared

import io.reactivex.functions.Consumer

/** A config fetch that failed: the page goes on without the config; the failure is logged. */
class FetchErrorHandler : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        AnalyticsLogger.log("ConfigFetchFailed", error.message)
    }
}
