/*
 * Reports the end of an operation as success, or as failure with its Throwable.
 */
package o;

public interface CompletionCallback {
  /**
   * Exactly one of these is expected per operation.
   */
  void onSuccess();

  void onFailure(Throwable throwable);
}
