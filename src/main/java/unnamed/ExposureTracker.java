/*
 * Resolves per-view style data by joining a component's style prefix with a view id and looking up
 * the result in a theme group. applyStyle passes the key and group to ViewStyler.
 * getStyleAttribute instead reads one attribute from StyleManager, first mapping the key through
 * StyleManager's key map. Both methods choose the group through getValidThemeGroup, which falls
 * back to the default group of the shared static themeConfig. setThemeConfig replaces that config
 * for every later call.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;

public class ExposureTracker {

    private static ThemeConfig themeConfig = new ThemeConfig();

    /**
     * 获取样式
     *
     * @param view 控件
     * @param data 控件所需的数据
     * @param vid  控件viewId
     */
    public static void applyStyle(View view, ViewModel data, String vid) {
        // The key is the component's style prefix, or an empty string when there is none, followed
        // by vid. For example, style "card_" and vid "title" give "card_title", and with no
        // component the key is just vid.
        String combinedStyleId = "";
        String group = "";
        if (data.component != null) {
            combinedStyleId = data.component.style;
            group = getValidThemeGroup(data.themeGroup);

            if (TextUtils.isEmpty(combinedStyleId)) {
                combinedStyleId = "";
            }
        } else {
            group = themeConfig.defaultGroup;
        }
        // 如果config传入的时候没有指定默认样式，直接使用组件传入的styleID（没有默认样式），
        combinedStyleId = combinedStyleId + vid;
        ViewStyler.getInstance().applyToViewInGroup(view, combinedStyleId, group);
    }

    /**
     * 获取样式
     *
     * @param data  控件所需的数据
     * @param vid   控件viewId
     * @param field 样式属性 key
     */
    public static Object getStyleAttribute(ViewModel data, String vid, String field) {
        String combinedStyleId = "";
        String group = "";
        if (data.component != null) {
            combinedStyleId = data.component.style;
            group = getValidThemeGroup(data.themeGroup);

            if (TextUtils.isEmpty(combinedStyleId)) {
                combinedStyleId = "";
            }
        } else {
            group = themeConfig.defaultGroup;
        }
        // 如果config传入的时候没有指定默认样式，直接使用组件传入的styleID（没有默认样式），
        combinedStyleId = combinedStyleId + vid;
        String styleId = "";
        Object attributeValue = null;
        if (!TextUtils.isEmpty(combinedStyleId)) {
            if (StyleManager.getInstance().getKeyMap() != null) {
                styleId = StyleManager.getInstance().getKeyMap().get(combinedStyleId);
            }

            // A key that is absent from the key map, or a key map that is null, leaves the joined
            // key to be used directly as the style id.
            if (TextUtils.isEmpty(styleId)) {
                styleId = combinedStyleId;
            }


            // The stored style is cast to HashMap before the field is read. A missing group or
            // missing style leaves the result null.
            if (StyleManager.getInstance().getGroup(group) != null && StyleManager.getInstance().getGroup(group).get(styleId) != null) {
                attributeValue = ((HashMap) StyleManager.getInstance().getGroup(group).get(styleId)).get(field);
            }
        }

        return attributeValue;
    }

    public static void setThemeConfig(ThemeConfig config) {
        ExposureTracker.themeConfig = config;
    }

    /**
     * An empty group, or a group not in StyleManager's group list, is replaced by the config's
     * default group. If no config has been set, it becomes an empty string.
     */
    public static String getValidThemeGroup(String group) {
        // 如果当前组件指定了主题组，以此时为准；
        if (TextUtils.isEmpty(group) || !(StyleManager.getInstance().getGroupList().contains(group))) {
            //如果当前配置的主题组不存在（不在当前目录中），使用默认主题配置
            if (themeConfig == null) {
                group = "";
            } else {
                group = themeConfig.defaultGroup;
            }
        }
        return group;
    }
}
