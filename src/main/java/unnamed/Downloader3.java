/*
 * Starts fetching url into filePath, reporting outcome to downloadListener.
 */
package unnamed;

public interface Downloader3 {
	void download(String url,
				  DownloadListener downloadListener,
				  String filePath);
}
