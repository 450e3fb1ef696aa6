/*
 * Stores a position and an offset, passes false and the string to the base state, and wraps the
 * given observer in a new ScrollObserver. getObserverValue then reads through that wrapper.
 */
package o;

public class ScrollState extends SavedStateBase {
  private ScrollObserver observer;
  private int position;
  private int offset;

  public ScrollState(int i, int i2, ScrollObserver scrollObserver, String str) {
    super(false, str);
    this.position = i;
    this.offset = i2;
    this.observer = new ScrollObserver(scrollObserver);
  }

  public int getPosition() {
    return this.position;
  }

  public int getOffset() {
    return this.offset;
  }

  public int getObserverValue() {
    return this.observer.getValue();
  }

  public ScrollObserver getObserver() {
    return this.observer;
  }
}
