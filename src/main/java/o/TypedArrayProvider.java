/*
 * Declares a ValueProvider that also returns a TypedArrayKt through getTypedArray.
 */
package o;

public interface TypedArrayProvider extends ValueProvider {
    TypedArrayKt getTypedArray();
}
