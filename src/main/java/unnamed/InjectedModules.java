/*
 * Hands the bottom bar items the collaborators the app injects: provider those of the purchase
 * module (loading view, reminder handler), seckill those of the seckill module (service, listener).
 * Each call asks the module anew.
 */
package unnamed;

import android.content.Context;

public class InjectedModules {

    public static final Provider provider = new Provider(new PurchaseInjectorModule());

    public static final SeckillInjection seckill = new SeckillInjection(new SeckillInjectorModule());

    public static class Provider {
        private final InjectorModule module;

        Provider(InjectorModule module) {
            this.module = module;
        }

        public LoadingController getLoadingController(Context context) {
            return module.createLoadingView(context);
        }

        public RemindManager getRemindManager() {
            return module.createMessageHandler();
        }
    }

    public static class SeckillInjection {
        private final SeckillProvider module;

        SeckillInjection(SeckillProvider module) {
            this.module = module;
        }

        public SecKillService getSecKillService(Context context) {
            return module.createSecKillService(context);
        }

        public SecKillBarView.SecKillListener getSecKillListener(Context context) {
            return module.createSecKillListener(context);
        }
    }
}
