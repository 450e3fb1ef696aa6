package o;

/**
 * Container for the single-method Listener and Consumer interfaces.
 */
public class Callbacks {
  public interface Listener {
    void onEvent(Object event);
  }

  public interface Consumer {
    void accept(Object value);
  }
  public interface Callback {
    void onResult(Object result);
  }
}
