/*
 * Button actions of the bottom bar: buy, add to cart and confirm.
 */
package unnamed;

public interface BottomBarActions extends SkuPresenter {

    void buy();

    void addToCart();

    void confirm();

}
