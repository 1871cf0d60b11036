/*
 * Pairs a publicly writable integer result with a Bundle that is fixed once constructed.
 */
package unnamed;

import android.os.Bundle;

public class EventResult2 implements EventResult {

    public int result;
    private Bundle bundle;

    public EventResult2(int result, Bundle bundle) {
        this.result = result;
        this.bundle = bundle;
    }

    public Bundle getBundle() {
        return bundle;
    }

}
