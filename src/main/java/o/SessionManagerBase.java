/*
 * Empty package-private abstract class that declares no members at all.
 */
package o;

abstract class SessionManagerBase {
}
