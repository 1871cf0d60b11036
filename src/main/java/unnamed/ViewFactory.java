/*
 * Generic contract: build one output of type R for a view model within an activity.
 */
package unnamed;

import android.app.Activity;

public interface ViewFactory<T,R> {
    R create(Activity activity, T viewModel);
}
