/*
 * Keeps the favourite state of the item shown in a detail activity in step with a remote
 * favourites service: the constructor binds the service asynchronously, and on connect the
 * listener is registered and a check is run. toggleFavorite() checks login and then calls
 * addFavorite() or removeFavorite(); the service answers through the listener callbacks, which
 * clear pending and settle the state through setFavorited() or setUnfavorited(), each of which
 * posts a collection event and updates the navigation bar. pending blocks a second toggle while a
 * call is out, needsCheck decides whether checkFavorite() asks again, and release() unregisters
 * and unbinds.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.widget.Toast;

import com.taobao.android.detail.kit.utils.LoginChecker;
import com.taobao.android.detail.protocol.adapter.core.ILimitRefreshListener;
import com.taobao.android.detail.sdk.event.params.CollectionParams;
import com.taobao.android.exception.BindException;
import com.taobao.android.service.Services;
import com.tmall.wireless.aidlservice.favorite.IFavoriteAIDLInterface;
import com.tmall.wireless.aidlservice.favorite.ITMAIDLFavoriteOperateListener;
import com.tmall.wireless.common.application.TMGlobals;
import com.tmall.wireless.datatype.TMStaRecord;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;
import com.tmall.wireless.detail.ui.TMItemDetailsModel;
import com.tmall.wireless.detail.util.ExceptionMonitor;
import com.tmall.wireless.module.TMActivity;
import com.tmall.wireless.ui.widget.TMToast;
import com.tmall.wireless.util.TMStaUtil;

public class FavoriteManager {
    public TMActivity activity;
    public TMItemDetailsModel model;
    /**
     * Set when an add or remove is sent and cleared when the add or delete callback arrives or the call throws;
     * toggleFavorite() does nothing while it is set.
     */
    public boolean pending;
    /**
     * When true, the next checkFavorite() queries the service; cleared once a query or change is
     * sent or a check succeeds, set again when a reply is missing or failed.
     */
    public boolean needsCheck = true;
    public IFavoriteAIDLInterface favoriteService;
    private final int STATE_UNKNOWN = 0;
    private final int STATE_FAVORITED = 1;
    private final int STATE_UNFAVORITED = 2;
    /**
     * Holds 0, 1 or 2 as named by the constants above; only 1 counts as favourited, so in the
     * unknown state before any reply a toggle adds.
     */
    private int favoriteState = STATE_UNKNOWN;
    public ITMAIDLFavoriteOperateListener listener = new ITMAIDLFavoriteOperateListener() {
        public void onItemAdd(ExtendedResult<Boolean> result) {
            try {
                // Callbacks that arrive after the activity is destroyed are dropped and leave
                // pending as it was.
                if(!FavoriteManager.this.activity.isDestroy()) {
                    FavoriteManager.this.pending = false;
                    if(result == null) {
                        FavoriteManager.this.needsCheck = true;
                    } else {
                        // Outcomes are tried in order: success tracks the action and marks
                        // favourited; a traffic-limit code shows the dialog whose refresh retries
                        // toggleFavorite() and leaves the state alone; a message containing the
                        // tm_str_constant_not_favorite_again text counts as favourited; an invalid
                        // session unfavourites and sends 213 with 101 to the model; anything else
                        // is favourited only if the result was cached, otherwise its message is
                        // toasted and the item unfavourited, and a recheck is requested.
                        if(result.success) {
                            FavoriteManager.this.trackFavorite();
                            FavoriteManager.this.setFavorited();
                            YingkebaoHelper.getInstance().reportAddToFavorite();
                        } else if("FAIL_SYS_TRAFFIC_LIMIT".equals(result.retCode)) {
                            (new TrafficLimitDialog(FavoriteManager.this.activity)).setRefreshListener(new ILimitRefreshListener() {
                                @Override
                                public void refresh() {
                                    FavoriteManager.this.toggleFavorite();
                                }
                            }).show();
                        } else if(result.retMsg != null && result.retMsg.contains(FavoriteManager.this.activity.getString(ResourceIds.StringIds.tm_str_constant_not_favorite_again))) {
                            FavoriteManager.this.setFavorited();
                        } else if(NetworkUtil.isSessionInvalid(result.retCode)) {
                            FavoriteManager.this.setUnfavorited();
                            FavoriteManager.this.model.sendMessage(TMItemDetailsModel.REQUEST_CODE_START_LOGIN_ACTIVITY, TMItemDetailsActivity.START_ACTIVITY_LOGIN_FOR_ITEM_FAVORITE);
                        } else {
                            if(result.cached) {
                                FavoriteManager.this.setFavorited();
                            } else {
                                if(!TextHelper.isEmpty(result.message)) {
                                    Toast.makeText(FavoriteManager.this.activity, result.message, Toast.LENGTH_SHORT).show();
                                }

                                FavoriteManager.this.setUnfavorited();
                            }

                            FavoriteManager.this.needsCheck = true;
                        }

                    }
                }
            } catch (Exception e) {
                DetailLog.logException("TMItemDetailsModel", e);
            }
        }

        public void onItemDelete(ExtendedResult<Boolean> result) {
            try {
                if(FavoriteManager.this.activity != null && !FavoriteManager.this.activity.isDestroy()) {
                    FavoriteManager.this.pending = false;
                    if(result == null) {
                        FavoriteManager.this.needsCheck = true;
                    } else {
                        // Success only counts when the activity's accountManager is set; every
                        // other outcome first restores the favourited state and then shows at most
                        // one thing: the traffic-limit dialog with retry, a long toast with the
                        // cancel-failed and get-list-again texts for a system-error message, 213
                        // with 102 to the model for an invalid session, or the result's own
                        // message.
                        if(result.success && FavoriteManager.this.activity.accountManager != null) {
                            FavoriteManager.this.setUnfavorited();
                        } else {
                            FavoriteManager.this.setFavorited();
                            if("FAIL_SYS_TRAFFIC_LIMIT".equals(result.retCode)) {
                                (new TrafficLimitDialog(FavoriteManager.this.activity)).setRefreshListener(new ILimitRefreshListener() {
                                    @Override
                                    public void refresh() {
                                        FavoriteManager.this.toggleFavorite();
                                    }
                                }).show();
                            } else if(result.retMsg != null && result.retMsg.contains(FavoriteManager.this.activity.getString(ResourceIds.StringIds.tm_str_constant_system_err))) {
                                TMToast.makeText(FavoriteManager.this.activity, FavoriteManager.this.activity.getString(ResourceIds.StringIds.tm_str_cancel_favorite_failed) + "\n" + FavoriteManager.this.activity.getString(ResourceIds.StringIds.tm_str_item_favorite_get_list_again), 8000).show4();
                            } else if(NetworkUtil.isSessionInvalid(result.retCode)) {
                                FavoriteManager.this.model.sendMessage(TMItemDetailsModel.REQUEST_CODE_START_LOGIN_ACTIVITY, TMItemDetailsActivity.START_ACTIVITY_LOGIN_FOR_DEL_FAVORITE);
                            } else if(!TextHelper.isEmpty(result.message)) {
                                Toast.makeText(FavoriteManager.this.activity, result.message, Toast.LENGTH_SHORT).show();
                            }
                        }

                    }
                }
            } catch (Exception e) {
                DetailLog.logException("TMItemDetailsModel", e);
            }
        }

        public void onItemInFavoriteCheck(ExtendedResult<Boolean> result) {
            try {
                if(!FavoriteManager.this.activity.isDestroy()) {
                    // A failed or missing check shows the item as unfavourited and leaves
                    // needsCheck set so a later checkFavorite() asks again.
                    if(result != null && result.success) {
                        FavoriteManager.this.needsCheck = false;
                        if(result.data) {
                            FavoriteManager.this.setFavorited();
                        } else {
                            FavoriteManager.this.setUnfavorited();
                        }
                    } else {
                        FavoriteManager.this.needsCheck = true;
                        FavoriteManager.this.setUnfavorited();
                    }

                }
            } catch (Exception e) {
                DetailLog.logException("TMItemDetailsModel", e);
            }
        }
    };
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The listener is registered before the first check so the check's reply reaches it; a
            // RemoteException here is ignored and leaves the state unknown.
            FavoriteManager.this.favoriteService = IFavoriteAIDLInterface.Stub.asInterface(service);
            if(FavoriteManager.this.favoriteService != null) {
                try {
                    FavoriteManager.this.favoriteService.registerListener(FavoriteManager.this.listener);
                    FavoriteManager.this.checkFavorite();
                } catch (RemoteException e) {
                }
            }

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    public FavoriteManager(TMActivity activity, TMItemDetailsModel model) {
        this.activity = activity;
        this.model = model;
        // Binding is asynchronous, so favoriteService stays null until onServiceConnected; add and
        // remove calls before then only report an error, and bind failures are ignored.
        Services.bindAsync(TMGlobals.getApplication(), IFavoriteAIDLInterface.class, this.serviceConnection, new Services.IBindAsyncCallback() {
            public void onBindResult(BindException e) {
            }
        });
    }

    public void toggleFavorite() {
        // Ignored while a call is pending or the item id is unknown; add or remove is chosen only
        // when the login check invokes its callback, from the state at that moment.
        if(this.model.getItemId() != null && !this.pending) {
            LoginCallbackChecker.checkLogin(this.activity, new LoginChecker.LoginAction() {
                @Override
                public void run() {
                    if(FavoriteManager.this.isFavorited()) {
                        TrackingUtils.trackControlWithModel("NavigationCollectionCancel", FavoriteManager.this.model, null);
                        FavoriteManager.this.removeFavorite();
                    } else {
                        TrackingUtils.trackControlWithModel("NavigationCollection", FavoriteManager.this.model, null);
                        FavoriteManager.this.addFavorite();
                    }

                }
            });
        }

    }

    public void addFavorite() {
        if(this.model.getItemId() != null && this.favoriteService != null) {
            // pending is set before the call so a quick second tap is blocked; needsCheck is
            // cleared only if the call returned without throwing, leaving the listener reply to
            // settle the state.
            this.pending = true;

            try {
                this.model.commitCtrlEvent("ItemCollect", TMStaUtil.toStaRecordMap(this.model.getStaDataV2()));
                this.favoriteService.addItem(this.model.getItemId());
                this.needsCheck = false;
            } catch (Throwable e) {
                // A throwing call is reported under a fixed error code rather than rethrown.
                this.pending = false;
                ErrorReporter.reportError("sku", this.model.getItemId(), "item_collection_error_fav_error", "调用收藏接口失败");
            }
        } else if(this.model.getItemId() == null) {
            // A missing id is reported with an empty id string; the service check below runs only
            // when the id is present.
            ErrorReporter.reportError("item_collection", "", "item_collection_error_id_empty", "获取到的item id 为空");
        } else if(this.favoriteService == null) {
            ErrorReporter.reportError("item_collection", this.model.getItemId(), "item_collection_error_favmgr_empty", "获取到的收藏接口为空");
        }

    }

    public void removeFavorite() {
        if(this.model.getItemId() != null && this.favoriteService != null) {
            this.pending = true;

            try {
                // Unlike addFavorite(), no statistics record is attached to the removal event.
                this.model.commitCtrlEvent("ItemUnCollect", null);
                this.favoriteService.removeItem(this.model.getItemId());
                this.needsCheck = false;
            } catch (Throwable e) {
                this.pending = false;
                ExceptionMonitor.reportMajor(ExceptionMonitor.moduleDetailFav, "failed to delFavorite" + this.model.getItemId(), e);
                ErrorReporter.reportError("sku", this.model.getItemId(), "item_collection_error_fav_error", "调用收藏接口失败");
            }
        } else if(this.model.getItemId() == null) {
            ErrorReporter.reportError("item_collection", "", "item_collection_error_id_empty", "获取到的item id 为空");
        } else if(this.favoriteService == null) {
            ErrorReporter.reportError("item_collection", this.model.getItemId(), "item_collection_error_favmgr_empty", "获取到的收藏接口为空");
        }

    }

    public void checkFavorite() {
        if(this.needsCheck) {
            // Without an item id, a logged-in account or a bound service, no query is made and the
            // item is marked unfavourited, which also posts the event and updates the navigation
            // bar; needsCheck stays true so a later call retries.
            if(this.model.getItemId() != null && AccountManager.getInstance().isLoggedIn() && this.favoriteService != null) {
                try {
                    this.favoriteService.checkItemIsInFavorite(this.model.getItemId());
                    // Cleared only after the query was sent; a throw leaves it true for a retry.
                    this.needsCheck = false;
                } catch (Throwable e) {
                    ExceptionMonitor.reportMajor(ExceptionMonitor.moduleDetailFav, "failed to checkFavorite" + this.model.getItemId(), e);
                }
            } else {
                this.setUnfavorited();
            }
        }

    }

    public void release() {
        if(this.favoriteService != null) {
            try {
                this.favoriteService.unregisterListener(this.listener);
            } catch (RemoteException e) {
            }
        }

        // favoriteService is cleared even if unregistering failed, so later add, remove and check
        // calls report or skip instead of calling the unbound service.
        this.favoriteService = null;
        Services.unBindAsync(TMGlobals.getApplication(), this.serviceConnection);
    }

    public void trackFavorite() {
        TMStaRecord staRecord = this.model.getStaDataV2();

        try {
            // The model's record is cloned and item_id and action are set on the copy; if cloning
            // or tracking throws, nothing is tracked.
            staRecord = (TMStaRecord)staRecord.clone();
            staRecord.setObjectData("item_id", this.model.getItemId());
            staRecord.action = "favorite";
            TrackingUtils.trackControl(staRecord, "宝贝详细页收藏");
        } catch (Exception e) {
        }

    }

    public boolean isFavorited() {
        // Only state 1 counts; unknown (0) and unfavourited (2) both return false.
        return this.favoriteState == STATE_FAVORITED;
    }

    public void setUnfavorited() {
        // Posts the NORMAL collection event, stores state 2 and, only when the activity is a
        // TMItemDetailsActivity, clears the navigation bar's favourite mark.
        EventBusProvider.post(this.activity, new CollectionEvent(CollectionParams.NORMAL));
        this.favoriteState = STATE_UNFAVORITED;
        if(this.activity instanceof TMItemDetailsActivity) {
            ((TMItemDetailsActivity)this.activity).getNavigationLayout().setIsFavorite(false);
        }

    }

    public void setFavorited() {
        EventBusProvider.post(this.activity, new CollectionEvent(CollectionParams.DONE));
        this.favoriteState = STATE_FAVORITED;
        if(this.activity instanceof TMItemDetailsActivity) {
            ((TMItemDetailsActivity)this.activity).getNavigationLayout().setIsFavorite(true);
        }

    }
}
