/*
 * A unit of work whose run may throw any checked exception.
 */
package o;

public interface ThrowingRunnable {
    void run() throws Exception;
}
