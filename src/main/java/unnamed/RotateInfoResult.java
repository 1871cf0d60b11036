/*
 * Answer to RotateInfoRequestEvent: a bundle with the strings "fileId", "itemId" and "sellerId" of
 * the panorama shown.
 */
package unnamed;

import android.os.Bundle;

public class RotateInfoResult implements EventResult {

    private final Bundle data;

    public RotateInfoResult(Bundle data) {
        this.data = data;
    }

    public Bundle getData() {
        return data;
    }
}
