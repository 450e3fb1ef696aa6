package common

import com.facebook.react.bridge.WritableMap

/** What native screens send to JS with an event. */
class EventBridge {
    sealed class Payload {
        abstract val data: Any?

        /** A map argument, as JS listeners receive it. */
        class MapPayload(override val data: WritableMap) : Payload()
    }
}
