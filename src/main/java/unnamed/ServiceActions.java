/*
 * Service checkbox action that checks or unchecks one service id on the model.
 */
package unnamed;

public interface ServiceActions extends SkuPresenter {
    void checkService(String serviceId, boolean isCheck);
}
