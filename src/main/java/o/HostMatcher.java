/*
 * Decides whether a URL's host is covered by a list of host patterns, which are stored lower-cased
 * in the US locale. The constructor lower-cases the patterns once, and merge lower-cases each new
 * list the same way. merge then replaces the stored list with a new list that joins old and new
 * patterns, rather than changing the old list. matches(String) parses the text with OkHttp and
 * hands the result to matches(HttpUrl). That method accepts "*", an exact host, or any subdomain
 * of a pattern.
 */
package o;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import okhttp3.HttpUrl;

public final class HostMatcher {
    private List<String> hosts;

    public HostMatcher(List<String> hosts) {
        Intrinsics.checkNotNullParameter(hosts, "hosts");
        Iterable<String> source = (Iterable<String>) hosts;
        // collectionSizeOrDefault gives the list's size, or 10 when the iterable is not a
        // Collection, and uses it as the initial capacity.
        Collection<String> lowered = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(source, 10));
        for (String item : source) {
            String host = item;
            String message = "this as java.lang.String).toLowerCase(locale)";
            Locale locale = Locale.US;
            Intrinsics.checkNotNullExpressionValue(locale, "US");
            // Locale.US keeps lower-casing independent of the device locale. For example, under a
            // Turkish locale "I" would not become "i".
            String lowerCase = host.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, message);
            lowered.add(lowerCase);
        }
        this.hosts = (List<String>) lowered;
    }

    public final boolean matches(HttpUrl url) {
        Intrinsics.checkNotNullParameter(url, "url");
        String host = url.host();
        Iterable patterns = this.hosts;
        boolean found = true;
        // With no patterns nothing can match, so an empty matcher rejects every URL.
        if (patterns instanceof Collection && ((Collection) patterns).isEmpty()) {
            return false;
        }
        for (Object element : patterns) {
            String pattern = (String) element;
            int i = 0;
            if (Intrinsics.areEqual(pattern, "*")) {
                i = 1;
            } else if (Intrinsics.areEqual(host, pattern)) {
                i = 1;
            } else {
                // Example: pattern example.com matches host api.example.com because that host ends
                // with ".example.com", but it does not match badexample.com, which lacks the dot.
                Intrinsics.checkNotNullExpressionValue(host, "host");
                // a pattern also matches any subdomain of itself
                if (StringsKt.endsWith(host, "." + pattern, false)) {
                    i = 1;
                }
            }
            if (i != 0) {
                return found;
            }
        }
        return false;
    }

    public final boolean matches(String url) {
        String paramName = "url";
        Intrinsics.checkNotNullParameter(url, paramName);
        // HttpUrl.parse returns null for text it cannot read as an http or https URL, and such
        // text counts as no match.
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            return false;
        }
        return matches(parsed);
    }

    public final boolean isEmpty() {
        return this.hosts.isEmpty();
    }

    public final void merge(List<String> hosts) {
        String paramName = "hosts";
        Intrinsics.checkNotNullParameter(hosts, paramName);
        Collection current = (Collection) this.hosts;
        Iterable<String> source = (Iterable<String>) hosts;
        Collection<String> lowered = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(source, 10));
        for (String item : source) {
            String host = item;
            String message = "this as java.lang.String).toLowerCase(locale)";
            Locale locale = Locale.US;
            Intrinsics.checkNotNullExpressionValue(locale, "US");
            String lowerCase = host.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, message);
            lowered.add(lowerCase);
        }
        // plus builds a new list of the current patterns followed by the lowered ones, and
        // duplicates are kept.
        this.hosts = CollectionsKt.plus(current, (Iterable) (List) lowered);
    }
}
