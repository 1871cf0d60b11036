/*
 * The answer of a plain HTTP request: the status code (0 when no answer came), a short text
 * describing it, and the bytes of the body (null when there is none).
 */
package unnamed;

public class Response {
    private final int statusCode;
    private final String desc;
    private final byte[] bytedata;

    public Response(int statusCode, String desc, byte[] bytedata) {
        this.statusCode = statusCode;
        this.desc = desc;
        this.bytedata = bytedata;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getDesc() {
        return desc;
    }

    public byte[] getBytedata() {
        return bytedata;
    }

    public boolean isSuccess() {
        return statusCode >= 200 && statusCode < 300;
    }
}
