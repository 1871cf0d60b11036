/*
 * A gateway call made on the calling thread: the subclass names the API in the constructor, adds
 * its parameters (addSystemParam("v", ...) sets the API version) and calls execute(), which sends
 * the call and makes the answer's response object through parseResponse, or else newResponse, of
 * the subclass. The call goes by POST unless method is changed; needSession asks for the user's
 * session. sendRequest runs the subclass's execute() and gives its response.
 */
package unnamed;

import java.util.HashMap;

import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.intf.Mtop;

public abstract class MtopApiRequest<T extends MtopApiResponse> {
    protected String apiName;
    protected boolean needSession;
    protected MethodEnum method = MethodEnum.POST;
    protected HashMap<String, String> params = new HashMap<String, String>();
    protected HashMap<String, String> systemParams = new HashMap<String, String>();

    public MtopApiRequest(String apiName, boolean needSession) {
        this.apiName = apiName;
        this.needSession = needSession;
    }

    public void addParam(String key, String value) {
        params.put(key, value);
    }

    public void addSystemParam(String key, String value) {
        systemParams.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public T sendRequest() {
        return (T) execute();
    }

    @SuppressWarnings("unchecked")
    public <R extends MtopApiResponse> R execute() {
        MtopRequest request = new MtopRequest();
        request.apiName = apiName;
        request.version = systemParams.get("v");
        request.dataParams = params;
        request.needSession = needSession;
        MtopResponse response = Mtop.instance(AppContext.context).build(request, AppContext.getTtid()).reqMethod(method).syncRequest();
        return (R) parseResponse(response.bytedata);
    }

    protected RawData parseResponse(byte[] bytes) {
        return newResponse(bytes);
    }

    protected T newResponse(byte[] bytes) {
        return null;
    }
}
