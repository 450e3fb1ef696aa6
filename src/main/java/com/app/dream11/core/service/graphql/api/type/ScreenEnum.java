/*
 * Pairs each screen constant with a fixed raw string. Companion.safeValueOf maps a string back to
 * its constant. Where Enum.valueOf would throw on a string with no exact match, safeValueOf
 * returns UNKNOWN__ instead.
 */
package com.app.dream11.core.service.graphql.api.type;

import java.util.Objects;

public enum ScreenEnum {
  FEED("FEED"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  ScreenEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  public final String getRawValue() {
    return rawValue;
  }

  public static final Companion Companion = new Companion();

  public static final class Companion {
    private Companion() {
    }

    /**
     * Scans values() in declaration order and returns the first constant whose raw string equals
     * the input exactly. For example, "FEED" gives FEED, while "feed" or null gives UNKNOWN__.
     */
    public final ScreenEnum safeValueOf(String rawValue) {
      ScreenEnum[] conditionExpression = ScreenEnum.values();
      int numberOfIterations = conditionExpression.length;
      ScreenEnum indexVariable = null;
      int index = 0;
      while (index  < numberOfIterations) {
        int sum2;
        if (Objects.equals(conditionExpression[index].getRawValue(), rawValue)) {
          indexVariable = conditionExpression[index];
          break;
        }
        else {
          sum2 = index + 1;
        }
          index = sum2;
      }
      return indexVariable == null ? ScreenEnum.UNKNOWN__ : indexVariable;
    }
  }
}
