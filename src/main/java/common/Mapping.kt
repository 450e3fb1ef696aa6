package common

/**
 * A mapping from [K] to [V] (what a MappingSource holds).
 */
interface Mapping<out K, out V>
