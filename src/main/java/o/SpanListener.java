/*
 * Callback interface through which spans are delivered one at a time.
 */
package o;

public interface SpanListener {
  /**
   * Called once with each span handed to this listener.
   */
  void onSpan(Span span);
}
