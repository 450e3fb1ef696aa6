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

    override fun toString(): String = "PlayerEvent($name, $data)"
}
