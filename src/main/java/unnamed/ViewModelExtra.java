/*
 * A model that a description view model carries besides its own data (see
 * DescViewModel.getSubModel).
 */
package unnamed;

public class ViewModelExtra {
}
