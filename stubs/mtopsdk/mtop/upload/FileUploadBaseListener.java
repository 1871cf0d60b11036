// Stand-in for the mtop SDK's file-upload callback (mtopsdk.mtop.upload.FileUploadBaseListener).
// Interface only: nothing in the module starts an upload, so no stand-in calls it.
package mtopsdk.mtop.upload;

import unnamed.UploadFileInfo;

public interface FileUploadBaseListener {
    void onStart();

    void onProgress(int progress);

    void onFinish(UploadFileInfo uploadedFile, String serverParam);

    void onError(String errorType, String errorCode, String errorMessage);

    /** Older form of onFinish, still called by older uploaders. */
    void onFinish(String uploadKey);

    /** Older form of onError, still called by older uploaders. */
    void onError(String errorCode, String errorMessage);
}
