/*
 * Generic contract that builds a value of type T from an InstanceSource.
 */
package app;

public interface Converter<T> {
    T convert(InstanceSource source);
}
