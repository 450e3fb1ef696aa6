/*
 * Converts a raw server string with safeValueOf by exact comparison against each constant's
 * rawValue, defaulting to $UNKNOWN.
 */
package com.alneren.livestream.type;

/** GraphQL enum SSAIProvider of the live-match schema; values the app does not know read as $UNKNOWN. */
public enum SSAIProvider {
  GOOGLE("GOOGLE"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  SSAIProvider(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static SSAIProvider safeValueOf(String rawValue) {
    for (SSAIProvider enumValue : values()) {
      // Case-sensitive: "GOOGLE" matches, while "google" or null fall through to $UNKNOWN.
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
