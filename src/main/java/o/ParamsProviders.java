/*
 * build takes an unmodifiable copy of params and returns a lambda that always answers that copy,
 * so later builder changes never reach providers already built.
 */
package o;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Builds ParamsProvider instances; a new builder holds no parameters. */
public final class ParamsProviders {
    private ParamsProviders() {
    }

    public static final class Builder {
        private final Map<String, String> params = new HashMap<>();

        public ParamsProvider build() {
            final Map<String, String> copy = Collections.unmodifiableMap(new HashMap<>(params));
            return () -> copy;
        }
    }
}
