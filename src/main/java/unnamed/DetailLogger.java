/*
 * Logging helpers that prefix the tag with "detail." and forward to ErrorLogger, plus a formatter that
 * flattens a DetailInfo into one comma-separated key:value line.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

public class DetailLogger {
    public static void logDetailError(String tag, String content) {
        // Calls with an empty tag or an empty content are dropped without logging anything.
        if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(content)) {
            return;
        }
        ErrorLogger.error("detail." + tag, content);
    }

    public static void logDetailInfo(String tag, String content) {
        if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(content)) {
            return;
        }
        ErrorLogger.info("detail." + tag, content);
    }

    public static String formatInfo(DetailInfo info) {
        if (info == null) {
            return "";
        }
        // Fields come in a fixed order: pos, level, msg, any extras, then detail, e.g.
        // "pos:3,level:1,msg:x,k:v,detail:y". Null fields print as "null".
        StringBuilder builder = new StringBuilder();
        builder.append("pos:").append(info.position);
        builder.append(",level:").append(info.level);
        builder.append(",msg:").append(info.message);
        if (info.extras != null && !info.extras.isEmpty()) {
            for (Map.Entry<String,String> entry : info.extras.entrySet()) {
                builder.append(",").append(entry.getKey()).append(":").append(entry.getValue());
            }
        }
        builder.append(",detail:").append(info.detail);
        return builder.toString();
    }
}
