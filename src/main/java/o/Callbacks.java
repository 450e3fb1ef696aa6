package o;

/**
 * Container for the single-method Listener interface.
 */
public class Callbacks {
  public interface Listener {
    void onEvent();
  }
}
