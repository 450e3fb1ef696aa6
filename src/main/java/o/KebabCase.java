package o;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;

public final class KebabCase
{
    // Turns camelCase text into kebab-case, e.g. "fooBar" becomes "foo-bar".
    public static final String toKebabCase(final String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        // Only a lowercase-to-uppercase boundary splits. "fooBAR" gives "foo-bar" and "ABC" gives
        // "abc".
        return new Regex("([a-z])([A-Z]+)").replace(text, "$1-$2").toLowerCase();
    }
}
