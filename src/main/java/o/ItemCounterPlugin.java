/*
 * Plugin that allows caching and, on init, asks the parser for an ItemCounter instance and stores
 * it in the public counter field.
 */
package o;

import jmjou.jmjou_2;

public final class ItemCounterPlugin implements Plugin {
  @Override
  public final boolean isCachingAllowed() {
    return true;
  }

  /**
   * Null until init runs.
   */
  public ItemCounter counter;

  @Override
  public final void init(jmjou_2 parser, jmjou_2.chmha context) {
    counter = parser.Instrument(ItemCounter.class);
  }
}
