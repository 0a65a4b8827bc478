/*
 * Maps value classes to ValueFactory instances in the order they were registered. A lookup returns
 * the first factory whose registered class is the requested class or a supertype of it. register
 * and getFactory both lock on the registry instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class FactoryRegistry {
  public final List<Entry< ? >> entries = new ArrayList<>();

  @SuppressWarnings("unchecked")
  public synchronized <T> ValueFactory<T> getFactory(Class<T> valueClass) {
    // The first match wins, so if a class is registered twice, or a supertype is registered before
    // a subtype, the later entry is never returned. The method returns null when nothing matches.
    for (Entry< ? > entry : entries) {
      if (entry.matches(valueClass)) {
        return (ValueFactory<T>) entry.factory;
      }
    }
    return null;
  }

  public synchronized <T> void register(Class<T> valueClass, ValueFactory<T> factory) {
    entries.add(new Entry<T>(valueClass, factory));
  }

  public static final class Entry<T> {
    public final Class<T> type;
    public final ValueFactory<T> factory;

    public Entry(Class<T> type, ValueFactory<T> factory) {
      this.type = type;
      this.factory = factory;
    }

    /**
     * For example, an entry for Number matches Integer, but an entry for Integer does not match
     * Number.
     */
    public boolean matches(Class<?> currentType) {
      return type.isAssignableFrom(currentType);
    }
  }
}
