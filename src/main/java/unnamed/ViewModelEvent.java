/*
 * Passes a BarItemViewModel through getParam; the private field is set only in the constructor.
 */
package unnamed;

public class ViewModelEvent implements Event {

    private BarItemViewModel viewModel;

    public ViewModelEvent(BarItemViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public int getEventId() {
        return 29907;
    }

    @Override
    public Object getParam() {
        return viewModel;
    }

}
