/*
 * Single stateless shared instance, usable as a marker compared by identity.
 */
package app;

public final class Sentinel {

    public static final Sentinel INSTANCE = new Sentinel();

    private Sentinel() {
    }
}
