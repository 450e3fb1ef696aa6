/*
 * Declares an empty interface that only extends MediaCapability, adding no methods.
 */
package o;

public interface CaptionsCapable extends MediaCapability {
}
