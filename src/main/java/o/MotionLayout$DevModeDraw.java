package o;

public interface MotionLayout$DevModeDraw {
  /**
   * Called once with each span handed to this listener.
   */
  void onSpan(Span span);
}
