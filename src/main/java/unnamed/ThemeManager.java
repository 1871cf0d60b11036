/*
 * Holds one process-wide theme in a lazily created singleton. The singleton's loader reads a
 * string-array resource for every ThemeType when it is built and keys each array by the type's
 * name. setTheme copies the named theme's colors into colorList and marks the theme valid.
 * isThemeEnabled depends only on the public themeData object's enabled flag, not on anything
 * setTheme does.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.taobao.android.detail.kit.model.theme.ThemeType;

import java.util.ArrayList;
import java.util.HashMap;

public class ThemeManager {
    private ArrayList<String> colorList = new ArrayList<String>();
    private boolean themeValid = false;
    public ThemeData themeData;
    private int colorCount = 3;
    private String defaultColor = "#FFFFFF";
    private ThemeColorLoader colorLoader = new ThemeColorLoader();

    public static ThemeManager getInstance() {
        return ThemeHolder.instance;
    }

    /**
     * An empty or unknown name clears themeValid but leaves the previous colors in colorList.
     */
    public void setTheme(String themeName) {

        if (!TextUtils.isEmpty(themeName) && colorLoader.getColors(themeName) != null) {
            String[] colorArray = colorLoader.getColors(themeName);

            // Each theme must have exactly colorCount (3) entries. Any other size throws before
            // colorList is cleared, so the earlier colors stay.
            if (colorArray.length != colorCount) {
                throw new RuntimeException("the them color size is not 3, theme name " + themeName);
            }

            colorList.clear();
            for (String color : colorArray) {
                colorList.add(color);
            }
            themeValid = true;
        } else {
            themeValid = false;
        }
    }

    public boolean isThemeEnabled() {
        // A null themeData counts as disabled.
        return themeData == null ? false : themeData.enabled;
    }

    /**
     * The instance is created the first time getInstance touches this holder, and the JVM
     * initializes the holder class only once.
     */
    static class ThemeHolder {
        public static final ThemeManager instance = new ThemeManager();

        private ThemeHolder() {
        }
    }

    public static class ThemeData {

        public Drawable background;
        public int normalColor;
        public int pressedColor;
        public int focusColor;
        public int disabledColor;
        public int selectedColor;

        public boolean enabled;
    }

    /**
     * 内部类，封装ThemeColorLoader相关代码
     */
    class ThemeColorLoader {
        public HashMap<String, String[]> themeColorMap;

        public Resources resources;

        public ThemeColorLoader() {
            themeColorMap = new HashMap<String, String[]>();
            // DetailEngine.appAdapter must already be set when getInstance is first called,
            // because the singleton's field initializer builds this loader.
            resources = DetailEngine.appAdapter.getApplication().getResources();
            loadThemes();
        }

        private void loadThemes() {
            for (ThemeType type : ThemeType.values()) {
                // If two types share a name, only the later array is kept.
                themeColorMap.put(type.name, resources.getStringArray(type.resId));
            }
        }

        public String[] getColors(String themeName) {
            return themeColorMap.get(themeName);
        }
    }

}
