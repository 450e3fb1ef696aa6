/*
 * Supplies string parameters as a map, and DEFAULT comes from a ParamsProviders builder with
 * nothing set.
 */
package o;

import java.util.Map;

public interface ParamsProvider {
    public static final ParamsProvider DEFAULT = new ParamsProviders.Builder().build();

    Map<String, String> getParams();
}
