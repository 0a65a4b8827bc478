/*
 * A point of two doubles recycled through a shared pool of 64 instances; obtain reuses one and
 * sets its coordinates, and recycle returns it.
 */
package unnamed;

public class PointD extends ObjectPool.Poolable {

    public static ObjectPool<PointD> pool;

    static {
        // The seed instance gives the pool its type, and instantiate creates fresh ones when the
        // pool refills.
        pool = ObjectPool.create(64, new PointD(0, 0));
        pool.setReplenishPercentage(0.5f);
    }

    public double x, y;

    @Override
    public ObjectPool.Poolable instantiate() {
        return new PointD(0, 0);
    }

    public PointD(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public static PointD obtain(double x, double y) {
        PointD result = pool.get();
        result.x = x;
        result.y = y;
        return result;
    }

    public static void recycle(PointD instance) {
        pool.recycle(instance);
    }

    @Override
    public String toString() {
        return "MPPointD, x: " + x + ", y: " + y;
    }
}
