/*
 * Holds the size constants with their raw strings. Companion.safeValueOf returns the constant
 * whose raw string equals the input, or UNKNOWN__ when none does.
 */
package com.app.dream11.core.service.graphql.api.type;

import java.util.Objects;

public enum Size {
  BIG("BIG"),
  SMALL("SMALL"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  Size(String rawValue) {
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
     * Matching is exact and case-sensitive. "BIG" returns BIG after one comparison, while "Big"
     * checks all three constants and returns UNKNOWN__.
     */
    public final Size safeValueOf(String rawValue) {
      Size[] conditionExpression = Size.values();
      int numberOfIterations = conditionExpression.length;
      Size indexVariable = null;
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
      return indexVariable == null ? Size.UNKNOWN__ : indexVariable;
    }
  }
}
