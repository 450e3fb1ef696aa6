/*
 * Renders values as text; unless an implementation overrides show, it falls back to toString, as
 * the any() instance does.
 */
package o

/**
 * Renders values of A as text; Ior.show takes one Show per side.
 */
interface Show<in A> {
    fun A.show(): String = toString()

    companion object {
        /** The Show that renders any value with its toString. */
        fun any(): Show<Any?> = object : Show<Any?> {}
    }
}
