/*
 * Marker interface that adds no members to BaseAction.
 */
package o;

public abstract interface PostDelayedAction extends BaseAction {
}
