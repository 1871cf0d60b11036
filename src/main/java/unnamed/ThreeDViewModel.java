/*
 * Holds a 3D model file URL for a description block and decides whether the 3D view may appear.
 * parseFromJson normalises the URL. isHidden then hides the view unless four checks all pass: a
 * URL is present, the Detail 3D engine reports itself prepared, the device model is not on a
 * remotely configured block list, and the connection is Wi-Fi.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.taobao.android.detail.sdk.model.template.ComponentModel;
import com.taobao.android.detail.sdk.utils.NetworkUtils;
import com.taobao.orange.OrangeConfig;
import com.taobao.t3d.detail.Detail;

/**
 * 3D
 */
public class ThreeDViewModel extends DescViewModel {

    public String threeDFileUrl;

    public ThreeDViewModel(ComponentModel componentModel) {
        super(componentModel);
    }

    @Override
    public void parseFromJson(JSONObject jsonObject) {
        threeDFileUrl = jsonObject.getString("threeDFileUrl");
        if (!TextUtils.isEmpty(threeDFileUrl) && !threeDFileUrl.startsWith("http") && !threeDFileUrl.startsWith("//")) {
            //补全https
            threeDFileUrl = "https://" + threeDFileUrl;
        }
    }

    @Override
    public int getViewModelType() {
        return 35033;
    }

    @Override
    public boolean isHidden() {
        // The checks run again on every call, so the result can change as the network changes;
        // they short-circuit from left to right, so the cheap URL test runs first.
        return
                TextUtils.isEmpty(threeDFileUrl) || !Detail.isPrepared() ||
                        isBlockedPhone() || !isWifiConnected();
    }

    private boolean isBlockedPhone() {
        // The config value is a list of model names separated by "|"; the default empty string
        // means no device is blocked.
        String phones = OrangeConfig.getInstance().getConfig("android_detail",
                "t3d_view_black_phone_model", "");
        boolean in = false;
        if (!TextUtils.isEmpty(phones)) {
            String[] phonesArr = phones.split("\\|");
            // Spaces are removed from Build.MODEL before a case-insensitive comparison, so model
            // "AB 12" matches a configured entry "ab12", but not an entry written "AB 12".
            String phone = Build.MODEL == null ? null : Build.MODEL.replaceAll(" ", "");
            if (!TextUtils.isEmpty(phone)) {
                for (String s : phonesArr) {
                    if (phone.equalsIgnoreCase(s)) {
                        in = true;
                        break;
                    }
                }
            }
        }
        return in;
    }

    private boolean isWifiConnected() {
        return NetworkUtils.ConnectType.CONNECT_TYPE_WIFI == NetworkUtils.getConnectType(AppContext.getApplication().getApplicationContext());
        //AppContext.getApplication().getApplicationContext()是Application Context，无泄漏问题
    }
}
