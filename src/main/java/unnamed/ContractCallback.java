/*
 * Hears the phone contract plan the user settled on in a ContractDialog.
 */
package unnamed;

import com.taobao.android.detail.alicom.model.ContractSelectedRet;

public interface ContractCallback {

    void onSelected(ContractSelectedRet ret);
}
