/*
 * Queries the previous day's business data from a fixed endpoint after refreshing the token chain.
 * It calls renewAccessToken and requestSsoToken synchronously, so tagThree holds the SSO token by
 * the time the URL is built. It then performs a GET and returns the body as text. It returns null
 * on any non-200 status or I/O error, and it blocks for all three network calls, which is why
 * ExposureFetchTask calls it from doInBackground.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ExposureDataFetcher {
	public static String queryUrlTemplate = "https://mdserver.corp.example/queryBizDataJson.do?date=%s&SSO_TICKET=%s";
	
	public static String queryExposureData(String itemId) {
		String result = null;
		HttpURLConnection conn = null;
		try {
		    // Both token calls use the current static tags. If either request fails, the previous
		    // values stay and the query uses them.
		    AccessTokenClient.renewAccessToken(RemoteDetailConfig.tagOne, RemoteDetailConfig.tagTwo);
		    AccessTokenClient.requestSsoToken();
		    SimpleDateFormat df = (SimpleDateFormat) SimpleDateFormat.getDateInstance();
		    df.applyPattern("yyyyMMdd");
		    Calendar calendar = Calendar.getInstance();
		    // The date parameter is yesterday in local time, formatted yyyyMMdd. Calendar rolls
		    // month and year, so the first of a month yields the last day of the previous month.
		    calendar.add(Calendar.DAY_OF_MONTH, -1);
		    String requestUrlStr = String.format(queryUrlTemplate, df.format(calendar.getTime()), RemoteDetailConfig.tagThree);
		    
		    URL url = new URL(requestUrlStr);
		    if (GlobalConfig.debug)
		        System.out.println("request url: " + url.getHost() + url.getPath());
		    conn = (HttpURLConnection)url.openConnection();
		    conn.setConnectTimeout(30 * 1000);
            conn.setReadTimeout(30 * 1000);
		    conn.setUseCaches(false);
            conn.setInstanceFollowRedirects(true);
		    int responseCode = conn.getResponseCode();
		    if (responseCode == HttpURLConnection.HTTP_OK) {
		    	InputStream is = conn.getInputStream();
		        result = NetUtils.readStream(is);
		    } else if (responseCode == 302) {
		        String redirectUrl = conn.getHeaderField("Location");
		        if (GlobalConfig.debug)
		            System.out.println("RedirectUrl: " + redirectUrl);
		    } else {
		        if (GlobalConfig.debug)
		            System.out.println("request error: " + responseCode);
		    }
		} catch (IOException e) {
		} finally {
		    if (conn != null)
		        conn.disconnect();
		}
		return result;
	}
}
