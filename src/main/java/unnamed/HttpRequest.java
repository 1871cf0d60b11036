/*
 * A plain HTTP request, sent with HttpClient: the URL to read.
 */
package unnamed;

public interface HttpRequest {

    String getUrl();
}
