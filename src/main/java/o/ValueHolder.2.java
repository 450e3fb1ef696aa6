package o;

public interface ValueHolder<T> {

    T getAndSet(T t);

    void set(T t);
}
