package unnamed;

/**
 * Holds a fixed-size float buffer together with x and y phase factors.
 */
public abstract class ChartBuffer<T> {
    /**
     * Position into buffer. Here only the constructor and reset change it, both setting it to
     * zero.
     */
    public int index = 0;
    public float phaseX = 1f;
    public float phaseY = 1f;
    /**
     * Length is fixed at construction. reset rewinds index but leaves the contents in place.
     */
    public final float[] buffer;

    public ChartBuffer(int size) {
        this.index = 0;
        buffer = new float[size];
    }

    /**
     * Resets the index back to zero.
     */
    public void reset() {
        index = 0;
    }

    /**
     * Returns the size (length) of the buffer array.
     *
     * @return The size of the buffer array.
     */
    public int size() {
        return buffer.length;
    }

    /**
     * Sets the x and y phases.
     */
    public void setPhases(float phaseX, float phaseY) {
        this.phaseX = phaseX;
        this.phaseY = phaseY;
    }

}
