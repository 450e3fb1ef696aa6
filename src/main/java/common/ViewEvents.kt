/*
 * Each event carries an int type and an untyped payload that the receiver must cast according to
 * the type; the two subclasses only group the types and add no members. toNavigationParams copies
 * the map into a new HashMap, so editing the result leaves the source map alone.
 */
package common

/** Events the pending-request presenter posts to its component. */
sealed class ViewEvents(private val type: Int, private val payload: Any?) {
    fun type(): Int = type

    fun payload(): Any? = payload

    /** About one request card (type 1: confirm deleting the request, payload its item). */
    class ItemEvent(type: Int, payload: Any?) : ViewEvents(type, payload)

    /** Opens a screen (type 2: the DM of a request, payload its flow state; type 3: the request centre, payload the source). */
    class NavigationEvent(type: Int, payload: Any?) : ViewEvents(type, payload)
}

/** A flow state's extras as the parameters of a React route. */
fun Map<String, java.io.Serializable>.toNavigationParams(): Map<String, Any?> = HashMap<String, Any?>(this)
