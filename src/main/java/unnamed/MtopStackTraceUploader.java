/*
 * Captures the current thread's call stack and sends it, tagged with an MtopRequest's API name and
 * version, through UploadStackTraceClient with the app's ttid (AppContext); it also reports
 * whether the app is debuggable.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.taobao.android.trade.boost.daemon.UploadStackTraceClient;

import mtopsdk.mtop.domain.MtopRequest;

public class MtopStackTraceUploader {

    /**
     * A null request sends nothing. Frames are joined in their toString form, each followed by a
     * comma, so frames a, b and c give "a,b,c," with a trailing comma.
     */
    public static void uploadStackTrace(MtopRequest mtopBusiness){

        if(null != mtopBusiness){
            String apiName = mtopBusiness.apiName;
            String apiVersion = mtopBusiness.version;
            StackTraceElement[] ste = Thread.currentThread().getStackTrace();
            StringBuilder sb = new StringBuilder();
            if(null != ste){
                for(StackTraceElement stackTraceElement : ste){
                    sb.append(stackTraceElement.toString()).append(",");
                }
            }
            String stackTrace = sb.toString();
            StackTraceInfo info = new StackTraceInfo(apiName, apiVersion, stackTrace, null);
            UploadStackTraceClient client = new UploadStackTraceClient();
            client.execute(info, null, AppContext.getTtid());
            String s = "[MtopRuntimeInfoCollector collect], stackTrace:" + stackTrace;
        }
    }

    /**
     * Returns false when AppContext has no context; otherwise it returns true only if
     * FLAG_DEBUGGABLE is set in the application's flags.
     */
    public static boolean isDebuggable() {
        boolean advancedFeatureFlag = false;
        Context ctx = AppContext.getContext();
        if(null != ctx){
            ApplicationInfo ai = ctx.getApplicationContext().getApplicationInfo();
            advancedFeatureFlag = ai != null && ((ai.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
        return advancedFeatureFlag;
    }
}
