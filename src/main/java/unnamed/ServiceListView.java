/*
 * Contract for a hideable view that lists services and marks the checked ones.
 */
package unnamed;

import java.util.List;

public interface ServiceListView extends Hideable {
    void showServices(List<ServiceUnitVO> serviceVOList);
    void setCheckedServices(List<String> checkedServices);
}
