/*
 * A name for cached content: the lower-case hex MD5 of everything the stream holds.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class StreamHashUtils {

    public static String hashStream(ByteArrayInputStream in) throws IOException {
        return Md5Utils.toHex(Md5Utils.digest(in));
    }
}
