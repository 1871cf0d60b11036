/*
 * Factory type that turns bottom items into component views for them.
 */
package unnamed;

public interface ListViewFactory extends ViewFactory<BottomItem, ComponentView<? extends BottomItem>> {
}
