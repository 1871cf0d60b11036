/*
 * Actions for extension input components: they pass entered values or unchecks to the model and
 * expose the bound model to the view.
 */
package unnamed;

import com.taobao.tao.newsku.NewSkuModel;

public interface ExtComponentActions extends SkuPresenter {
    void setExtComponentParams(String key, String val, boolean finish, boolean append);

    void uncheckExtKey(String key);

    NewSkuModel getSkuModel();
}
