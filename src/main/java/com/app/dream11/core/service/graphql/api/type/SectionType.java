/*
 * Maps section kinds to fixed raw strings in both directions. getRawValue reads the string for a
 * constant, and Companion.safeValueOf resolves a string back to a constant. When none of CONTEST,
 * BUNDLE or UNKNOWN__ carries the string, safeValueOf returns UNKNOWN__.
 */
package com.app.dream11.core.service.graphql.api.type;

import java.util.Objects;

public enum SectionType {
  CONTEST("CONTEST"),
  BUNDLE("BUNDLE"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  SectionType(String rawValue) {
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
     * The comparison uses Objects.equals, so a null input raises no error. Since no raw value is
     * null, a null input ends in UNKNOWN__ after every constant is checked.
     */
    public final SectionType safeValueOf(String rawValue) {
      SectionType[] conditionExpression = SectionType.values();
      int numberOfIterations = conditionExpression.length;
      SectionType indexVariable = null;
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
      return indexVariable == null ? SectionType.UNKNOWN__ : indexVariable;
    }
  }
}
