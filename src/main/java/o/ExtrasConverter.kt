/*
 * Turns a map of Serializable extras into a HashMap of plain values by calling toProp on each
 * entry. toProp recurses into maps, collections and arrays. Any entry whose value converts to null
 * is left out rather than stored.
 */
package o

import java.io.Serializable

/**
 * A flow state's extras as props JS can read: strings, numbers and booleans as they are, maps
 * and lists converted entry by entry, enums by name, anything else as its text; nulls dropped.
 */
object ExtrasConverter {
    @JvmStatic
    fun toMap(extras: Map<String, Serializable?>?): HashMap<String, Any> {
        val props = HashMap<String, Any>()
        extras?.forEach { (key, value) -> toProp(value)?.let { props[key] = it } }
        return props
    }

    /** The same conversion, for callers that navigate with the props. */
    @JvmStatic
    fun convert(extras: Map<String, Serializable?>?): HashMap<String, Any> = toMap(extras)

    /**
     * Example: {"n" to 3, "l" to listOf(null, "x"), "m" to mapOf(1 to true)} gives {n=3, l=[x],
     * m={"1"=true}}, since map keys become text through toString.
     */
    private fun toProp(value: Any?): Any? = when (value) {
        null -> null
        is String, is Number, is Boolean -> value
        is Enum<*> -> value.name
        is Map<*, *> -> HashMap<String, Any>().also { map ->
            value.forEach { (k, v) -> toProp(v)?.let { map[k.toString()] = it } }
        }
        is Collection<*> -> ArrayList<Any>().also { list -> value.forEach { v -> toProp(v)?.let { list.add(it) } } }
        is Array<*> -> ArrayList<Any>().also { list -> value.forEach { v -> toProp(v)?.let { list.add(it) } } }
        else -> value.toString()
    }
}
