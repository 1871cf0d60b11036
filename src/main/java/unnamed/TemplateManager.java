/*
 * Templates and styles of the detail page, read from the app's assets. init keeps the application
 * context. loadAlias reads the styles file (JSON, shape in StyleManager) into StyleManager;
 * setTheme picks the theme whose styles are used. loadTemplate hands a module of templates
 * (TemplateLoader) to the callback on the main thread.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;

public class TemplateManager {
    private static TemplateManager instance;

    private final Context context;

    private TemplateManager(Context context) {
        this.context = context;
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new TemplateManager(context.getApplicationContext());
        }
    }

    public static synchronized TemplateManager getInstance() {
        return instance;
    }

    /** Without the styles file (or with a broken one) the views keep their own look. */
    public void loadAlias(String assetName) {
        try {
            StyleManager.getInstance().load(JSON.parseObject(TemplateLoader.readAsset(context, assetName)));
        } catch (RuntimeException e) {
            ErrorLogger.log("TemplateManager", e);
        }
    }

    public void setTheme(String theme) {
        StyleManager.getInstance().setTheme(theme);
    }

    public static void loadTemplate(String moduleName, String templateName, TemplateLoader.TemplateCallback callback) {
        new TemplateLoader(getInstance().context).load(moduleName, callback);
    }
}
