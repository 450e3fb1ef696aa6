package o

/** Properties added to every tracked event, and the renames of property keys (EventTrackingConfig). */
class GlobalProps(private val props: Map<String, Any?>?, private val renames: Map<String, Any?>?) {
    /** The properties; null when there are none. */
    fun measuredValue(): Any? = props

    /** Old key to new key; null when nothing is renamed. */
    fun keyRenames(): Map<String, Any?>? = renames
}
