/*
 * Caches values by the triple of model, width and height using Glide's LruCache, with pooled key
 * objects to cut allocation. get borrows a key from the pool and returns it at once; put hands its
 * key to the cache, and the key goes back to the pool when the cache evicts it. The pool is static
 * and shared by every instance.
 */
package unnamed;

import com.bumptech.glide.util.LruCache;
import com.bumptech.glide.util.Util;

import java.util.Queue;

public class KeyedLruCache<A, B> {
    public final LruCache<CacheKey<A>, B> cache;

    public KeyedLruCache(long maxSize) {
        // Eviction is where a key stored by put is released, so it goes back to the pool only
        // after it leaves the cache.
        this.cache = new LruCache<CacheKey<A>, B>(maxSize) {
            @Override
            public void onItemEvicted(CacheKey<A> key, B item) {
                key.recycle();
            }
        };
    }

    public B get(A model, int width, int height) {
        CacheKey<A> key = CacheKey.obtain(model, width, height);
        B result = this.cache.get(key);
        // This key is only a probe compared by equals, so it can go back to the pool right after
        // the lookup.
        key.recycle();
        return result;
    }

    public void put(A model, int width, int height, B value) {
        CacheKey<A> key = CacheKey.obtain(model, width, height);
        // The key is not recycled here because the cache now holds it.
        this.cache.put(key, value);
    }

    public static final class CacheKey<A> {
        /**
         * One pool is shared by every cache and type parameter, so each access is synchronized on
         * it.
         */
        public static final Queue<CacheKey<?>> pool = Util.createQueue(0);
        public int height;
        public A key;
        public int width;

        public static <A> CacheKey<A> obtain(A model, int width, int height) {
            CacheKey<A> cacheKey;
            synchronized (pool) {
                // poll returns null when the pool is empty, and a new key is built instead.
                cacheKey = (CacheKey<A>) pool.poll();
            }

            if (cacheKey == null) {
                cacheKey = new CacheKey<>();
            }

            cacheKey.init(model, width, height);
            return cacheKey;
        }

        public final void init(A model, int width, int height) {
            this.key = model;
            this.width = width;
            this.height = height;
        }

        public void recycle() {
            synchronized (pool) {
                pool.offer(this);
            }
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof CacheKey) {
                CacheKey<?> other = (CacheKey<?>) o;
                // Two keys are equal only when width, height and model all match; a null model
                // would throw here.
                if (this.width == other.width && this.height == other.height && this.key.equals(other.key)) {
                    return true;
                }
            }

            return false;
        }

        @Override
        public int hashCode() {
            // For width 2 and height 3 this gives (3 * 31 + 2) * 31 = 2945, plus the model's hash
            // code.
            return (this.height * 31 + this.width) * 31 + this.key.hashCode();
        }
    }
}
