package shared

/** A numbered event a presenter sends to its screen (the screen switches on eventType()). */
open class BaseEvent(private val type: Int) {
    fun eventType(): Int = type
}
