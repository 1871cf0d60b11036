/*
 * A native description as loaded: the view models of its components, in order, and the events of
 * its page-level actions, which are posted once when it is shown.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class DescStructure {
    public List<DescViewModel> viewModels = new ArrayList<DescViewModel>();
    public List<Event> events = new ArrayList<Event>();
}
