/*
 * Associates each status constant with a raw string. Companion.safeValueOf resolves strings back
 * to constants and defaults to UNKNOWN__, so an unmatched string never fails.
 */
package com.app.dream11.core.service.graphql.api.type;

import java.util.Objects;

public enum StatusType {
  /**
   * These raw strings differ from the constant names, so any string passed to safeValueOf must use
   * these mixed-case values.
   */
  BLOCKANDEXIT("BlockAndExit"),
  EXIT("Exit"),
  CONTINUE("Continue"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  StatusType(String rawValue) {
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
     * Compares against raw values, not constant names. "BlockAndExit" gives BLOCKANDEXIT, but
     * "BLOCKANDEXIT" gives UNKNOWN__.
     */
    public final StatusType safeValueOf(String rawValue) {
      StatusType[] conditionExpression = StatusType.values();
      int numberOfIterations = conditionExpression.length;
      StatusType indexVariable = null;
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
      return indexVariable == null ? StatusType.UNKNOWN__ : indexVariable;
    }
  }
}
