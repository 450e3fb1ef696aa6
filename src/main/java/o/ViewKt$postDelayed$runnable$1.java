/*
 * Subclasses supply only the int that $values() returns.
 */
package o;

/**
 * Base of the fixed-type holders (app.FixedTypeBase): each subclass answers its type code from $values().
 */
public abstract class ViewKt$postDelayed$runnable$1 {
    public abstract int $values();
}
