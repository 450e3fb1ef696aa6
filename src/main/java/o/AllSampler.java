/*
 * Sampling policy that approves everything: shouldSample returns true unconditionally.
 */
package o;

public class AllSampler extends BaseSampler {
  @Override
  public boolean shouldSample() {
    return true;
  }

  @Override
  public String toString() {
    return "AllSampler { sample=true }";
  }
}
