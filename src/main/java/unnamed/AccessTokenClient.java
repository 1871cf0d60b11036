/*
 * Obtains and refreshes access, refresh and SSO tokens by POSTing signed form bodies to three
 * endpoints and storing the parsed results in static fields of RemoteDetailConfig. Each request
 * method builds a parameter string with the current millisecond time, prefixes appSecret, passes
 * that to NetUtils.computeSign, and sends the parameters plus the sign through postRequest.
 * postRequest runs synchronously on the calling thread and calls the callback only for an HTTP 200
 * reply that parses as JSON. requestAccessToken comes first, because renewAccessToken and
 * requestSsoToken read the tagOne and tagTwo values it fills; fetchAccessTokenAsync moves that
 * first call onto a background task.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class AccessTokenClient {
	private static String appCode = "YOUR_APP_CODE";
	private static String appSecret = "YOUR_APP_SECRET";
	private static String accessTokenUrl = "https://login.corp.example/authorize/getAccessToken.do";
	private static String renewAccessTokenUrl = "https://login.corp.example/authorize/renewAccessToken.do";
	private static String ssoTokenUrl = "https://login.corp.example/authorize/getSSOToken.do";
    
    /**
     * Receives the parsed JSON body of a successful reply and is never called when the request
     * fails.
     */
    public static interface ResponseCallback {
    	public void onResult(JSONObject jsonObj);
    }
    
    /**
     * Reads the body only on a 200 status. Every exception is swallowed, including a JSON parse
     * error or one thrown by the callback, so a caller sees failure and a non-200 reply the same
     * way.
     */
    private static void postRequest(String requestUrl, String postBody, ResponseCallback callback) {
    	HttpURLConnection conn = null;
    	try {
    		URL url = new URL(requestUrl);
    		
    		conn = (HttpURLConnection)url.openConnection();
    		conn.setConnectTimeout(30 * 1000);
    		conn.setReadTimeout(30 * 1000);
    		conn.setUseCaches(false);
    		conn.setInstanceFollowRedirects(true);
    		conn.setDoOutput(true);
    		conn.setDoInput(true);
    		
    		conn.setRequestMethod("POST");
    		
    		try (DataOutputStream out = new DataOutputStream(conn.getOutputStream())) {
    			// writeBytes keeps only the low byte of each char, so the body goes out unchanged only
    			// when it is ASCII.
    			out.writeBytes(postBody);
    			out.flush();
    			out.close();
    		}
    		
    		int responseCode = conn.getResponseCode();
    		if (responseCode == HttpURLConnection.HTTP_OK) {
    			InputStream inStream = conn.getInputStream();
    			String str = NetUtils.readStream(inStream);
    			JSONObject jsonObj = new JSONObject(str);
    			if (callback != null) {
    				callback.onResult(jsonObj);
    			}
    		}
    	} catch(Exception e) {
    		// request failures are ignored
    	} finally {
    		if (conn != null) {
    			conn.disconnect();
    		}
    	}
    }
    
    /**
     * Runs requestAccessToken on TaskRunner so the blocking network call stays off the caller's
     * thread.
     */
    public static void fetchAccessTokenAsync(final String authCode) {
    	Task r = new Task("BUC_TOKEN") {
			
			@Override
			public void run() {
				requestAccessToken(authCode);
			}
		};
		TaskRunner.execute(r);
    }
    
    public static void requestAccessToken(final String authCode) {
    	long time = System.currentTimeMillis();
    	// The same time value must appear in both the signed string and the posted body, so it is
    	// read once and reused.
    	String tmpStr = String.format("appcode=%s&authcode=%s&time=%s", appCode, authCode, time);
    	// the sign covers the secret followed by the plain parameters
    	String pwdStr = appSecret+tmpStr;
    	String sign = NetUtils.computeSign(pwdStr);
    	
    	// The posted body adds clienttype, which the signed string leaves out; the signed fields
    	// keep the same order and values.
    	String postBody = String.format("appcode=%s&authcode=%s&clienttype=%s&time=%s&sign=%s", appCode, authCode, "Client", time, sign);
    	postRequest(accessTokenUrl, postBody, new ResponseCallback() {
			@Override
			public void onResult(JSONObject jsonObj) {
				if (GlobalConfig.debug)
					System.out.println("getAccessToken: " + jsonObj.names());
				// optString returns an empty string for a missing key, so a reply without tokens
				// clears the stored values.
				RemoteDetailConfig.tagOne = jsonObj.optString("AccessToken");
				RemoteDetailConfig.tagTwo = jsonObj.optString("RefreshToken");
			}
		});
    }
    
    static void renewAccessToken(final String accessToken, final String refreshToken) {
    	long time = System.currentTimeMillis();
    	String tmpStr = String.format("accesstoken=%s&refreshtoken=%s&time=%s", accessToken, refreshToken, time);
    	String pwdStr = appSecret+tmpStr;
    	String sign = NetUtils.computeSign(pwdStr);
    	
    	String postBody = String.format("accesstoken=%s&refreshtoken=%s&time=%s&sign=%s", accessToken, refreshToken, time, sign);
    	postRequest(renewAccessTokenUrl, postBody, new ResponseCallback() {
			@Override
			public void onResult(JSONObject jsonObj) {
				if (GlobalConfig.debug)
					System.out.println("renewAccessToken: " + jsonObj.names());
				// The renew reply is read with lowercase-first keys, unlike the capitalised keys
				// read in requestAccessToken.
				RemoteDetailConfig.tagOne = jsonObj.optString("accessToken");
				RemoteDetailConfig.tagTwo = jsonObj.optString("refreshToken");
			}
		});
    }
    
    static void requestSsoToken() {
    	long time = System.currentTimeMillis();
    	// resource is sent empty, and tagOne must already hold an access token. The result lands
    	// in tagThree, which ExposureDataFetcher puts into its query URL.
    	String tmpStr = String.format("accesstoken=%s&appcode=%s&resource=&time=%s", RemoteDetailConfig.tagOne, appCode, time);
    	String pwdStr = appSecret+tmpStr;
    	String sign = NetUtils.computeSign(pwdStr);
    	
    	String postBody = String.format("accesstoken=%s&appcode=%s&resource=&time=%s&sign=%s", RemoteDetailConfig.tagOne, appCode, time, sign);
    	postRequest(ssoTokenUrl, postBody, new ResponseCallback() {
			@Override
			public void onResult(JSONObject jsonObj) {
				if (GlobalConfig.debug)
					System.out.println("getSsoToken: " + jsonObj.names());
				RemoteDetailConfig.tagThree = jsonObj.optString("ssoToken");
			}
		});
    }
}
