/*
 * Looks up the current template name, a named rule within a template, and an action by id.
 */
package unnamed;

import com.taobao.android.detail.sdk.model.template.ActionModel;
import com.taobao.android.detail.sdk.model.template.RuleModel;

public interface TemplateLookup {
    public String getTemplateName();

    public RuleModel getRule(String templateName, String ruleName);

    public ActionModel getAction(String actionId);
}
