/*
 * The parts of a picture url of the image server: url is the original picture, without the query
 * and without the size suffix the server appends for a scaled copy
 * ("https://img.example.com/a/p1.jpg_430x430q90.jpg?x=1" gives "https://img.example.com/a/p1.jpg").
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OssUrlParams {
    private static final Pattern SCALED = Pattern.compile("(.*?\\.(?i:jpg|jpeg|png|gif|webp))_.*");

    public String url;

    public static OssUrlParams parse(String picUrl) {
        OssUrlParams params = new OssUrlParams();
        String url = picUrl;
        int end = url.indexOf('?');
        if (end >= 0) {
            url = url.substring(0, end);
        }
        end = url.indexOf('#');
        if (end >= 0) {
            url = url.substring(0, end);
        }
        Matcher matcher = SCALED.matcher(url);
        params.url = matcher.matches() ? matcher.group(1) : url;
        return params;
    }
}
