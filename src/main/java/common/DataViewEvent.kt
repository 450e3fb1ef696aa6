/*
 * Immutable pair of an integer id and optional data, both fixed at construction.
 */
package common

/** An event a presenter sends to its fragment (postDataViewEvent): an id and optional data. */
class DataViewEvent(val eventId: Int, val data: Any? = null) {
    /** The chat screens' names for the id and the data. */
    val eventType: Int get() = eventId
    val id: Int get() = eventId
    val payload: Any? get() = data
}
