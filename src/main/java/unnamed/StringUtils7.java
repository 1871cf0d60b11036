/*
 * String helpers for displayed text: a currency prefix, title cleanup, blank checks, null-safe
 * toString, and a parser for semicolon-separated key=value pairs.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串常用工具集
 */
public class StringUtils7  {

    /**
     * 增加¥符号
     */
    public static String addYenSign(String value){
        // Empty or null input gives "" instead of a bare currency sign.
        if (!TextUtils.isEmpty(value)) {
            return "￥" + value;
        }
        return "";
    }

    /**
     *商品顶部标题处理
     */
    public static String cleanTitle(String str){
        if(!TextUtils.isEmpty(str)){
            String cleanStr = "";
            //全角符号替换为半角
            cleanStr = str.replace("【","[").replace("】","]").replace("！","!").replace("：",":");
            String regEx = "[『』]"; //『 』
            Pattern p = Pattern.compile(regEx);
            Matcher m = p.matcher(cleanStr);
            // Full-width brackets and punctuation become half-width, then 『 and 』 are dropped and
            // the ends trimmed: "【A】『B』！" becomes "[A]B!".
            cleanStr = m.replaceAll("").trim();

            return cleanStr;
        }
        // Null or empty input is returned as is, so null stays null.
        return str;
    }

    /**
     * 判断字符串是否为空
     * @return 为空返回true，不为空返回false
     */
    public static boolean isBlank(String s) {
        // Whitespace-only strings such as " " count as not blank.
        return null == s || 0 == s.length();
    }

    /**
     * 安全地处理Object toString
     */
    public static String toSafeString(Object o) {
        return null == o ? "" : o.toString();
    }

    // 解析参数格式:
    // key1=value1;key2=value2;key3=value3
    public static Map<String, String> parseParams(String params) {
        Map<String, String> result = new HashMap<>();
        if(TextUtils.isEmpty(params)) {
            return result;
        }
        String[] paramArray = params.split(";");
        if(paramArray == null) {
            return result;
        }
        for (String param : paramArray) {
            if(TextUtils.isEmpty(param)) {
                continue;
            }
            // Entries without exactly one '=' are dropped: "a=1;b;c=2=3;d=4" gives {a=1, d=4}.
            // "a=" is also dropped because split removes trailing empty strings. A later duplicate
            // key overwrites an earlier one.
            String[] paramTem = param.split("=");
            if(paramTem == null || paramTem.length != 2) {
                continue;
            }
            result.put(paramTem[0], paramTem[1]);
        }
        return result;
    }

}
