package common

interface MappingSource<E> : Container<Mapping<out Any, out E>>, ValueSource<E> {

    /** Returns a function that applies the function it is given to [l]. */
    fun applyTo(l: Any?): ((Any?) -> Any?) -> Any? = { ff -> ff(l) }
}
