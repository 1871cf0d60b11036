/*
 * Factory type that turns general view models into component views.
 */
package unnamed;

public interface ComponentViewFactory extends ViewFactory<ViewModel, ComponentView<? extends ViewModel>> {

}
