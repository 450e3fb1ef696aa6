/*
 * Generic one-method contract: implementers receive a T through accept.
 */
package o;

public interface Injector<T> {

    void accept(T t);
}
