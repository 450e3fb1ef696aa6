/*
 * Extends ValueSource and ValueSink over T, adding a membership test, an Integer result holder and
 * reset.
 */
package o;

public interface FragmentReset<T> extends ValueSource<T>, ValueSink<T> {
    boolean contains(T t);

    ValueHolder<Integer> getResult();

    void reset();
}
