/*
 * Carries MessageParams, which getParam returns unchanged.
 */
package unnamed;

public class MessageEvent implements Event {

    public MessageParams msgParams;

    public MessageEvent(MessageParams params) {
        this.msgParams = params;
    }

    @Override
    public int getEventId() {
        return 29904;
    }

    @Override
    public Object getParam() {
        return msgParams;
    }

}
