/*
 * Maps a server string to a constant. safeValueOf scans values() in declaration order and compares
 * rawValue exactly, falling back to $UNKNOWN.
 */
package com.alneren.livestream.type;

/** GraphQL enum DRMProvider of the live-match schema; values the app does not know read as $UNKNOWN. */
public enum DRMProvider {
  INTER_TRUST("INTER_TRUST"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  DRMProvider(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static DRMProvider safeValueOf(String rawValue) {
    for (DRMProvider enumValue : values()) {
      // The comparison is case-sensitive and null-tolerant, so safeValueOf(null) and
      // safeValueOf("inter_trust") both yield $UNKNOWN.
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
