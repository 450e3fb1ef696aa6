/*
 * Declares parsing a T into a string; enabled is always true, and computing it first loads the
 * Holder singleton.
 */
package o;

import org.json.JSONException;

public interface JsonConverter<T> {
    boolean enabled = computeEnabled();

    static boolean computeEnabled() {
        Holder holder = Holder.INSTANCE;
        return true;
    }

    String parse(T value) throws JSONException;

    final class Holder {
        static final Holder INSTANCE = new Holder();

        private Holder() {}
    }
}
