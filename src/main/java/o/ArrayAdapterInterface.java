/*
 * An array pool uses this contract once per array type. Arrays pass as Object so one interface
 * covers primitive array types.
 */
package o;

/**
 * Describes one primitive array type to an array pool: its tag, element size, how to make and measure
 * one (ByteArrayAdapter describes byte[]).
 */
public interface ArrayAdapterInterface<T> {
    String getTag();

    int getElementSizeInBytes();

    Object newArray(int size);

    int getArrayLength(Object array);
}
