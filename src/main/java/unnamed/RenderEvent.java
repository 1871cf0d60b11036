/*
 * Tells that a component has bound its view model (id 20033, ViewModelRenderHandler); getParam
 * returns the view model.
 */
package unnamed;

public class RenderEvent implements Event {

    private ViewModel viewModel;

    public RenderEvent(ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public int getEventId() {
        return 20033;
    }

    @Override
    public Object getParam() {
        return viewModel;
    }
}
