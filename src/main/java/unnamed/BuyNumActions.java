/*
 * Quantity stepper actions that ask the presenter to raise or lower the buy count.
 */
package unnamed;

public interface BuyNumActions extends SkuPresenter {
    void increaseBuyNum();

    void decreaseBuyNum();
}
