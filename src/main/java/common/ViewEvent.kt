package common

/** An event a presenter sends to its screen: what to do (type) and its data. */
data class ViewEvent(val type: Int, val data: Any?) {
    /** The chat windows' name for the type. */
    val id: Int get() = type

    /** The streaming-quality sheet's name for the type. */
    fun eventType(): Int = type

    /** The join sheet's name for the data. */
    val payload: Any? get() = data
}
