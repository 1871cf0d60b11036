/*
 * Initialises the detail module (TMDetailInitial) for a page that may be the first of its process,
 * when the application has not done it yet.
 */
package unnamed;

import android.app.Activity;

import com.tmall.wireless.detail.core.TMDetailInitial;

public class ComponentInitializer {

    public static void init(Activity activity) {
        TMDetailInitial initial = TMDetailInitial.getInstance();
        if (!initial.initialized) {
            initial.init();
        }
    }
}
