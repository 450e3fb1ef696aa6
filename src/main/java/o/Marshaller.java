/*
 * Declares one marshal operation and exposes a shared singleton MARKER value.
 */
package o;

public interface Marshaller {

    final class Marker {

        static final Marker INSTANCE = new Marker();
        /**
         * The private constructor makes INSTANCE the only Marker.
         */
        private Marker() {}
    }

    Marker MARKER = Marker.INSTANCE;

    void marshal(MarshalTarget object);
}
