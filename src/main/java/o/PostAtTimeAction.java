/*
 * Marker interface that adds no members to BaseAction.
 */
package o;

public abstract interface PostAtTimeAction extends BaseAction {
}
