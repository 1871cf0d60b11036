/*
 * Carries ToggleParams and a visible flag, true by default; getParam returns null.
 */
package unnamed;

public class ToggleEvent implements Event {

    public ToggleParams params;
    public boolean visible = true;

    @Override
    public int getEventId() {
        return 20005;
    }

    @Override
    public Object getParam() {
        return null;
    }

}
