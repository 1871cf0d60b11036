/*
 * Supplies seckill collaborators as a statically injected module: no service, and a listener only
 * for TMActivity contexts.
 */
package unnamed;

import android.content.Context;

import com.taobao.tao.purchase.inject.Implementation;
import com.taobao.tao.purchase.inject.InjectType;
import com.tmall.wireless.detail.ui.module.seckill.TMSeckillListener;
import com.tmall.wireless.module.TMActivity;

@Implementation(injectType = InjectType.STATIC, exclusions = InjectedModules.class)
public class SeckillInjectorModule implements SeckillProvider {

    @Override
    public SecKillService createSecKillService(Context context) {
        // Callers always get null here, so no seckill service comes from this module.
        return null;
    }

    @Override
    public SecKillBarView.SecKillListener createSecKillListener(Context context) {
        // Any other context, including null, yields null, since instanceof is false for null.
        return context instanceof TMActivity ? new TMSeckillListener((TMActivity)context) : null;
    }

}
