/*
 * What a download was asked for: the url and the folder the file goes to.
 */
package unnamed;

public class DownloadParams {
    public final String url;
    public final String catalog;

    public DownloadParams(String url, String catalog) {
        this.url = url;
        this.catalog = catalog;
    }
}
