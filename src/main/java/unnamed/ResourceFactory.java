/*
 * Declares a factory for Glide transitions, chosen by data source and first-resource flag.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;

public interface ResourceFactory<R> {
    Transition<R> create(DataSource dataSource, boolean isFirstResource);
}
