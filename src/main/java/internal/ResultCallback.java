package internal;

/** Takes the value an AsyncValue produced. */
public interface ResultCallback<T> {
    void onResult(T value) throws Exception;
}
