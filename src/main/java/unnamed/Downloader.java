/*
 * Starts fetching url into filePath, reporting outcome to downloadListener.
 */
package unnamed;

public interface Downloader {
	void download(String url,
				  DownloadListener downloadListener,
				  String filePath);
}
