/*
 * Short toasts over the application context, shown through ToastHelper's shared toast, so a new
 * message replaces the one on screen. getAccountManager() is the sign-in service and getTtid() the
 * app's request channel, both handed to the seckill manager.
 */
package unnamed;

public class ToastUtil {

    public static void show(CharSequence text) {
        ToastHelper.show(AppContext.context, text, 0);
    }

    public static void show(int resId) {
        show(AppContext.context.getString(resId));
    }

    public static void showToast(CharSequence text) {
        show(text);
    }

    public static void showToast(int resId) {
        show(resId);
    }

    public static AccountManager getAccountManager() {
        return AccountManager.getInstance();
    }

    public static String getTtid() {
        return AppContext.getTtid();
    }
}
