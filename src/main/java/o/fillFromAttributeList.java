package o;

/**
 * Callback that receives a single value of type T.
 */
public interface fillFromAttributeList<T> {
    void values(T t);
}
