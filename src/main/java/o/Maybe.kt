/*
 * Absent has a single object, so empty() always returns that same instance; a Present holding null
 * is still distinct from Absent.
 */
package o

/**
 * An optional value: [Absent.Instance] when there is none, [Present] holding it otherwise.
 */
sealed class Maybe {
    companion object {
        fun empty(): Maybe = Absent.Instance
    }
}

/**
 * The empty [Maybe].
 */
sealed class Absent : Maybe() {
    object Instance : Absent()
}

/**
 * A [Maybe] holding a value; [heldValue] returns it.
 */
class Present(private val value: Any?) : Maybe() {
    fun heldValue(): Any? = value
}
