/*
 * A read-only pair of int bounds used by DefaultErrorMessage; a bound that was never set reads as
 * 0.
 */
package com.app.dream11.model;

/** An inclusive range of HTTP status codes, e.g. 500 to 599. */
public class CodeRange {
    private int lowerBound;
    private int upperBound;

    public int getLowerBound() {
        return lowerBound;
    }

    public int getUpperBound() {
        return upperBound;
    }
}
