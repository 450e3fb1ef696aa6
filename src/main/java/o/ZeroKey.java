/*
 * Key whose primary and secondary values are both always zero.
 */
package o;

public final class ZeroKey implements Key {
  @Override
  public long primaryValue() {
    return 0;
  }

  @Override
  public long secondaryValue() {
    return 0;
  }
}
