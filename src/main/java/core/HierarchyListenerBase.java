/*
 * Abstract AbstractValueSource subtype that adds no members of its own.
 */
package core;

abstract class HierarchyListenerBase<V>
        extends AbstractValueSource<V> {}
