package o;

import com.garmeza.androidhelpers.adapters.BaseAdapter;

/**
 * Implement this listener to get an adapter associated with an item.
 *
 * @param <T> Type of item
 */
public interface AdapterProvider<T> {
  /**
   * Implement this method to bind an adapter to a given item.
   *
   * @param item item to get adapter from
   * @return adapter to connect item to.
   */
  BaseAdapter getAdapter(T item);
}
