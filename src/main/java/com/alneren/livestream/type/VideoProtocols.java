/*
 * Parses a protocol string with safeValueOf, comparing exactly against each constant's rawValue
 * and returning $UNKNOWN on no match.
 */
package com.alneren.livestream.type;

/** GraphQL enum VideoProtocols of the live-match schema; values the app does not know read as $UNKNOWN. */
public enum VideoProtocols {
  HLS("HLS"),

  DASH("DASH"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  VideoProtocols(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static VideoProtocols safeValueOf(String rawValue) {
    for (VideoProtocols enumValue : values()) {
      // "HLS" gives HLS, while "hls" or null gives $UNKNOWN.
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
