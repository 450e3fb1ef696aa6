package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Class implements set that counts each item, which is added to the set
 *
 * @param <E> the type of elements maintained by this set
 */
public final class CountingSet<E> implements Iterable<E> {

  /**
   * Copy-on-write: every change builds a new unmodifiable list or set and swaps the reference.
   * Iterators and results from getUniqueItems() are therefore snapshots that later add or remove
   * calls leave untouched. counts is only read or written under MY_LOCK.
   */
  private final Object MY_LOCK = new Object();
  private final Map<E, Integer> counts = new HashMap<E, Integer>();
  private Set<E> uniqueItems = Collections.emptySet();
  private List<E> items = Collections.emptyList();

  /**
   * Adds an instance of the specified element to this set.
   *
   * @param item the item that is going to be added to the set
   */
  public void add(E item) {
    synchronized (MY_LOCK) {
      List<E> itemList = new ArrayList<>(items);
      itemList.add(item);
      items = Collections.unmodifiableList(itemList);
      Integer count = counts.get(item);
      // Only the first occurrence of an item adds it to uniqueItems.
      if (count == null) {
        Set<E> newUniqueItems = new HashSet<>(uniqueItems);
        newUniqueItems.add(item);
        uniqueItems = Collections.unmodifiableSet(newUniqueItems);
      }
      counts.put(item, count != null ? count + 1 : 1);
    }
  }

  /**
   * Removes an instance of the specified element from this set.
   *
   * @param item the item that is going to be removed from the set
   */
  public void remove(E item) {
    synchronized (MY_LOCK) {
      Integer count = counts.get(item);
      // Removing an item that isn't present does nothing.
      if (count != null) {
        List<E> itemList = new ArrayList<>(items);
        // Only the first equal element is dropped from the list.
        itemList.remove(item);
        items = Collections.unmodifiableList(itemList);
        if (count == 1) {
          counts.remove(item);
          Set<E> newUniqueItems = new HashSet<>(uniqueItems);
          newUniqueItems.remove(item);
          uniqueItems = Collections.unmodifiableSet(newUniqueItems);
        } else {
          counts.put(item, count - 1);
        }
      }
    }
  }

  /**
   * Returns unique elements of the set.
   *
   * @return a set containing all the distinct elements in the set
   */
  public Set<E> getUniqueItems() {
    synchronized (MY_LOCK) {
      return uniqueItems;
    }
  }

  @Override
  public Iterator<E> iterator() {
    synchronized (MY_LOCK) {
      return items.iterator();
    }
  }

  /**
   * Returns refcount of the specified item
   *
   * @param item the item to check refcount
   * @return refcount of the specified item
   */
  public int count(E item) {
    synchronized (MY_LOCK) {
      // An item that was never added, or was fully removed, counts as 0.
      return counts.containsKey(item) ? counts.get(item) : 0;
    }
  }
}
