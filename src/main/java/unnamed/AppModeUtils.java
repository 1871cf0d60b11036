/*
 * Small helpers for the action bar height, total memory and a check of the configured app type.
 * getActionBarHeight reads the current theme's actionBarSize attribute. The two constants take
 * DisplayConfig values once, when the class loads.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;

import com.taobao.android.detail.protocol.adapter.core.IAppAdapter;

import java.io.BufferedReader;
import java.io.FileReader;

public class AppModeUtils {

    /**
     * ActionBar的高度
     */
    public static final int actionBarSize   = DisplayConfig.defaultActionBarSize;

    /**
     * ActionBar的高度
     */
    public static final int actionBarHeightPx = (int) (44.0F * AppContext.density);

    /**
     * 得到当前的ActionBar的高度
     */
    public static int getActionBarHeight(Context context) {
        return getThemeDimension(context, android.R.attr.actionBarSize);
    }

    private static int getThemeDimension(Context context, int typeId) {
        TypedArray styledAttributes = null;
        try {
            // The TypedArray is recycled in finally, so it is released even if reading throws. A
            // missing attribute yields 0.
            styledAttributes = context.getTheme().obtainStyledAttributes(new int[]{typeId});
            return styledAttributes.getDimensionPixelSize(0, 0);
        } finally {
            if (styledAttributes != null) {
                styledAttributes.recycle();
            }
        }
    }


    /**
     * @return 系统总内存大小
     */
    public static long getTotalMemory() {
        String str1 =  "/proc/meminfo";// 系统内存信息文件
        String str2;
        String[] arrayOfStr;
        long initial_memory = 0;
        try {
            FileReader localFileReader = new FileReader(str1);
            BufferedReader localBufferedReader = new BufferedReader(
                    localFileReader, 8192);
            str2 = localBufferedReader.readLine();
            if(!TextUtils.isEmpty(str2)){
                // The first line of /proc/meminfo has the form "MemTotal: <n> kB", so the second
                // token is the size in kB. A read or parse error leaves 0.
                arrayOfStr = str2.split("\\s+");
                initial_memory = Integer.valueOf(arrayOfStr[1]).intValue();
            }
            localBufferedReader.close();

        } catch (Exception e) {
        }
        return initial_memory;  // kb
    }


    /**
     * is tmall version
     */
    public static boolean isTmallApp(){
        IAppAdapter appAdapter = DetailEngine.appAdapter;
        try{
            // Compares the app's config_app_type string resource ignoring case. A missing adapter
            // or resource is caught and gives false.
            if("tmall".equalsIgnoreCase(appAdapter.getApplication().getString(AppResources.StringIds.config_app_type))){
                return true;
            }
        }catch (Throwable e){

        }
        return false;
    }



}
