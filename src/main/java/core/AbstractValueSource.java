package core;

/**
 * Base of the sources that hand out values of type V (HierarchyListenerBase extends it); it adds no members.
 */
abstract class AbstractValueSource<V> {
}
