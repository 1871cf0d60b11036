/*
 * A view model as a ViewModelConverter hands it out; the description view models (DescViewModel)
 * are of this kind.
 */
package unnamed;

public interface BaseViewModel {
}
