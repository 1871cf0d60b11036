/*
 * An event, not a listener: it carries a MainStructureLayout under id 20034, which DetailLoader
 * routes to MainStructureRenderHandler.
 */
package unnamed;

public class LayoutListener implements Event {
    private MainStructureLayout layout;
    public LayoutListener(MainStructureLayout layout){
        this.layout=layout;
    }

    @Override
    public int getEventId() {
        return 20034;
    }

    @Override
    public Object getParam() {
        return layout;
    }
}
