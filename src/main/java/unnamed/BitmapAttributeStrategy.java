/*
 * Pools recycled bitmaps grouped by exact width, height and config. put and get both take a key
 * from keyPool, fill it with the three attributes, and use it against a GroupedLinkedMap;
 * removeLast takes from the same map. Keys are equal only when all three match, so a request for
 * 100x100 ARGB_8888 is never answered with a 100x100 RGB_565 bitmap. Byte sizes come from Util2,
 * and descriptions use the form "[WxH], config".
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * A {@link PoolStrategy} that stores {@link android.graphics.Bitmap}s by
 * {@link Bitmap#getWidth()}, {@link Bitmap#getHeight()} and {@link Bitmap.Config}.
 */
public class BitmapAttributeStrategy implements PoolStrategy {

    /**
     * Supplies the BitmapKey objects used by put and get; each key can hand itself back here
     * through offer.
     */
    public final BitmapKeyPool keyPool = new BitmapKeyPool();
    public final GroupedLinkedMap<BitmapKey, Bitmap> strategy = new GroupedLinkedMap<>();

    /**
     * Puts the {@link Bitmap} in the map by it's
     * {@link Bitmap#getWidth()}, {@link Bitmap#getHeight()} and {@link Bitmap.Config}.
     *
     * @param bitmap The bitmap to offer.
     */
    @Override
    public void put(Bitmap bitmap) {
        BitmapKey key = keyPool.get(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        strategy.put(key, bitmap);
    }

    @Override
    public String getKey(int width, int height, Bitmap.Config format) {
        return describeDimensions(width, height, format);
    }

    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        // BitmapKey compares by value, so a fresh key with the same width, height and config
        // stands for the one used when the bitmap was put.
        BitmapKey key = keyPool.get(width, height, config);
        return strategy.get(key);
    }

    /**
     * Removes and returns the last {@link Bitmap} from the map.
     *
     * @return The last bitmap.
     */
    @Override
    public Bitmap removeLast() {
        return strategy.removeLast();
    }

    @Override
    public String describe(Bitmap bitmap) {
        return describeBitmap(bitmap);
    }

    @Override
    public int getSize(Bitmap bitmap) {
        return Util2.getBitmapByteSize(bitmap);
    }

    @Override
    public String toString() {
        return "AttributeStrategy:\n  " + strategy;
    }

    public static String describeBitmap(Bitmap bitmap) {
        return describeDimensions(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    }

    public static String describeDimensions(int width, int height, Bitmap.Config config) {
        // For 100, 200 and ARGB_8888 this yields "[100x200], ARGB_8888"; a null config prints as
        // "null".
        return "[" + width + "x" + height + "], " + config;
    }

    /**
     * Mutable lookup key: set overwrites all three fields so a pooled instance can serve a new
     * query, and offer returns it to the pool that created it.
     */
    public static class BitmapKey implements Poolable {
        public final BitmapKeyPool pool;
        public int width;
        public int height;
        public Bitmap.Config config;

        public BitmapKey(BitmapKeyPool pool) {
            this.pool = pool;
        }

        public void set(int width, int height, Bitmap.Config config) {
            this.width = width;
            this.height = height;
            this.config = config;
        }

        @Override
        public void offer() {
            pool.offer(this);
        }

        @Override
        public String toString() {
            return describeDimensions(width, height, config);
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof BitmapKey) {
                BitmapKey other = (BitmapKey) o;
                // Bitmap.Config values are enum constants, so == compares them correctly.
                return width == other.width && height == other.height && config == other.config;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Uses the same three fields as equals, with multiplier 31 and 0 for a null config;
            // for width 2, height 3 and a null config the result is 31*2+3=65, then 31*65+0=2015.
            int result = width;
            result = 31 * result + height;
            result = 31 * result + (config != null ? config.hashCode() : 0);
            return result;
        }
    }

    public static class BitmapKeyPool extends BaseKeyPool<BitmapKey> {

        /**
         * Fills whatever key the base pool returns, so the result reflects exactly these
         * attributes whatever it held before.
         */
        public BitmapKey get(int width, int height, Bitmap.Config config) {
            BitmapKey result = get();
            result.set(width, height, config);
            return result;
        }

        @Override
        public BitmapKey create() {
            // Passing this pool lets the new key return itself here through offer.
            return new BitmapKey(this);
        }
    }
}
