/*
 * Keeps the promises of requests sent to JS, keyed by request name. sendRequest stores the promise
 * and emits a "request" event carrying the name, and respond removes and resolves the matching
 * promise. A context must be attached first, and any ReactEventSender emit attaches one.
 */
package common

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.WritableMap
import com.facebook.react.bridge.WritableNativeMap

/**
 * Requests to JS: the request goes out as a device event named after it, and the promise waits
 * until JS answers with respond(name, value).
 */
object ReactRequestSender {
    /** Data sent with an event or request. */
    sealed class Payload {
        abstract fun value(): Any?

        class MapPayload(private val map: WritableMap = WritableNativeMap()) : Payload() {
            override fun value(): Any? = map
        }
    }

    /**
     * Holds one waiting promise per request name. A second request with the same name replaces the
     * first, and respond then resolves only the newer promise.
     */
    private val pending = HashMap<String, Promise>()
    private var context: com.facebook.react.bridge.ReactApplicationContext? = null

    /** The context requests are emitted on; set by the first emitter that has one. */
    @JvmStatic
    fun attach(context: com.facebook.react.bridge.ReactApplicationContext) {
        this.context = context
    }

    @JvmStatic
    fun sendRequest(request: ReactRequest, promise: Promise) {
        // Without a context the promise is rejected at once with E_NO_CONTEXT, and nothing is
        // stored.
        if (context == null) { promise.reject("E_NO_CONTEXT", "No React context attached"); return }
        pending[request.name] = promise
        context?.let { ReactEventSender.emit(it, "request", Payload.MapPayload(WritableNativeMap().apply { putString("name", request.name) })) }
    }

    /** JS answers a request; false when nobody waits for it. */
    @JvmStatic
    fun respond(name: String, value: Any?): Boolean {
        // The promise is removed before it is resolved, so a second answer under the same name
        // returns false.
        val promise = pending.remove(name) ?: return false
        promise.resolve(value)
        return true
    }
}
