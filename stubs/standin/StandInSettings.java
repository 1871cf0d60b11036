// Stand-in settings: the one place where the stand-ins of stubs/ learn which address on this machine
// answers for the outside servers (the mtop gateway, and plain HTTP hosts the code names).
//
// Settings (Java system properties, read on every call, so a test may change them at any time):
//   gateway.url   base URL of the mtop gateway stand-in (standin.GatewayServer), e.g. http://127.0.0.1:8780
//                 default: http://127.0.0.1:8780
//   standin.host  base URL that answers for the plain HTTP hosts the code names (images, downloads,
//                 question pages); default: the value of gateway.url. GatewayServer serves these under
//                 /files/<host>/<path> (see redirect).
// No file is read; nothing else is consulted.
package standin;

public final class StandInSettings {

    /** Name of the property holding the gateway's base URL. */
    public static final String GATEWAY_URL = "gateway.url";
    /** Name of the property holding the base URL that answers for plain HTTP hosts. */
    public static final String STANDIN_HOST = "standin.host";
    /** Answer header in which the gateway stand-in sends its clock (epoch millis). */
    public static final String SERVER_TIME_HEADER = "X-Standin-Server-Time";
    /** Gateway base URL used when the property is not set. */
    public static final String DEFAULT_GATEWAY_URL = "http://127.0.0.1:8780";

    private StandInSettings() {
    }

    /** Base URL of the gateway, without a trailing slash. */
    public static String gatewayUrl() {
        return trim(System.getProperty(GATEWAY_URL), DEFAULT_GATEWAY_URL);
    }

    /** Base URL that answers for plain HTTP hosts, without a trailing slash. */
    public static String hostUrl() {
        return trim(System.getProperty(STANDIN_HOST), gatewayUrl());
    }

    /**
     * Points a URL of an outside host at this machine: {@code http(s)://img.example.com/a/b.jpg?x=1}
     * becomes {@code <standin.host>/files/img.example.com/a/b.jpg?x=1}; a protocol-relative URL
     * ({@code //host/path}) is treated the same. URLs already below the stand-in host, relative URLs
     * and null are returned unchanged.
     */
    public static String redirect(String url) {
        if (url == null) {
            return null;
        }
        String base = hostUrl();
        if (url.startsWith(base + "/")) {
            return url;
        }
        String rest;
        if (url.startsWith("http://")) {
            rest = url.substring(7);
        } else if (url.startsWith("https://")) {
            rest = url.substring(8);
        } else if (url.startsWith("//")) {
            rest = url.substring(2);
        } else {
            return url;
        }
        if (rest.isEmpty()) {
            return url;
        }
        return base + "/files/" + rest;
    }

    private static String trim(String value, String fallback) {
        String v = value == null ? "" : value.trim();
        if (v.isEmpty()) {
            v = fallback;
        }
        while (v.endsWith("/")) {
            v = v.substring(0, v.length() - 1);
        }
        return v;
    }
}
