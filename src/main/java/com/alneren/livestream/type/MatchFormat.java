/*
 * Turns the server's format string into a constant: safeValueOf checks each rawValue in
 * declaration order and returns $UNKNOWN when none matches exactly.
 */
package com.alneren.livestream.type;

/** GraphQL enum MatchFormat of the live-match schema; values the app does not know read as $UNKNOWN. */
public enum MatchFormat {
  T20("T20"),

  ODI("ODI"),

  TEST("TEST"),

  T10("T10"),

  OTHER("OTHER"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  MatchFormat(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static MatchFormat safeValueOf(String rawValue) {
    for (MatchFormat enumValue : values()) {
      // The match is exact: "T20" gives T20, while "t20" or null gives $UNKNOWN.
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
