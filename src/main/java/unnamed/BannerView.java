/*
 * Setters a banner row exposes for its navigation, icon, sub and main texts.
 */
package unnamed;

public interface BannerView extends Hideable {
	
	void setNaviText(String text);
	
	void setIconText(String text);
	
	void setSubText(String text);

	void setBannerText(String text);
}
