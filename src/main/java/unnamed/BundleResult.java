/*
 * Pairs a publicly writable integer result with a Bundle that is fixed once constructed.
 */
package unnamed;

import android.os.Bundle;

public class BundleResult implements EventResult {

    public int result;
    private Bundle bundle;

    public BundleResult(int result, Bundle bundle) {
        this.result = result;
        this.bundle = bundle;
    }

    public Bundle getBundle() {
        return bundle;
    }

}
