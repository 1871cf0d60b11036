/*
 * Parameters that are sent as the query of a url: subclasses write them onto a Uri builder, and
 * buildUrl adds them to the query the url already has.
 */
package unnamed;

import android.net.Uri;

public abstract class UriParamsAppender {

    public abstract void appendParams(Uri.Builder builder);

    public String buildUrl(String url) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        appendParams(builder);
        return builder.build().toString();
    }
}
