/*
 * Factory type that turns description view models into description components.
 */
package unnamed;

public interface HolderFactory extends ViewFactory<DescViewModel, DescComponent<? extends DescViewModel>> {
}
