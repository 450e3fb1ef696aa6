package common

import com.fentavio.storyly.storylypresenter.storylylayer.Payload

/**
 * Hands a story layer's payload, with an optional flag, to its receiver. The static dispatch is
 * the call form with a default-argument mask; the arguments given are passed on as they are.
 */
class Dispatcher(private val receiver: (Payload, Boolean?) -> Unit) {
    fun dispatch(payload: Payload, flag: Boolean? = null) = receiver(payload, flag)

    companion object {
        @JvmStatic
        fun dispatch(dispatcher: Dispatcher, payload: Payload, flag: Boolean?, mask: Int) =
            dispatcher.dispatch(payload, flag)
    }
}
