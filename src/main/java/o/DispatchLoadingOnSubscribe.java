/*
 * An event filter that holds one response listener and hands it to ResponseDispatcher on every
 * accept.
 */
package o;

import com.alralin.commons.ResponseListener;

/**
 * Filter that ignores the event it receives and only notifies the listener.
 */
public final class DispatchLoadingOnSubscribe implements EventFilter {
  /**
   * Set once in the constructor and never checked for null.
   */
  public final ResponseListener listener;

  public DispatchLoadingOnSubscribe(ResponseListener listener) {
    this.listener = listener;
  }

  @Override
  public final void accept(Object it) {
    // The value passed in is never read; every accept call dispatches to the same listener.
    ResponseDispatcher.dispatch(this.listener);
  }
}
