package o;

/** The socket's retry back-off: how long to wait before a retry, by the number of the attempt. */
public interface RetryBackoffPolicy {
    /** The delay in ms before the given attempt (0 for the first retry). */
    long delayMillis(int attempt);
}
