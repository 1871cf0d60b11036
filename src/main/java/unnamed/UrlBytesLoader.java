/*
 * Downloads the content at a url as bytes with a new HttpClient, waiting on syncSend for the
 * response.
 */
package unnamed;

/**
 * 通过网络按 url 读取字节数据
 */
public class UrlBytesLoader implements RemoteLoader.BytesFetcher {

    /**
     * 获取数据，失败时返回 null
     * @param url
     */
    public byte[] fetchBytes(String url) {

        HttpRequest request = new UrlRequest(url);

        HttpClient degradableNetwork = new HttpClient(null);


        Response response = degradableNetwork.syncSend(request, null);

        // A null response gives null; otherwise the response's byte data is returned as it is.
        if (response != null) {
            return response.getBytedata();

        }

        return null;


    }
}
