/*
 * A plain HTTP GET of a url.
 */
package unnamed;

public class UrlRequest implements HttpRequest {
    private final String url;

    public UrlRequest(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }
}
