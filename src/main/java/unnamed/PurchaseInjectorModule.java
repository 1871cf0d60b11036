/*
 * Supplies the purchase flow's loading view and reminder handler as a statically injected module.
 * The loading view is a TMPopLoadingView that shows its cat style with background as soon as
 * initViews runs. The reminder handler turns message parameters into a subscription through
 * SubscribeManager and reports the outcome through the caller's callback. On success it also shows
 * a confirmation dialog with a fixed title, a fixed message and a single OK button. Whether a
 * reminder exists is answered from SubscribeManager's subscription state for the item id.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import com.taobao.tao.purchase.inject.Implementation;
import com.taobao.tao.purchase.inject.InjectType;
import com.tmall.wireless.bridge.tminterface.messagebox.ITMMageCallback;
import com.tmall.wireless.detail.widget.TMPopLoadingView;

@Implementation(injectType = InjectType.STATIC, exclusions = InjectedModules.class)
public class PurchaseInjectorModule implements InjectorModule {

    @Override
    public LoadingController createLoadingView(Context context) {
        return new PopLoadingView(context);
    }

    @Override
    public RemindManager createMessageHandler() {
        return new RemindMessageHandler();
    }

    /**
     * An inner, non-static class, so each instance keeps a reference to its enclosing module.
     */
    public class PopLoadingView extends TMPopLoadingView implements LoadingController {

        public PopLoadingView(Context context) {
            super(context);
        }

        @Override
        public void show() {
            show(LoadStyle.STYLE_CAT_WITH_BG);
        }

        /**
         * Overrides only to expose the parent's dismiss as the LoadingController method.
         */
        @Override
        public void hide() {
            super.dismiss();
        }
    }

    public class RemindMessageHandler implements RemindManager {

        @Override
        public void addRemind(final Context context, final MessageParams msgParams,
                final RemindCallback iMsgCallback) {
            // Uses the first image as the reminder picture, or an empty string when the list is
            // null or empty.
            String url = "";
            if (msgParams.images != null && msgParams.images.size() > 0) {
                url = msgParams.images.get(0);
            }
            // The reminder time passed is startTime minus alertTime; for example, 1000000 and
            // 300000 give 700000.
            SubscribeManager.getInstance().subscribe(context, msgParams.itemId, msgParams.title, url,
                    msgParams.startTime, msgParams.endTime, msgParams.startTime - msgParams.alertTime, new ITMMageCallback() {

                        @Override
                        public void onSuccess(Context context) {
                            // The caller's callback runs before the dialog is built, so its
                            // success handling does not wait for the dialog.
                            iMsgCallback.onSuccess(context);
                            CommonDialog.DialogBuilder dialog = new CommonDialog.DialogBuilder(context);
                            dialog.setTitle("设置成功");
                            dialog.setMessage("开售前5分钟将提醒您。您还可以先选择好商品类型哦~");
                            String[] bt = {
                                    AppContext.getString(R.string.tm_str_ok)
                            };
                            dialog.setButtons(bt, new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    // Index 0 is the only button, so only that choice closes the
                                    // dialog.
                                    switch (which) {
                                        case 0:
                                            dialog.dismiss();
                                            break;

                                        default:
                                            break;
                                    }
                                }
                            });
                            dialog.create().show();
                        }

                        @Override
                        public void onFail(Context context, int retCode, String retMsg) {
                            iMsgCallback.onFailure(context, retCode, retMsg);
                        }
                    });
        }

        @Override
        public void checkRemind(Context context, String itemId, RemindStatusCallback iNotifyCallback) {
            boolean result = SubscribeManager.getInstance().isSubscribed(itemId);
            if (iNotifyCallback != null) {
                iNotifyCallback.onStatus(context, result);
            }
        }
    }
}
