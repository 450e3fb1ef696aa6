/*
 * Abstract BaseSource built from a map of string keys to handlers. A null map is rejected only
 * after the superclass constructor has run.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public abstract class KeyedSource extends BaseSource {
    public KeyedSource(Map<String, ? extends Handler<?>> keys) {
        super(keys);
        Intrinsics.checkNotNullParameter(keys, "keys");
    }
}
