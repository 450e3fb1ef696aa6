/*
 * Source of one String, read through getValue with no arguments.
 */
package o;

/**
 * Supplies a single string value on request.
 */
public interface StringValueProvider {
  String getValue();
}
