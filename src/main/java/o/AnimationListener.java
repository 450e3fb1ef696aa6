/*
 * Declares no members of its own and only extends AnimationCallback under another name.
 */
package o;

public interface AnimationListener extends AnimationCallback {
}
