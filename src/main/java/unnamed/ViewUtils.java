/*
 * Runs a task on the view's message queue 16 milliseconds later.
 */
package unnamed;

import android.view.View;

public class ViewUtils {

  public static void postDelayed(final View view, Runnable r) {
    view.postDelayed(r, 16);
  }
}
