package unnamed;

/**
 * Nothing keeps min at or below max; both fields are public.
 */
public final class FloatRange {
  public float min;
  public float max;

  public boolean contains(float number) {
    // Always fails with a NullPointerException.
    throw null;
  }
}
