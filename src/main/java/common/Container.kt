package common

/**
 * A type constructor holding values of type [T] (MappingSource is a container of mappings).
 */
interface Container<out T>
