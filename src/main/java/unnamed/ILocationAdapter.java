/*
 * Where the user is, as the app knows it. getLocation returns at once; the coordinates may be
 * filled in later, when a fresh location arrives.
 */
package unnamed;

import android.content.Context;

public interface ILocationAdapter {

    LocationResult getLocation(Context context);

    class LocationResult {
        public String latitude;
        public String longitude;
    }
}
