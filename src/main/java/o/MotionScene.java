package o;

public interface MotionScene {
  /**
   * Exactly one of these is expected per operation.
   */
  void onSuccess();

  void onFailure(Throwable throwable);
}
