/*
 * Calls for the installment panel: title, subtitle, a full rebuild of the option list, an in-place
 * rebind of it, and hiding through Hideable.
 */
package unnamed;

import java.util.List;

public interface InstallmentContract extends Hideable {

    void setTitle(String title);

    void setInstallments(List<InstallmentVO> installmentList);

    void setSubtitle(String subtitle);

    void updateInstallments(List<InstallmentVO> installmentList);

}
