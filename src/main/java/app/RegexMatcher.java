/*
 * Each method mirrors the java.util.regex.Matcher call of the same name, and RegexEngine's matcher
 * forwards to it; end is exclusive.
 */
package app;

/**
 * A matcher of a RegexPattern over one input (the calls a pattern's users make).
 */
public abstract class RegexMatcher {
    public abstract boolean matches();

    public abstract boolean find();

    public abstract boolean find(int index);

    public abstract String replaceAll(String replacement);

    public abstract int end();

    public abstract int start();
}
