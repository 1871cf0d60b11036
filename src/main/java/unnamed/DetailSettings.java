/*
 * The debug switches of the older settings screen: the second-stage page and the Taobao sku page.
 * Each switch is kept in the detail preferences file (PreferenceUtils), so it survives a restart;
 * the value set last is answered at once, before the background write has finished.
 */
package unnamed;

import android.content.SharedPreferences;

public class DetailSettings {

    private static final String SEC_STAGE_KEY = "detail_setting_sec_stage";
    private static final String TAOBAO_SKU_KEY = "detail_setting_taobao_sku";

    private static DetailSettings instance;

    private boolean secStageEnabled;
    private boolean taobaoSkuEnabled;

    private DetailSettings() {
        SharedPreferences preferences = PreferenceUtils.getPreferences(AppContext.getContext());
        secStageEnabled = preferences.getBoolean(SEC_STAGE_KEY, false);
        taobaoSkuEnabled = preferences.getBoolean(TAOBAO_SKU_KEY, false);
    }

    public static synchronized DetailSettings getInstance() {
        if (instance == null) {
            instance = new DetailSettings();
        }
        return instance;
    }

    public boolean isSecStageEnabled() {
        return secStageEnabled;
    }

    public void setSecStageEnabled(boolean enabled) {
        secStageEnabled = enabled;
        PreferenceUtils.savePreference(AppContext.getContext(), SEC_STAGE_KEY, enabled);
    }

    public boolean isTaobaoSkuEnabled() {
        return taobaoSkuEnabled;
    }

    public void setTaobaoSkuEnabled(boolean enabled) {
        taobaoSkuEnabled = enabled;
        PreferenceUtils.savePreference(AppContext.getContext(), TAOBAO_SKU_KEY, enabled);
    }
}
