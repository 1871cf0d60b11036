/*
 * The answer of a call to one of the app's services (favourites, ...): whether it succeeded, the
 * data, the return code and message of the server, a message for the user, and whether the answer
 * came from the service's cache.
 */
package unnamed;

public class ExtendedResult<T> {
    public boolean success;
    public boolean cached;
    public T data;
    public String retCode;
    public String retMsg;
    public String message;
}
