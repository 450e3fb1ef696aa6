/*
 * safeValueOf walks values() and returns the first constant whose rawValue equals the input, or
 * $UNKNOWN when no constant matches.
 */
package com.alneren.livestream.type;

/** GraphQL enum MatchStatus of the live-match schema; values the app does not know read as $UNKNOWN. */
public enum MatchStatus {
  NOT_STARTED("NOT_STARTED"),

  LIVE("LIVE"),

  COMPLETED("COMPLETED"),

  ABANDONED("ABANDONED"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  MatchStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static MatchStatus safeValueOf(String rawValue) {
    for (MatchStatus enumValue : values()) {
      // Case-sensitive, so "LIVE" gives LIVE but "Live" gives $UNKNOWN; a null input also ends at
      // $UNKNOWN without throwing.
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
