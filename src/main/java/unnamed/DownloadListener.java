/*
 * Hears how a download goes: onStart when it starts on a network of the given type,
 * onProgressText when the file is complete at filePath, onFailure with an error code and message,
 * onErrorCode for an error reported on the way, onFlagChanged when the url starts or stops
 * downloading, and onFinished once everything asked for has ended.
 */
package unnamed;

public interface DownloadListener {

    /**
     * Lets the listener answer a download that waits for a network it may not use.
     */
    interface ListenerConstants {
    }

    void onStart(int netType, DownloadParams downloadParams, ListenerConstants listenerConstants);

    void onProgressText(String downloadUrl, String filePath);

    void onFailure(String url, int errorCode, String msg);

    void onErrorCode(int errorCode);

    void onFlagChanged(String downloadUrl, boolean downloading);

    void onFinished(boolean allSuccess);
}
