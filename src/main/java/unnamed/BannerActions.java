/*
 * Marker contract for the banner presenter, adding nothing beyond the shared presenter lifecycle.
 */
package unnamed;

public interface BannerActions extends SkuPresenter {
}
