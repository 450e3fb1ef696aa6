package common

/** The name a JS-side callback (a waiting promise) is registered and triggered under. */
data class CallbackKey(val name: String)
