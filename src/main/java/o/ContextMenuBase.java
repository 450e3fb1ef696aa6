/*
 * Declares an empty package-private subclass of AnimatorBase with only a no-argument constructor.
 */
package o;

class ContextMenuBase extends AnimatorBase {
    public ContextMenuBase() {
    }
}
