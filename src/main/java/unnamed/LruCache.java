/*
 * Size-bounded cache that evicts least recently used entries. The map keeps access order, so get
 * and put move a key to the end and its first entry is always the eldest. put adds the item's
 * sizeOf value to the running total, then trims from the front until the total fits maxSize.
 * Subclasses can override sizeOf and entryEvicted. get, put, remove and trimToSize synchronize on
 * the cache.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache<T, Y> {
    /**
     * The third argument true selects access order, which the eviction in trimToSize relies on.
     */
    public final Map<T, Entry<Y>> map = new LinkedHashMap(100, 0.75f, true);
    public long maxSize;
    public long size;

    public static final class Entry<Y> {
        public final int size;
        public final Y value;

        public Entry(Y value, int size) {
            this.value = value;
            this.size = size;
        }
    }

    public LruCache(long size) {
        this.maxSize = size;
    }

    public synchronized Y get(T key) {
        Entry<Y> entry = this.map.get(key);
        return entry != null ? entry.value : null;
    }

    public synchronized Y put(T key, Y item) {
        Y y = null;
        int itemSize = sizeOf(item);
        // An item at least as large as the whole cache is not stored. It is reported through
        // entryEvicted, null is returned, and any existing entry for the key stays as it was.
        if (((long) itemSize) >= this.maxSize) {
            entryEvicted(key, item);
            return null;
        }
        if (item != null) {
            this.size += (long) itemSize;
        }
        Entry<Y> old = this.map.put(key, item == null ? null : new Entry(item, itemSize));
        // Replacing a key subtracts the old entry's size. entryEvicted fires only when the old
        // value differs from the new item.
        if (old != null) {
            this.size -= (long) old.size;
            if (!old.value.equals(item)) {
                entryEvicted(key, old.value);
            }
        }
        trimToMaxSize();
        if (old != null) {
            y = old.value;
        }
        return y;
    }

    public synchronized long getMaxSize() {
        return this.maxSize;
    }

    public synchronized Y remove(T key) {
        Entry<Y> entry = this.map.remove(key);
        if (entry == null) {
            return null;
        }
        this.size -= (long) entry.size;
        return entry.value;
    }

    /**
     * Trimming to zero evicts every entry and calls entryEvicted for each one.
     */
    public void clearMemory() {
        trimToSize(0);
    }

    // Evicts least recently used entries until the total size is at most the given value.
    public synchronized void trimToSize(long maxSize2) {
        while (this.size > maxSize2) {
            // A fresh iterator each round yields the eldest entry first. The size is reduced
            // before entryEvicted runs.
            Iterator<Map.Entry<T, Entry<Y>>> iterator = this.map.entrySet().iterator();
            Map.Entry<T, Entry<Y>> last = iterator.next();
            Entry<Y> toRemove = last.getValue();
            this.size -= (long) toRemove.size;
            T key = last.getKey();
            iterator.remove();
            entryEvicted(key, toRemove.value);
        }
    }

    public final void trimToMaxSize() {
        trimToSize(this.maxSize);
    }

    /**
     * By default each item counts as 1, so maxSize acts as an entry count. Example: with maxSize
     * 3, a fourth put evicts the least recently used key.
     */
    public int sizeOf(Y y) {
        return 1;
    }

    public void entryEvicted(T t, Y y) {
    }
}
