/*
 * A template as TemplateService found it: its content, null when there is none.
 */
package unnamed;

public class TemplateResult {
    public String content;

    public TemplateResult(String content) {
        this.content = content;
    }
}
