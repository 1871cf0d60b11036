/*
 * Handles the callbacks of a file upload. On success it logs the result, sends the uploaded file's
 * name to a transfer URL on the host in TMDetailSettingActivity.IP, and wakes threads waiting on
 * lock. PicUploadListener reads uploadExtra and moduleTag from the enclosing instance, so
 * uploadExtra must be set before the upload finishes.
 */
package com.tmall.wireless.detail.ui.module.test.bread;

import android.taobao.util.TaoLog;

import com.tmall.wireless.detail.ui.module.test.TMDetailSettingActivity;

import mtopsdk.mtop.upload.FileUploadBaseListener;

import unnamed.HttpRequest;
import unnamed.RequestTask;
import unnamed.UploadFileInfo;
import unnamed.UrlRequest;
import unnamed.AppContext;

public class FileUploadTest {

    private String moduleTag = "tmallfun";

    /**
     * Monitor shared with whatever thread waits for the upload. notifyAll is called on success and
     * on the three-argument onError, but not in the deprecated callbacks.
     */
    public Object lock = new Object();

    class PicUploadListener implements FileUploadBaseListener {

        private PicUploadListener() {
        }

        @Override
        public void onFinish(String uploadKey) {
            TaoLog.Logd("TmallDetailTest",
                    "upload file success in deprecated method :" + uploadKey);
        }

        @Override
        public void onFinish(UploadFileInfo uploadedFile, String serverParam) {
            TaoLog.Logd("TmallDetailTest",
                    "upload file success : filename=" + uploadedFile + ", url="
                            + serverParam.substring(serverParam.lastIndexOf("/") + 1));

            // The param is the text after the last slash of serverParam, so "a/b/c.jpg" gives
            // "c.jpg". With no slash, lastIndexOf returns -1 and the whole string is kept. A null
            // uploadExtra is appended as "null".
            String url = "http://" + TMDetailSettingActivity.IP
                            + "/transfPic.do?callback=123&type=4&extra="
                            + uploadExtra + "&unicode="
                            + TMDetailSettingActivity.UID + "&param="
                            + serverParam.substring(serverParam.lastIndexOf("/") + 1);

            TaoLog.Logd("TmallDetailTest", "upload url:" + url);


            HttpRequest request = new UrlRequest(url);

            // The response is not parsed: parseResponse only logs and returns null.
            RequestTask httpRequestClient = new RequestTask(AppContext.getContext(), request, null) {

                @Override
                protected Object parseResponse(String response) {
                    TaoLog.Loge("TmallDetailTest",
                            String.format("file upload response" + moduleTag));
                    return null;
                }
            };
            httpRequestClient.execute();

            // The notify must run inside synchronized(lock), because notifyAll without holding the
            // monitor throws IllegalMonitorStateException.
            synchronized (lock) {
                lock.notifyAll();
            }

        }

        @Override
        public void onError(String arg0, String arg1) {
            TaoLog.Loge("TmallDetailTest",
                    "file upload has error in deprecated method!");
        }

        @Override
        public void onError(String arg0, String arg1, String arg2) {
            TaoLog.Loge("TmallDetailTest",
                    String.format("file upload has error! arg0=%s;arg1=%s;arg2=%s", arg0, arg1, arg2));

            synchronized (lock) {
                lock.notifyAll();
            }

        }

        @Override
        public void onProgress(int progress) {

        }

        @Override
        public void onStart() {

        }

    }

    public String uploadExtra;
}
