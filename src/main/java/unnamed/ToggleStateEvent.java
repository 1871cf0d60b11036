/*
 * Publishes an enabled flag via getParam. Callers must assign state, which starts null.
 */
package unnamed;

public class ToggleStateEvent implements Event {

    public static class ToggleState {
        public boolean enabled;
    }

    public ToggleState state;

    @Override
    public int getEventId() {
        return 29908;
    }

    @Override
    public Object getParam() {
        return state;
    }

}
