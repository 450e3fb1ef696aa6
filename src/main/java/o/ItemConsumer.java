/*
 * Single-method callback taking any object; the implementation casts or ignores it.
 */
package o;

/** Callback handed one object (DrawableDisplayConsumer). */
public interface ItemConsumer {
    void accept(Object obj);
}
