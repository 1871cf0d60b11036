/*
 * Describes a row rendered from a remote template. The constructor reads templateId, templateType
 * and a data object from the component mapping. load fetches the template content on a background
 * thread, caches it in templateContent and passes it to a weakly held listener. Once content is
 * cached, later load calls hand it straight to the new listener instead of fetching again.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.taobao.android.detail.sdk.model.template.ComponentModel;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class DynamicRowViewModel extends ViewModel {

    public static String defaultTemplateFile = "template_dynamic_row.json";
    public static String templateBizKey = "TB1hJzcOVXXXXc1aXXXhA1h2FXX";

    public String templateId;
    public String templateType;
    public JSONObject templateJson;
    public WeakReference<TemplateListener> listenerRef;
    public String templateContent;

    public DynamicRowViewModel(ComponentModel componentModel, NodeBundle nodeBundle) {
        super(componentModel, nodeBundle);
        if (componentModel != null && componentModel.mapping != null) {
            com.alibaba.fastjson.JSONObject mapping = componentModel.mapping;
            templateId = mapping.getString("templateId");
            templateType = mapping.getString("templateType");
            try {
                // The fastjson "data" object is converted into an org.json object by serializing
                // it to a string and parsing that string; a parse error leaves templateJson null.
                com.alibaba.fastjson.JSONObject data = mapping.getJSONObject("data");
                if (data != null) {
                    templateJson = new JSONObject(data.toJSONString());
                }
            } catch (JSONException e) {

            }
        }
    }

    @Override
    public int getViewModelType() {
        return 60004;
    }

    @Override
    public boolean isValid() {
        return !TextUtils.isEmpty(templateId);
    }

    public interface TemplateListener {
        public void onTemplateReady(String templateId, String templateContent);
    }


    public TemplateService templateService;
    private TemplateLoadTask loadTask;

    public void load(Context context, TemplateListener listener) {
        if (templateService == null) {
            templateService = TemplateService.getInstance(context);
            templateService.setLoader(new UrlBytesLoader());
        }
        // The listener is replaced on every call, so a second call made while a fetch is running
        // only swaps the listener, and the running task reports to the newest one.
        listenerRef = new WeakReference<TemplateListener>(listener);
        // A fetch starts only when nothing is cached and no task has been created for this model
        // yet.
        if (TextUtils.isEmpty(templateContent) && loadTask == null) {
            loadTask = new TemplateLoadTask();
            loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, templateId);
        } else {
            // an already loaded template goes straight to the new listener
            if (!TextUtils.isEmpty(templateContent)
                    && listenerRef != null
                    && listenerRef.get() != null) {
                listenerRef.get().onTemplateReady(templateId, templateContent);
            }
        }
    }

    class TemplateLoadTask extends AsyncTask<String, Void, TemplateResult> {
        @Override
        protected TemplateResult doInBackground(String... params) {
            // Reads the templateId field rather than params; load passes that same field, so the
            // two agree.
            TemplateRequest request = new TemplateRequest(templateId, templateBizKey, defaultTemplateFile);
            return templateService.fetch(request, false);
        }

        @Override
        protected void onPostExecute(TemplateResult templateResult) {
            onTemplateLoaded(templateResult);
        }

        protected void onTemplateLoaded(TemplateResult templateResult) {
            // A null result changes nothing. Otherwise the content is cached even when empty, and
            // the listener, called on the main thread by onPostExecute, is told only when the
            // content is non-empty.
            if (templateResult != null) {
                templateContent = templateResult.content;
                if (listenerRef != null && listenerRef.get() != null) {
                    if (!TextUtils.isEmpty(templateContent)) {
                        listenerRef.get().onTemplateReady(templateId, templateContent);
                    } else {
                        listenerRef.get();
                    }
                }
            }
        }
    }
}
