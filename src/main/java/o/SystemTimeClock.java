/*
 * Supplies wall-clock time in epoch milliseconds, widened to a double.
 */
package o;

import java.util.Date;

public class SystemTimeClock implements TimeSource
{
  @Override
  public double currentTime()
  {
    return new Date().getTime();
  }
}
