/*
 * Hands an order to the payment service of the shell app: its page "pay" is opened with the trade
 * number (tradeNo). The service's outcome belongs on the handler as the message what with the
 * result code in arg1 (9000 paid, 6001 cancelled, any other failed); the page is outside this
 * module, and nothing here reports for it.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;

import java.util.HashMap;

public class AlipayHelper {

    public static void pay(Activity activity, Handler handler, String tradeNo, int what) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("tradeNo", tradeNo);
        activity.startActivity(IntentUtil.createIntent(activity, "pay", params));
    }
}
