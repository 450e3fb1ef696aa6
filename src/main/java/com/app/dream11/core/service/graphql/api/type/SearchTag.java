/*
 * Binds each constant to a raw string. Companion.safeValueOf turns such a string back into a
 * constant, so callers get no exception for unrecognised input.
 */
package com.app.dream11.core.service.graphql.api.type;

import java.util.Objects;

public enum SearchTag {
  GIF("GIF"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  SearchTag(String rawValue) {
    this.rawValue = rawValue;
  }

  public final String getRawValue() {
    return rawValue;
  }

  public static final Companion Companion = new Companion();

  public static final class Companion {
    private Companion() {
    }

    public final SearchTag safeValueOf(String rawValue) {
      SearchTag[] conditionExpression = SearchTag.values();
      int numberOfIterations = conditionExpression.length;
      SearchTag indexVariable = null;
      int index = 0;
      // The break on a match skips the else branch, so index only moves past entries that do not
      // match. Reaching the end leaves indexVariable null, so "gif" yields UNKNOWN__.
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
      return indexVariable == null ? SearchTag.UNKNOWN__ : indexVariable;
    }
  }
}
