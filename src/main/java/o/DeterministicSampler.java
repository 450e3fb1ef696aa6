/*
 * Makes a keep-or-drop decision for each span from its trace id alone, so every span of one trace
 * gets the same answer. The constructor turns the rate into an integer threshold once. sample
 * multiplies the trace id, reduces the product below 2^64 and keeps the span when the result is
 * under the threshold.
 */
package o;

import java.math.BigDecimal;
import java.math.BigInteger;

public class DeterministicSampler implements SamplingRate {
  private static final BigInteger MULTIPLIER = new BigInteger("1111111111111111111");
  private static final BigDecimal SCALE = new BigDecimal(Limits.SCALE_FACTOR);
  /**
   * Exactly 2^64, so mod keeps the product's low 64 bits as a value from 0 to 2^64 - 1, even when
   * the product is negative.
   */
  private static final BigInteger MODULUS = new BigInteger("2").pow(Long.SIZE);

  private final BigInteger threshold;

  private final double rate;

  public DeterministicSampler(double rate){
    this.rate = rate;
    // Threshold is rate times SCALE truncated to an integer, so a rate of 0.5 gives half of SCALE.
    this.threshold = new BigDecimal(rate).multiply(SCALE).toBigInteger();
  }

  @Override
  public boolean sample(Span span) {
    // The exact rates 1 and 0 skip the hashing, so only rates strictly between them use the trace
    // id.
    if(rate == 1){
      return true;
    } else if(rate == 0){
      return false;
    } else {
      // Multiplying the trace id and keeping the low 64 bits spreads ids, so the same trace always
      // gets the same decision.
      BigInteger traceIdTimesMultiplier = span.getTraceId().multiply(MULTIPLIER);
      return traceIdTimesMultiplier.mod(MODULUS).compareTo(threshold) < 0;
    }
  }

  @Override
  public double getRate() {
    return this.rate;
  }
}
