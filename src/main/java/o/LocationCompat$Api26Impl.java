package o;

/**
 * Base of the location listener callbacks (LocationListenerCompat extends it); it adds no members.
 */
interface LocationCompat$Api26Impl {
}
