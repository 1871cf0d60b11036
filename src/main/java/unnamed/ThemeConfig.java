/*
 * The theme the detail page is drawn in: its name, and the style group a component falls back to
 * when it names none.
 */
package unnamed;

public class ThemeConfig {

    public String themeName;
    public String defaultGroup = "default";
}
