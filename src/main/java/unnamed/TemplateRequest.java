/*
 * Asks TemplateService for a template: its id (a template that lives on a server has its url as
 * id), the business the template belongs to, and the asset file used when the template cannot
 * be had.
 */
package unnamed;

public class TemplateRequest {
    public final String templateId;
    public final String bizKey;
    public final String defaultFile;

    public TemplateRequest(String templateId, String bizKey, String defaultFile) {
        this.templateId = templateId;
        this.bizKey = bizKey;
        this.defaultFile = defaultFile;
    }
}
