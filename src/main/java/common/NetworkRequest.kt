package common

/** A plugger module's HTTP call: where, how, with what body and headers. */
data class NetworkRequest(
    val url: String,
    val method: String = "GET",
    val body: String? = null,
    val headers: Map<String, String> = emptyMap()
)
