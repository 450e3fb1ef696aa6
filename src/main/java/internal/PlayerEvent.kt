/*
 * withData merges maps in call order, so a later map overwrites earlier values for the same key.
 * getData hands out the live map, so a caller's changes show in data() and get as well.
 */
package internal

/** A named event from a player view, with its data. */
open class PlayerEvent(private val name: String) {
    private val data: MutableMap<String, Any?> = HashMap()

    fun withData(eventData: Map<String, Any?>?): PlayerEvent {
        if (eventData != null) data.putAll(eventData)
        return this
    }

    fun name(): String = name

    fun data(): Map<String, Any?> = data

    fun get(key: String): Any? = data[key]

    // The names the video session (o.SessionController) reads an event by; its data can be relabelled there.
    fun getName(): String = name

    fun getValue(key: String): Any? = data[key]

    fun getData(): MutableMap<String, Any?> = data

    override fun toString(): String = "PlayerEvent($name, $data)"
}
