/*
 * Handle to a value of type Z with its class, size and recycle hook.
 */
package o;

public interface Resource<Z> {
  Class<Z> getResourceClass();

  Z get();

  int getSize();

  void recycle();
}
