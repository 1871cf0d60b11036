/*
 * Where the detail structure's local defaults come from: the asset files and template ids of the
 * layout, the rules, the actions and the theme. setConstants replaces the set in use.
 */
package unnamed;

public class StructureConfig {

    public static class Constants {
        public String layoutAssetName;
        public String ruleAssetName;
        public String actionAssetName;
        public String themeAssetName;
        public String layoutTemplateId;
        public String ruleTemplateId;
        public String actionTemplateId;
        public String themeTemplateId;
    }

    public static Constants constants = new Constants();

    public static void setConstants(Constants newConstants) {
        constants = newConstants;
    }
}
