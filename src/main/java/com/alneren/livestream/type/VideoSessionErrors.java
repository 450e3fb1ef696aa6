/*
 * Video session error codes with their raw string forms. TOO_MANY_SESSIONS is the only known code,
 * and $UNKNOWN covers everything else.
 */
package com.alneren.livestream.type;

public enum VideoSessionErrors {
  TOO_MANY_SESSIONS("TOO_MANY_SESSIONS"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  VideoSessionErrors(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Any string other than "TOO_MANY_SESSIONS", null included, maps to $UNKNOWN rather than
   * throwing.
   */
  public static VideoSessionErrors safeValueOf(String rawValue) {
    for (VideoSessionErrors enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
