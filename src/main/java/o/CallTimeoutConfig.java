/*
 * Immutable pair of a call timeout and a logging flag, seen by callers as a CallTimeoutProvider.
 * Equality, hashing and the printed form all use both fields, so configs with the same timeout and
 * flag are interchangeable, for instance as map keys.
 */
package o;

public final class CallTimeoutConfig implements CallTimeoutProvider {
  /**
   * No unit is fixed here; the timeout is stored and compared exactly as given.
   */
  private final long callTimeout;

  private final boolean shouldEnableLogging;

  public CallTimeoutConfig(long callTimeout, boolean shouldEnableLogging) {
    this.callTimeout = callTimeout;
    this.shouldEnableLogging = shouldEnableLogging;
  }

  // bit 2 of the mask selects the default for shouldEnableLogging
  public CallTimeoutConfig(long callTimeout, boolean shouldEnableLogging, int mask) {
    // When bit 2 of the mask is set, logging is forced off whatever value was passed; for example,
    // mask 2 gives false.
    this(callTimeout, (mask & 2) != 0 ? false : shouldEnableLogging);
  }

  public long getCallTimeout() {
    return this.callTimeout;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else {
      // A match breaks out of the labelled block to the final return true; any mismatch falls
      // through to return false.
      equal: {
        if (other instanceof CallTimeoutConfig) {
          CallTimeoutConfig config = (CallTimeoutConfig)other;
          // Both fields must match, which keeps equals in line with hashCode.
          if (this.callTimeout == config.callTimeout && this.shouldEnableLogging == config.shouldEnableLogging) {
            break equal;
          }
        }

        return false;
      }

      return true;
    }
  }

  public int hashCode() {
    // Combines the timeout hash with 1 or 0 for the logging flag.
    int result = Long.hashCode(this.callTimeout) * 31;
    int loggingHash = this.shouldEnableLogging ? 1 : 0;
    return result + loggingHash;
  }

  public String toString() {
    // The printed label differs from the class name.
    return "TimeoutConfig(callTimeout=" + this.callTimeout + ", shouldEnableLogging=" + this.shouldEnableLogging + ')';
  }
}
