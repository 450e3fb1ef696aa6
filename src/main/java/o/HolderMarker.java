/*
 * Empty generic marker interface exposing one shared anonymous instance, JAVA_HASHER.
 */
package o;

public interface HolderMarker<T> {
  HolderMarker JAVA_HASHER = new HolderMarker() {};
}
