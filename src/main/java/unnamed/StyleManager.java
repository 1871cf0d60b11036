/*
 * The styles of the current theme. A theme is made of style groups; a group maps a style id to its
 * attributes (such as "textColor", "backgroundColor", "height"). The key map turns the id a view
 * asks for (a component's style prefix followed by the view id, "card_title") into the style id
 * it uses; an id it does not hold is used as it is.
 *
 * Styles are read from JSON (TemplateManager.loadAlias):
 *   {"alias": {"<asked id>": "<style id>", ...},
 *    "themes": {"<theme>": {"<group>": {"<style id>": {"<attribute>": value, ...}, ...}, ...}, ...}}
 * setTheme picks the theme whose groups are used; it may come before or after the styles.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StyleManager {
    private static final StyleManager instance = new StyleManager();

    private Map<String, String> keyMap = new HashMap<String, String>();
    private Map<String, Map<String, Map<String, Object>>> themes = new HashMap<String, Map<String, Map<String, Object>>>();
    private String theme;

    public static StyleManager getInstance() {
        return instance;
    }

    public synchronized void load(JSONObject styles) {
        Map<String, String> newKeyMap = new HashMap<String, String>();
        JSONObject alias = styles.getJSONObject("alias");
        if (alias != null) {
            for (String key : alias.keySet()) {
                newKeyMap.put(key, alias.getString(key));
            }
        }
        Map<String, Map<String, Map<String, Object>>> newThemes = new HashMap<String, Map<String, Map<String, Object>>>();
        JSONObject themeData = styles.getJSONObject("themes");
        if (themeData != null) {
            for (String themeName : themeData.keySet()) {
                Map<String, Map<String, Object>> groups = new HashMap<String, Map<String, Object>>();
                JSONObject groupData = themeData.getJSONObject(themeName);
                for (String group : groupData.keySet()) {
                    Map<String, Object> groupStyles = new HashMap<String, Object>();
                    JSONObject styleData = groupData.getJSONObject(group);
                    for (String styleId : styleData.keySet()) {
                        groupStyles.put(styleId, new HashMap<String, Object>(styleData.getJSONObject(styleId)));
                    }
                    groups.put(group, groupStyles);
                }
                newThemes.put(themeName, groups);
            }
        }
        keyMap = newKeyMap;
        themes = newThemes;
    }

    public synchronized void setTheme(String theme) {
        this.theme = theme;
    }

    public synchronized Map<String, String> getKeyMap() {
        return keyMap;
    }

    /** The styles of a group of the current theme (style id to a HashMap of attributes), or null. */
    public synchronized Map<String, Object> getGroup(String group) {
        Map<String, Map<String, Object>> groups = themes.get(theme);
        return groups == null ? null : groups.get(group);
    }

    public synchronized List<String> getGroupList() {
        Map<String, Map<String, Object>> groups = themes.get(theme);
        return groups == null ? new ArrayList<String>() : new ArrayList<String>(groups.keySet());
    }
}
