/*
 * Subclasses map a float to its display string; nothing is formatted here.
 */
package o;

/**
 * Turns a chart value into the text shown for it (DecimalFormatter formats with a DecimalFormat pattern).
 */
public abstract class FloatFormatter {
    public abstract String formatValue(float value);
}
