/*
 * Supplies a Glide transition that never animates. The factory returns the one shared instance for
 * every data source and first-load flag.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

/**
 * A {@link Transition} that does nothing.
 */
public class NoTransition<R> implements Transition<R> {

  public static final NoTransition<?> instance = new NoTransition<Object>();

  @SuppressWarnings("unchecked")
  public static <R> TransitionFactory<R> getFactory() {
    return (TransitionFactory<R>) factory;
  }

  public static final TransitionFactory<?> factory = new NoTransitionFactory<Object>();

  @SuppressWarnings("unchecked")
  @Override
  public boolean transition(R current, Transition.ViewAdapter adapter) {
    // Returning false tells Glide that the transition did not set the resource, so the target
    // displays it itself.
    return false;
  }

  public static class NoTransitionFactory<R> implements TransitionFactory<R> {
    @SuppressWarnings("unchecked")
    @Override
    public Transition<R> build(DataSource dataSource, boolean isFirstResource) {
      // The unchecked cast holds because the class keeps no state of type R.
      return (Transition<R>) instance;
    }
  }
}
