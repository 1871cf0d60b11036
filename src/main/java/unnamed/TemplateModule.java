/*
 * A module of templates: template names to their content. A template is valid when it has
 * content.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class TemplateModule {
    private final Map<String, Template> templates = new HashMap<String, Template>();

    public TemplateModule(JSONObject data) {
        for (String name : data.keySet()) {
            Template template = new Template();
            template.content = data.getString(name);
            template.valid = !TextUtils.isEmpty(template.content);
            templates.put(name, template);
        }
    }

    public Template findTemplate(String name) {
        return templates.get(name);
    }

    public static class Template {
        public String content;
        public boolean valid;
    }
}
