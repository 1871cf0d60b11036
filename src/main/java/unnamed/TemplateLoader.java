/*
 * Loads a module of templates from the asset "<module>.json", a JSON object of template names to
 * their content, on a worker thread, and hands it to the callback on the main thread. A module
 * that cannot be read is handed over as null.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class TemplateLoader {
    private final Context context;

    public TemplateLoader(Context context) {
        this.context = context;
    }

    public void load(final String moduleName, final TemplateCallback callback) {
        TaskRunner.execute(new Task("loadTemplate") {
            @Override
            public void run() {
                TemplateModule module = null;
                try {
                    module = new TemplateModule(JSON.parseObject(readAsset(context, moduleName + ".json")));
                } catch (RuntimeException e) {
                    ErrorLogger.log("TemplateLoader", e);
                }
                final TemplateModule loaded = module;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onLoaded(loaded);
                    }
                });
            }
        });
    }

    /** The text (UTF-8) of an asset. */
    static String readAsset(Context context, String name) {
        InputStream in = null;
        try {
            in = context.getAssets().open(name);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), "UTF-8");
        } catch (IOException e) {
            throw new RuntimeException("cannot read asset " + name, e);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    // nothing left to do
                }
            }
        }
    }

    public interface TemplateCallback {
        void onLoaded(TemplateModule module);
    }
}
