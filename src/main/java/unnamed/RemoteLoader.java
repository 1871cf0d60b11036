/*
 * Loading of remote content. BytesFetcher reads what a url points at as bytes.
 */
package unnamed;

public interface RemoteLoader {

    interface BytesFetcher {
        /** The bytes at the url, or null when they could not be read. */
        byte[] fetchBytes(String url);
    }
}
