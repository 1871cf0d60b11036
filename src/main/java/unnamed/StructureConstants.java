/*
 * Names of the page structure templates the detail page starts from: the asset files that hold
 * the default layout, rule, action and theme templates, and the ids of those templates. apply
 * takes over every value the builder holds.
 */
package unnamed;

public class StructureConstants {
    public static String layoutAssetName;
    public static String ruleAssetName;
    public static String actionAssetName;
    public static String themeAssetName;
    public static String layoutTemplateId;
    public static String ruleTemplateId;
    public static String actionTemplateId;
    public static String themeTemplateId;

    public static void apply(StructureConstantsBuilder builder) {
        layoutAssetName = builder.layoutAssetName;
        ruleAssetName = builder.ruleAssetName;
        actionAssetName = builder.actionAssetName;
        themeAssetName = builder.themeAssetName;
        layoutTemplateId = builder.layoutTemplateId;
        ruleTemplateId = builder.ruleTemplateId;
        actionTemplateId = builder.actionTemplateId;
        themeTemplateId = builder.themeTemplateId;
    }

    public static class StructureConstantsBuilder {
        public String layoutAssetName;
        public String ruleAssetName;
        public String actionAssetName;
        public String themeAssetName;
        public String layoutTemplateId;
        public String ruleTemplateId;
        public String actionTemplateId;
        public String themeTemplateId;
    }
}
