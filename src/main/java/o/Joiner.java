/*
 * Joins objects into text with a fixed separator placed only between parts, never before the first
 * or after the last. Every join and appendTo overload funnels into the Appendable-and-Iterator
 * version. Each part is converted by toCharSequence, which useForNull overrides in a wrapping copy
 * to put fixed text in place of nulls.
 */
package o;

import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public class Joiner {
    private final String separator;

    /**
     * Private constructor.
     *
     * @param prototype joiner to be copied
     */
    private Joiner(Joiner prototype) {
        this.separator = prototype.separator;
    }

    public static Joiner on(String separator) {
        return new Joiner(separator);
    }

    public static Joiner on(char separator) {
        return new Joiner(String.valueOf(separator));
    }

    private Joiner(String separatorString) {
        // A null separator is rejected here with a NullPointerException, so every joiner holds a
        // non-null separator.
        this.separator = Preconditions.checkNotNull(separatorString);
    }

    public <A extends Appendable> A appendTo(A appendable, Iterator<? extends Object> parts) throws IOException {
        // An empty iterator appends nothing; for example, parts "a", "b", "c" with separator ", "
        // yield "a, b, c".
        if (parts.hasNext()) {
            appendable.append(toCharSequence(parts.next()));
            while (parts.hasNext()) {
                appendable.append(separator);
                appendable.append(toCharSequence(parts.next()));
            }
        }
        return appendable;
    }

    public final StringBuilder appendTo(StringBuilder builder, Iterable<? extends Object> parts) {
        return appendTo(builder, parts.iterator());
    }

    public final StringBuilder appendTo(StringBuilder builder, Iterator<? extends Object> parts) {
        try {
            appendTo((Appendable) builder, parts);
        } catch (IOException impossible) {
            throw new AssertionError(impossible);
        }
        return builder;
    }

    public final String join(Iterable<? extends Object> parts) {
        return join(parts.iterator());
    }

    public final String join(Iterator<? extends Object> parts) {
        return appendTo(new StringBuilder(), parts).toString();
    }

    public final String join(Object[] parts) {
        // Arrays.asList views the array as a list, so parts are joined in index order.
        return join(Arrays.asList(parts));
    }

    /**
     * Returns a joiner which automatically places {@code nullText} in place of any {@code null}
     * elements.
     */
    public Joiner useForNull(final String nullText) {
        // Captures this joiner so that non-null parts use the base conversion rather than the
        // override calling itself again.
        Joiner joiner = this;
        return new Joiner(this) {
            @Override
            CharSequence toCharSequence(Object part) {
                return (part == null) ? nullText : joiner.toCharSequence(part);
            }

            @Override
            public Joiner useForNull(String nullTxt) {
                throw new UnsupportedOperationException("already specified useForNull");
            }
        };
    }

    /** Returns the part itself if it is a {@link CharSequence}, otherwise its string form. */
    CharSequence toCharSequence(final Object part) {
        // Without useForNull, a null part reaches part.toString() and throws a
        // NullPointerException.
        return part instanceof CharSequence ? (CharSequence) part : part.toString();
    }
}
