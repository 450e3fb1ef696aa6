package common

/**
 * A source of values of type [E] (MappingSource is one).
 */
interface ValueSource<out E>
