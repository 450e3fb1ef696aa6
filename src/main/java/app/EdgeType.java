/*
 * Marker interface that extends EdgeBase without adding members.
 */
package app;

public interface EdgeType extends EdgeBase {
}
