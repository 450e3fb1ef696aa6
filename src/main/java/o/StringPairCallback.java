/*
 * Callback that receives one string key and its string value.
 */
package o;

public interface StringPairCallback {
  void accept(String key, String value);
}
