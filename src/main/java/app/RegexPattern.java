/*
 * Abstract compiled regex; its static helpers pass compilation and the PCRE-likeness check to
 * RegexEngine, while subclasses supply matching, flags and pattern text.
 */
package app;

public abstract class RegexPattern {
    public abstract RegexMatcher matcher(CharSequence string);

    public abstract int flags();

    public abstract String pattern();

    @Override
    public abstract String toString();

    public static boolean isPcreLike() {
        return RegexEngine.isPcreLike();
    }

    public static RegexPattern compile(String regex) {
        return RegexEngine.compile(regex);
    }
}
