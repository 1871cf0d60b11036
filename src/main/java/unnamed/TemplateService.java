/*
 * Finds the content of templates and keeps what it found for the life of the app. fetch (to be
 * called off the main thread) answers from what it keeps unless forceRemote is set; otherwise a
 * template whose id is a url is read with the loader, and when that gives nothing the request's
 * default asset file is the content.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.nio.charset.Charset;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TemplateService {
    private static TemplateService instance;

    private final Context context;
    private final Map<String, String> contents = new ConcurrentHashMap<String, String>();
    private RemoteLoader.BytesFetcher loader;

    private TemplateService(Context context) {
        this.context = context;
    }

    public static synchronized TemplateService getInstance(Context context) {
        if (instance == null) {
            instance = new TemplateService(context.getApplicationContext());
        }
        return instance;
    }

    public void setLoader(RemoteLoader.BytesFetcher loader) {
        this.loader = loader;
    }

    public TemplateResult fetch(TemplateRequest request, boolean forceRemote) {
        String key = request.bizKey + "/" + request.templateId;
        String content = forceRemote ? null : contents.get(key);
        if (content == null && loader != null && isUrl(request.templateId)) {
            byte[] bytes = loader.fetchBytes(request.templateId);
            if (bytes != null) {
                content = new String(bytes, Charset.forName("UTF-8"));
            }
        }
        if (TextUtils.isEmpty(content) && !TextUtils.isEmpty(request.defaultFile)) {
            try {
                content = TemplateLoader.readAsset(context, request.defaultFile);
            } catch (RuntimeException e) {
                ErrorLogger.log("TemplateService", e);
            }
        }
        if (!TextUtils.isEmpty(content)) {
            contents.put(key, content);
        }
        return new TemplateResult(content);
    }

    private static boolean isUrl(String id) {
        return id != null && (id.startsWith("http://") || id.startsWith("https://") || id.startsWith("//"));
    }
}
