/*
 * Immutable holder for a start index, an end index, flags and a label.
 */
package o;

public class TextRange {
    private final int end;
    private final int flags;
    private final String label;
    private final int start;

    /**
     * Stores the values as given, with no check that start does not exceed end.
     */
    public TextRange(int start, int end, int flags, String label) {
        this.start = start;
        this.end = end;
        this.flags = flags;
        this.label = label;
    }

    public int getStart() {
        return this.start;
    }

    public int getEnd() {
        return this.end;
    }

    public int getFlags() {
        return this.flags;
    }

    public String getLabel() {
        return this.label;
    }
}
