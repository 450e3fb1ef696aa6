/*
 * Builds HostMatcher from host patterns and checks which URLs match.
 */
package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class HostMatcherTest {
    @Test
    public void hostOrItsSubdomainsMatchCaseInsensitively() {
        HostMatcher matcher = new HostMatcher(Arrays.asList("API.Example.com"));
        assertTrue(matcher.matches("https://api.example.com/v1"));
        assertTrue(matcher.matches("https://eu.api.example.com/v1"));
        // This host ends with the pattern's text but not at a dot boundary, so it must not count
        // as a subdomain.
        assertFalse(matcher.matches("https://badapi.example.com/"));
        // Text that is not a URL gives no host and is refused, not thrown on.
        assertFalse(matcher.matches("not a url"));
    }

    @Test
    public void starMatchesEveryHostAndEmptyMatchesNone() {
        assertTrue(new HostMatcher(Arrays.asList("*")).matches("http://any.host/"));
        assertFalse(new HostMatcher(Collections.<String>emptyList()).matches("http://any.host/"));
    }
}
