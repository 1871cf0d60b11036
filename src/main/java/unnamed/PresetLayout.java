/*
 * What is known of an item before its detail arrives, from the page that opened it: first
 * picture, title, price text and the words to highlight in the title.
 */
package unnamed;

public class PresetLayout {
    public String picUrl;
    public String title;
    public String price;
    public String highLightTitle;

    public PresetLayout(String picUrl, String title, String price, String highLightTitle) {
        this.picUrl = picUrl;
        this.title = title;
        this.price = price;
        this.highLightTitle = highLightTitle;
    }
}
