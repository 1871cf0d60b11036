/*
 * Detail-page helpers: API naming and request params keyed on RemoteDetailConfig.useNoEvaluateGuide,
 * stack-trace text for DetailLog, cache-path lookup, bitmap file decoding, picture-name
 * comparison, external directory lookup, PNG saving with a media-scan broadcast, and byte-array
 * equality. The methods share no mutable state. Most failures are caught and sent to DetailLog, so
 * callers get an empty string, null or false instead of an exception.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import com.tmall.wireless.bridge.tminterface.webview.ITMWebViewAgent;
import com.tmall.wireless.common.application.TMGlobals;
import com.tmall.wireless.ui.widget.TMToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;

/**
 * 详情页常用工具集
 */

public class CommonUtils {

    private static final int httpPrefixLength = "http://".length();

    /**
     * 根据配置为接口名追加.gray后缀
     *
     * @param api 接口名
     * @return 处理后的接口名
     */
    public static String getGrayApi(String api) {
        final RemoteDetailConfig detailConfig = RemoteDetailConfig.getInstance();
        // When the flag is on, "item.get" becomes "item.get.gray". getCommonParams switches on the
        // same flag, so the two stay in step.
        return detailConfig.useNoEvaluateGuide ? (api + ".gray") : api;
    }



    /**
     * 异常信息转换为字符串
     */
    public static String stackTraceToString(Throwable e) {
        String var_stack_trace;
        // A null throwable yields a fixed placeholder message instead of throwing.
        if (null == e) {
            var_stack_trace = "未知错误";
        } else {
            try {
                StringWriter mStringWriter = new StringWriter();
                PrintWriter mPrintWriter = new PrintWriter(mStringWriter);
                e.printStackTrace(mPrintWriter);
                // Closing a StringWriter does not clear its buffer, so toString after close still
                // returns the full trace. The IOException branch returns an empty string.
                mStringWriter.close();
                var_stack_trace = mStringWriter.toString();
            } catch (IOException ee) {
                ee.toString();
                var_stack_trace = "";
            }
        }
        return var_stack_trace;
    }

    /**
     * 获取缓存图片的本地路径
     * @param imgUri 原始请求图片的地址
     * @return 图片的缓存地址，如果没有返回空
     */
    public static String getCachedPicPath(String imgUri){
        String picPath = "";

        // Without a registered ITMWebViewAgent, the result stays empty. Otherwise the path is the
        // agent's cache directory plus a hash of the URL's UTF-8 bytes, so it is computed whether
        // or not the file exists.
        ITMWebViewAgent iTMWebViewAgent = ImplementerLoader.loadImplementation(ITMWebViewAgent.class);
        if(iTMWebViewAgent != null){
            String pathDir = iTMWebViewAgent.getWVCacheDir(true);
            try{
                String cacheFileName = StreamHashUtils.hashStream(new ByteArrayInputStream(imgUri.getBytes("UTF-8")));
                picPath = pathDir + File.separator + cacheFileName;
            }catch(IOException e){
                DetailLog.traceException("TMDetailCommonUtil", e);
            }
        }
        return picPath;
    }


    public static Bitmap decodeBitmapFile(String path) {
        String photoPath ;
        Bitmap result = null;
        try {
            photoPath = path;
            File file = new File(photoPath);
            // A missing file returns null before any stream is opened.
            if (!file.exists()) {
                return result;
            }
            InputStream isCode = new FileInputStream(photoPath);

            BitmapFactory.Options options = new BitmapFactory.Options();

            // ARGB_8888 decodes at four bytes per pixel. inPurgeable and inInputShareable are
            // deprecated options that newer Android releases ignore.
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;

            options.inPurgeable = true;

            options.inInputShareable = true;
            try {
                result = BitmapFactory.decodeStream(isCode, null, options);
            } catch (OutOfMemoryError error) {
                result = null;
            } finally {
                try {
                    isCode.close();
                } catch (IOException e) {
                }
            }
        } catch (FileNotFoundException e) {
            DetailLog.traceException("TMDetailCommonUtil",e);
        }
        return result;
    }

    public static boolean isSamePicture(String originalPicUrl, String newPicUrl){
        boolean result = false;
        // Empty input on either side returns false. Any exception from parsing or slicing is
        // logged and also returns false.
        if(!TextUtils.isEmpty(originalPicUrl) && !TextUtils.isEmpty(newPicUrl)){
            try{
                OssUrlParams urlParams1 = OssUrlParams.parse(originalPicUrl);

                String ossPicPathName1 = urlParams1.url;
                // Only the last path segment is compared, ignoring case, so ".../x/P1.jpg" and
                // ".../y/p1.JPG" match. If there is no '/', lastIndexOf gives -1 and substring(0)
                // keeps the whole url.
                int index = ossPicPathName1.lastIndexOf('/');
                String pathName1 = ossPicPathName1.substring(index + 1);//取最后一个'/'后面的字符串，即图片名称

                OssUrlParams urlParams2 = OssUrlParams.parse(newPicUrl);
                String ossPicPathName2 = urlParams2.url;
                index = ossPicPathName2.lastIndexOf('/');
                String pathName2 = ossPicPathName2.substring(index + 1);//取最后一个'/'后面的字符串，即图片名称

                if(pathName1 != null && pathName2 != null){
                    result = pathName1.equalsIgnoreCase(pathName2);
                }
            }catch (Throwable throwable){
                DetailLog.traceException("TMDetailCommonUtil", throwable);
            }
        }
        return result;
    }

    /**
     * get system default picture save folder path
     */
    public static String getPicSaveDir(Context context) {
        // Prefers the public DCIM directory (type 2). If it is missing, it falls back to DCIM
        // under the external storage root and creates that directory. The returned subfolder is
        // not created here.
        File dcim = getExternalDir(context, 2);
        if (dcim != null && dcim.exists()) {
            return dcim.getAbsolutePath() + "/TmallPic";
        }

        File externalDir = Environment.getExternalStorageDirectory();
        if (externalDir == null) {
            return null;
        }

        dcim = new File(externalDir.getAbsolutePath() + "/DCIM");
        try {
            dcim.mkdirs();
        } catch (Exception exception) {
        }

        return externalDir.getAbsolutePath() + "/DCIM/TmallPic";
    }

    /**
     * get external path by type: 1 common files dir, 2 public DCIM,
     * 3 app files dir (falls back to public DCIM), 4 external cache dir, 5 public Movies
     */
    public static File getExternalDir(Context context, int directory) {
        // A null context or an unknown type returns null. The context methods can also return null
        // when external storage is not mounted, so callers must null-check.
        if (context == null) {
            return null;
        }
        File externalPath = null;
        switch (directory) {
            case 1:
                externalPath = context.getExternalFilesDir("common");
                break;
            case 2:
                externalPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                break;
            case 3:
                externalPath = context.getExternalFilesDir(null);
                if (externalPath == null) {
                    externalPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                }
                break;
            case 4:
                externalPath = context.getExternalCacheDir();
                break;
            case 5:
                externalPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
                break;
            default:
                break;
        }

        return externalPath;
    }

    /**
     * 获取当前环境类型的参数
     */
    public static HashMap<String, String> getCommonParams() {
        // Always returns a new, non-null map, empty when the flag is off, so callers can add their
        // own keys to it.
        HashMap<String, String> params = new HashMap<String, String>();
        RemoteDetailConfig detailConfig = RemoteDetailConfig.getInstance();
        if(detailConfig.useNoEvaluateGuide){
            params.put("envType","pre2");
       }
        return params;
    }


    /**
     * 保存图片到文件
     */
    public static boolean saveBitmapToFile(Context context, Bitmap bitmap, String fileName,
                                           String filePath) {
        boolean result = false;
        // Null arguments return false silently. Only an empty filePath triggers the toast telling
        // the user that no external storage is available.
        if (context == null || bitmap == null || fileName == null || filePath == null) {
            return result;
        }
        if (TextUtils.isEmpty(filePath)) {// 无法获取扩展路径
            TMToast
                .makeText(context,
                    context.getString(R.string.tm_str_save_file_failed)
                            + context.getString(R.string.tm_str_save_no_external_storage),
                    Toast.LENGTH_SHORT).show4();
            return result;
        }

        // The name gets a .png suffix: filePath "/sdcard/DCIM/p" and fileName "a1" give
        // "/sdcard/DCIM/p/a1.png".
        String saveFullPath = filePath + File.separatorChar + fileName + ".png";
        File toFile = new File(saveFullPath);
        if (toFile == null || toFile.getParentFile() == null || bitmap.isRecycled()) {
            return result;
        }
        if (!toFile.getParentFile().exists()) {
            boolean res = toFile.getParentFile().mkdirs();
            if (!res) {
                return result;
            }
        }

        // Any existing file is deleted first, so the new PNG replaces it instead of failing.
        if (toFile.exists()) {
            toFile.delete();
        }

        FileOutputStream fosto = null;
        try {
            fosto = new FileOutputStream(toFile);
            Bitmap localBitmap = null;
            try {
                localBitmap = Bitmap.createBitmap(bitmap);
                localBitmap.compress(Bitmap.CompressFormat.PNG, 100, fosto);
            } finally {
                // The finally block recycles localBitmap even when compress throws.
                if (localBitmap != null && !localBitmap.isRecycled()) {
                    localBitmap.recycle();
                }
            }

            fosto.flush();
            fosto.close();

            // 通知系统
            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            Uri uri = Uri.fromFile(toFile);
            intent.setData(uri);
            TMGlobals.getApplication().sendBroadcast(intent);

            result = true;
        } catch (Throwable e) {
            DetailLog.logException("TMGalleryModel", e);
            if (fosto != null) {
                try {
                    fosto.close();
                } catch (IOException ioe) {
                }
            }
        }
        return result;
    }

    public static boolean equalBytes(byte[] src, byte[] dest) {
        // Two nulls count as equal and one null does not. Otherwise the lengths and every byte
        // must match: {1,2} against {1,3} fails at index 1.
        if (src == null) {
            return dest == null;
        }
        if (dest == null) {
            return false;
        }
        int lenOfSrc = src.length;
        int lenOfDest = dest.length;
        if (lenOfDest != lenOfSrc) {
            return false;
        }
        for (int i = 0; i < lenOfDest; i++) {
            if (src[i] != dest[i]) {
                return false;
            }
        }
        return true;
    }
}
