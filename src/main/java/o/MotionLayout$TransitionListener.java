package o;

import java.util.List;

public final class MotionLayout$TransitionListener {
  @JsonKey(name = "data")
  @JsonExposed
  private List<Bounds> data;

  /**
   * Holds the JSON "data" list; it is null if the key was absent.
   */
  public final List<Bounds> getData() {
    return data;
  }
}
