/*
 * Generic single-method hook that receives one result of type T.
 */
package o;

public abstract interface Callback<T>
{
  public abstract void onResult(T result);
}
