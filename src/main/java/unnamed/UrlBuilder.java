/*
 * Adds query parameters to a url: appendParam adds one (encoded) after those the url has;
 * toString gives the url built so far.
 */
package unnamed;

import android.net.Uri;

public class UrlBuilder {
    private final Uri.Builder builder;

    public UrlBuilder(String url) {
        builder = Uri.parse(url).buildUpon();
    }

    public UrlBuilder appendParam(String name, String value) {
        builder.appendQueryParameter(name, value);
        return this;
    }

    @Override
    public String toString() {
        return builder.build().toString();
    }
}
