/*
 * Factory type that turns bottom-bar view models into component views.
 */
package unnamed;

public interface SimpleViewFactory extends ViewFactory<BottomBarViewModel,ComponentView<? extends BottomBarViewModel>> {

}
