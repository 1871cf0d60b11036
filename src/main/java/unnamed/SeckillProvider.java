/*
 * The seckill module the app plugs into the bottom bar (InjectedModules): the service and the
 * listener that sends the seckill's requests and pays its orders, for the page of the context.
 */
package unnamed;

import android.content.Context;

public interface SeckillProvider {

    SecKillService createSecKillService(Context context);

    SecKillBarView.SecKillListener createSecKillListener(Context context);
}
