/*
 * safeValueOf looks up a constant by its exact rawValue in declaration order and answers $UNKNOWN
 * for anything else.
 */
package com.alneren.livestream.type;

/** GraphQL enum VideoPlayerType of the live-match schema; values the app does not know read as $UNKNOWN. */
public enum VideoPlayerType {
  ALNEREN("ALNEREN"),

  YOUTUBE("YOUTUBE"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  VideoPlayerType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static VideoPlayerType safeValueOf(String rawValue) {
    for (VideoPlayerType enumValue : values()) {
      // For example "YOUTUBE" gives YOUTUBE, while "YouTube" or null gives $UNKNOWN, since
      // String.equals is case-sensitive and false for null.
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
