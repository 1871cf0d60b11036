/*
 * Stores detail-page flags in a private SharedPreferences file and writes them off the calling
 * thread. savePreference starts a SavePreferenceTask whose background step opens the same file as
 * getPreferences, fills an editor and commits it with apply.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.tmall.wireless.executor.task.TMAsyncTask;

/**
 * 详情相关的PreferenceUtils<br>
 */

public class PreferenceUtils {

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("com.tmall.wireless.detail_preference", Context.MODE_PRIVATE);
    }

    public static void savePreference(Context context, String key, boolean value) {
        new SavePreferenceTask(context).execute(key, value);
    }

    static class SavePreferenceTask extends TMAsyncTask<Object, String, Boolean> {
        private Context context;

        @Override
        protected Boolean doInBackground(Object... params) {
            return saveValue(params);
        }

        public SavePreferenceTask(Context context) {
            this.context = context;
        }

        /**
         * Returns false only when params is not exactly a key and a value. A value that is neither
         * String nor Boolean still applies an empty edit and returns true. The key is always
         * stringified, so a null key is stored as "null".
         */
        protected Boolean saveValue(Object... params) {
            boolean b = true;
            if (params == null || params.length != 2) {
                b = false;
            } else {
                SharedPreferences.Editor editor= getPreferences(context).edit();
                if (params[1] instanceof String) {
                    editor.putString(String.valueOf(params[0]), String.valueOf(params[1]));
                } else if (params[1] instanceof Boolean) {
                    editor.putBoolean(String.valueOf(params[0]), Boolean.valueOf(String.valueOf(params[1])));
                }
                editor.apply();
            }
            return b;
        }
    }
    
}
