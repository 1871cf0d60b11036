/*
 * Wires the detail engine's pluggable services to app-side implementations by assigning static
 * fields on DetailEngine, then sets DetailEngine.initialized. Everything is skipped while
 * ApplicationContextHolder has no context, so installAdapters must run after that context is set
 * or the engine stays uninitialized. Logging, sharing, location and the traffic-limit dialog are
 * implemented inline as anonymous classes. The account, image, tracking and navigation adapters
 * are separate classes.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.taobao.android.detail.protocol.adapter.core.ILimitAdapter;
import com.taobao.android.detail.protocol.adapter.core.ILimitRefreshListener;
import com.taobao.android.detail.protocol.adapter.core.IShareAdapter;
import com.taobao.android.detail.protocol.model.share.ShareModel;
import com.taobao.wireless.detail.DetailConfig;
import com.tmall.wireless.detail.core.adapter.NavAdapter;
import com.tmall.wireless.detail.core.adapter.TaobaoActivityAdapter;
import com.tmall.wireless.detail.core.adapter.TaobaoAppAdapter;
import com.tmall.wireless.detail.core.adapter.TrackAdapter;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;
import com.tmall.wireless.location.ITMLocationListener;
import com.tmall.wireless.location.TMLocation;
import com.tmall.wireless.location.TMLocationManager;

import java.util.HashMap;

public class DetailAdapterInstaller {
    public static void installAdapters() {
        // Guard: without an application context none of the fields below are assigned, and
        // initialized keeps its previous value.
        if ((AppContext.getContext() != null)) {
            // The ttid is read from a throwaway instance, and a second instance is stored as
            // appAdapter on the next line.
            DetailConfig.ttid = (new TaobaoAppAdapter().getTTID());
            DetailEngine.appAdapter = new TaobaoAppAdapter();

            DetailEngine.activityAdapter = new TaobaoActivityAdapter();

            DetailEngine.navAdapter = new NavAdapter();
            // Every log call is forwarded to ErrorLogger whatever isEnabled reports. isEnabled
            // always returns false, so callers that check it before logging will skip the call.
            DetailEngine.logAdapter = new ILogAdapter() {
                @Override
                public void debug(String s, String s1) {
                    ErrorLogger.debug(s, s1);
                }

                @Override
                public void verbose(String s, String s1) {
                    ErrorLogger.verbose(s, s1);
                }

                @Override
                public void info(String s, String s1) {
                    ErrorLogger.info(s, s1);
                }

                @Override
                public void error(String s, String s1) {
                    ErrorLogger.error(s, s1);
                }

                @Override
                public boolean isEnabled() {
                    return false;
                }
            };
            DetailEngine.accountAdapter = new AccountAdapter();
            DetailEngine.shareAdapter = new IShareAdapter() {
                @Override
                public void shareItem(Activity activity, String subject, String text, String image, String itemId) {
                }

                @Override
                public void shareItem(Activity activity, String subject, String text, String image, String itemId, HashMap<String, String> hashMap) {

                }

                // Copies only text; context and label are not used. The toast confirms the copy
                // using a string resource.
                @Override
                public void copyToClipBoard(Context context, String label, String text) {
                    ClipboardUtil.copy(text);
                    ToastUtil.show(R.string.clipboard_copied);
                }

                @Override
                public void shareItem(Activity activity, ShareModel shareModel, HashMap<String, String> hashMap) {
                }
            };

            DetailEngine.trackAdapter = new TrackAdapter();

            DetailEngine.locationAdapter = new ILocationAdapter() {
                @Override
                public ILocationAdapter.LocationResult getLocation(Context context) {
                    // Returns at once. If the cached location has a non-zero latitude and
                    // longitude, the result is filled from it. Otherwise a listener is registered
                    // and a request is started, and the returned object stays unfilled until
                    // onLocationChanged writes into it later. A caller that reads it immediately
                    // may therefore see unset fields.
                    final ILocationAdapter.LocationResult location = new ILocationAdapter.LocationResult();
                    TMLocation mLocation = TMLocationManager.getInstance().getCachedLocation();
                    // A zero in either coordinate counts as no location. For example, a cached
                    // latitude of 0 with longitude 35.1 triggers a fresh request.
                    if (mLocation == null || mLocation.mLatitude == 0 || mLocation.mLongitude == 0) {
                        // init gets the application context, not the context passed to
                        // getLocation, and runs before the listener is registered and the request
                        // is made.
                        TMLocationManager.getInstance().init(AppContext.getContext());
                        TMLocationManager.getInstance().registerLocationListener(new ITMLocationListener() {
                            @Override
                            public void onLocationChanged(TMLocation tmLocation) {
                                // Same zero check as above; updates that fail it leave the result
                                // untouched.
                                if (tmLocation != null && tmLocation.mLatitude != 0 && tmLocation.mLongitude != 0) {
                                    location.latitude = String.valueOf(tmLocation.mLatitude);
                                    location.longitude = String.valueOf(tmLocation.mLongitude);
                                }
                            }
                        });
                        TMLocationManager.getInstance().requestLocation();
                    } else {
                        location.latitude = String.valueOf(mLocation.mLatitude);
                        location.longitude = String.valueOf(mLocation.mLongitude);
                    }
                    return location;
                }
            };
            DetailEngine.limitAdapter = new ILimitAdapter() {
                @Override
                public void showLimitTip(Context context, ILimitRefreshListener listener) {
                    // The dialog is shown only when the context is the item details activity; for
                    // any other context this code never calls the listener.
                    if (context instanceof TMItemDetailsActivity) {
                        new TrafficLimitDialog(context).setRefreshListener(listener).show();
                    }
                }
            };

            DetailEngine.imageLoader = new ImageAdapter();

            // Set last, after every adapter field has been assigned.
            DetailEngine.initialized = true;
        }
    }
}
