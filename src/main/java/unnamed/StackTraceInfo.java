/*
 * A call stack sent to the server for a gateway API: its name and version, the frames joined in
 * one string, and a note (may be null).
 */
package unnamed;

public class StackTraceInfo {
    public String apiName;
    public String apiVersion;
    public String stackTrace;
    public String note;

    public StackTraceInfo(String apiName, String apiVersion, String stackTrace, String note) {
        this.apiName = apiName;
        this.apiVersion = apiVersion;
        this.stackTrace = stackTrace;
        this.note = note;
    }
}
