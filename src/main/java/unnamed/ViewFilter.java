/*
 * Tests whether a view counts as a start view or an end view.
 */
package unnamed;

import android.view.View;

/**
 * Filters the views.
 *
 */
public interface ViewFilter {

   boolean isStartView(View view);

   boolean isEndView(View view);
}
