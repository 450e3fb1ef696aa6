/*
 * Configuration contract whose enabled and timeout setters return an EdgeConfig, allowing chained
 * calls.
 */
package o;

import java.util.concurrent.TimeUnit;

public interface EdgeConfig {
  public int getCount();
  public EdgeConfig withEnabled(boolean enabled);
  public EdgeConfig withTimeout(long timeout, TimeUnit unit);
}
