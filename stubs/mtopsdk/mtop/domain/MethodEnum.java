// Stand-in for the mtop SDK's HTTP method choice (mtopsdk.mtop.domain.MethodEnum): GET sends the
// request data as the query parameter "data", POST sends it as the form field "data".
package mtopsdk.mtop.domain;

public enum MethodEnum {
    GET("GET"),
    POST("POST");

    private final String method;

    MethodEnum(String method) {
        this.method = method;
    }

    /** The HTTP method name. */
    public String getMethod() {
        return method;
    }
}
