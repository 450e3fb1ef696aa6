/*
 * Interface that adds no members beyond those of ViewCompat$Api23Impl.
 */
package o;

public interface WindowInsetsHandler extends ViewCompat$Api23Impl {
}
