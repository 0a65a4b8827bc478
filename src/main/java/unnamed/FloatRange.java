package unnamed;

/**
 * Nothing keeps min at or below max; both fields are public.
 */
public final class FloatRange {
  public float min;
  public float max;

  /** True for a number above min and no more than max. */
  public boolean contains(float number) {
    return number > min && number <= max;
  }
}
