/*
 * The services the detail engine works through, supplied by the app: DetailAdapterInstaller sets
 * them once an application context exists and then sets initialized. videoSupported says whether
 * this device plays the item videos; tmallEnabled turns on the shell app's own behaviour.
 */
package unnamed;

import com.taobao.android.detail.protocol.adapter.core.IAppAdapter;
import com.taobao.android.detail.protocol.adapter.core.ILimitAdapter;
import com.taobao.android.detail.protocol.adapter.core.INavAdapter;
import com.taobao.android.detail.protocol.adapter.core.IShareAdapter;
import com.taobao.android.detail.protocol.adapter.optional.ITrackAdapter;
import com.tmall.wireless.detail.core.adapter.TaobaoActivityAdapter;

public class DetailEngine {

    public static boolean initialized;
    public static boolean videoSupported = true;
    public static boolean tmallEnabled;

    public static IAppAdapter appAdapter;
    public static TaobaoActivityAdapter activityAdapter;
    public static INavAdapter navAdapter;
    public static ILogAdapter logAdapter;
    public static IAccountAdapter accountAdapter;
    public static IShareAdapter shareAdapter;
    public static ITrackAdapter trackAdapter;
    public static ILocationAdapter locationAdapter;
    public static ILimitAdapter limitAdapter;
    public static IImageAdapter imageLoader;
}
