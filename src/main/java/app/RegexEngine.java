/*
 * compile wraps a JDK Pattern in JdkPattern, whose matcher wraps the JDK Matcher in JdkMatcher.
 * Every call forwards unchanged, so callers see only RegexPattern and RegexMatcher.
 */
package app;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The regex engine behind RegexPattern: java.util.regex (PCRE-like syntax).
 */
final class RegexEngine {
    private RegexEngine() {
    }

    static boolean isPcreLike() {
        return true;
    }

    /**
     * Pattern.compile throws PatternSyntaxException on a bad expression; no flags are given, so
     * flags() reports 0.
     */
    static RegexPattern compile(String regex) {
        return new JdkPattern(Pattern.compile(regex));
    }

    private static final class JdkPattern extends RegexPattern {
        private final Pattern pattern;

        JdkPattern(Pattern pattern) {
            this.pattern = pattern;
        }

        @Override
        public RegexMatcher matcher(CharSequence string) {
            // Each call makes a new Matcher, so one pattern serves many inputs; a JDK Matcher is
            // not thread-safe.
            return new JdkMatcher(pattern.matcher(string));
        }

        @Override
        public int flags() {
            return pattern.flags();
        }

        @Override
        public String pattern() {
            return pattern.pattern();
        }

        @Override
        public String toString() {
            return pattern.toString();
        }
    }

    private static final class JdkMatcher extends RegexMatcher {
        private final Matcher matcher;

        JdkMatcher(Matcher matcher) {
            this.matcher = matcher;
        }

        @Override
        public boolean matches() {
            return matcher.matches();
        }

        @Override
        public boolean find() {
            // find() resumes after the last match, while find(index) resets first; start and end
            // throw IllegalStateException before any successful match.
            return matcher.find();
        }

        @Override
        public boolean find(int index) {
            return matcher.find(index);
        }

        @Override
        public String replaceAll(String replacement) {
            return matcher.replaceAll(replacement);
        }

        @Override
        public int end() {
            return matcher.end();
        }

        @Override
        public int start() {
            return matcher.start();
        }
    }
}
