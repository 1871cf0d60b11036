/*
 * Opens the phone-contract dialog for a contract version: id 29912 for ContractDetailSubscriber,
 * 29914 for ContractSelectSubscriber. data is the version code; getParam returns it.
 */
package unnamed;

public class ContractEvent implements Event {

    private int eventId;
    public Object data;

    public ContractEvent(int eventId, Object data) {
        this.eventId = eventId;
        this.data = data;
    }

    @Override
    public int getEventId() {
        return eventId;
    }

    @Override
    public Object getParam() {
        return data;
    }
}
