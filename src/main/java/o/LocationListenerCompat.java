/*
 * A package-private interface that adds no members to LocationCompat$Api26Impl.
 */
package o;

interface LocationListenerCompat extends LocationCompat$Api26Impl {
}
