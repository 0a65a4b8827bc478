package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;

/**
 * A {@link Transition} that does nothing.
 */
public class NoTransition<R> implements Transition<R> {

  /**
   * One shared instance serves every resource type, since transition reads no state.
   */
  public static final NoTransition<?> instance = new NoTransition<Object>();

  @SuppressWarnings("unchecked")
  public static <R> ResourceFactory<R> getFactory() {
    return (ResourceFactory<R>) factory;
  }

  public static final ResourceFactory<?> factory = new NoTransitionFactory<Object>();

  @SuppressWarnings("unchecked")
  @Override
  public boolean transition(R current, Transition.ViewAdapter adapter) {
    // Leaves the resource and adapter untouched and always returns false.
    return false;
  }

  public static class NoTransitionFactory<R> implements ResourceFactory<R> {
    @SuppressWarnings("unchecked")
    @Override
    public Transition<R> create(DataSource dataSource, boolean isFirstResource) {
      return (Transition<R>) instance;
    }
  }
}
