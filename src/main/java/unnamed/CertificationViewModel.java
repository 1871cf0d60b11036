/*
 * Holds the certification items from the node bundle for display; any failure reaching them, such
 * as a null bundle or certification node, leaves the list null.
 */
package unnamed;

import com.taobao.android.detail.sdk.model.node.Certification;
import com.taobao.android.detail.sdk.model.template.ComponentModel;

import java.util.ArrayList;

public class CertificationViewModel extends ViewModel {
    public CertificationViewModel(ComponentModel componentVO, NodeBundle nodeBundle){
        super(componentVO, nodeBundle);

        try {
            certifications = nodeBundle.certification.items;
        } catch (Throwable e) {
            certifications = null;
        }
    }

    public ArrayList<Certification.Item> certifications;
    @Override
    public int getViewModelType() {
        return 30036;
    }
}
