/*
 * Network protocol constants with their raw string forms, plus $UNKNOWN for values that match none
 * of them.
 */
package com.alneren.livestream.type;

public enum NetworkProtocol {
  HTTP3("HTTP3"),

  HTTP2("HTTP2"),

  HTTP1("HTTP1"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  NetworkProtocol(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Scans the raw values with an exact, case-sensitive match. Any input with no match, null
   * included, gives $UNKNOWN instead of throwing, so "http2" yields $UNKNOWN.
   */
  public static NetworkProtocol safeValueOf(String rawValue) {
    for (NetworkProtocol enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
