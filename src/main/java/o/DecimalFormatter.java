/*
 * Formats float values as text with a java.text.DecimalFormat built once from the pattern given to
 * the constructor.
 */
package o;

import java.text.DecimalFormat;

public class DecimalFormatter extends FloatFormatter {
    private DecimalFormat formatter;

    public DecimalFormatter(String pattern) {
        this.formatter = new DecimalFormat(pattern);
    }

    @Override
    public String formatValue(float value) {
        return this.formatter.format((double) value);
    }
}
