/*
 * Caches values by key within a total size budget and evicts the least recently used entries once
 * the running size goes over it. Each entry records the size that sizeOf reported at insertion,
 * and size is adjusted by those recorded amounts on put, remove and eviction. Every public method
 * locks on the instance. Subclasses override sizeOf to weigh values and entryRemoved to react to
 * evicted or replaced values.
 */
package o;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class SizedLruCache<T, Y> {
  private final Map<T, Entry<Y>> map;

  private long maxSize;

  private long size;

  public SizedLruCache(long size) {
    // access-ordered, so iteration starts at the least recently used entry
    this.map = new LinkedHashMap<>(100, 0.75F, true);
    this.maxSize = size;
  }

  public long getMaxSize() {
    synchronized (this) {
      return this.maxSize;
    }
  }

  public Y get(T key) {
    Entry<Y> entry;
    synchronized (this) {
      entry = this.map.get(key);
    }
    return (entry != null) ? entry.value : null;
  }

  public Y put(T key, Y item) {
    synchronized (this) {
      Entry<Y> oldEntry;
      int itemSize = sizeOf(item);
      // An item whose size is not below maxSize is refused outright. With the default size of 1
      // and maxSize 1, for example, nothing is ever stored.
      if (itemSize < this.maxSize) {
        if (item != null)
          this.size += itemSize;
        oldEntry = this.map.put(key, (item == null) ? null : new Entry<>(item, itemSize));
        if (oldEntry != null) {
          this.size -= oldEntry.size;
          if (!oldEntry.value.equals(item))
            entryRemoved(key, oldEntry.value);
        }
        trimToMaxSize();
        return (oldEntry != null) ? oldEntry.value : null;
      }
      // too large to be cached at all
      entryRemoved(key, item);
      return null;
    }
  }

  public Y remove(T key) {
    synchronized (this) {
      Entry<Y> current = this.map.remove(key);
      if (current != null) {
        this.size -= current.size;
        return current.value;
      }
      return null;
    }
  }

  public void evictAll() {
    trimToSize(0L);
  }

  protected void trimToSize(long maxSize) {
    synchronized (this) {
      while (this.size > maxSize) {
        // A fresh iterator each round yields the eldest entry first, because the map is
        // access-ordered and get also moves an entry to the newest position.
        Iterator<Map.Entry<T, Entry<Y>>> i = this.map.entrySet().iterator();
        Map.Entry<T, Entry<Y>> toEvict = i.next();
        Entry<Y> entry = toEvict.getValue();
        this.size -= entry.size;
        T key = toEvict.getKey();
        i.remove();
        entryRemoved(key, entry.value);
      }
    }
  }

  private void trimToMaxSize() {
    trimToSize(this.maxSize);
  }

  protected void entryRemoved(T key, Y value) {}

  protected int sizeOf(Y item) {
    return 1;
  }

  static final class Entry<Y> {
    final int size;

    final Y value;

    Entry(Y value, int size) {
      this.value = value;
      this.size = size;
    }
  }
}
