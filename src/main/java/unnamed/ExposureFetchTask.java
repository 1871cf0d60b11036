/*
 * Fetches exposure JSON for an item id in doInBackground. In onPostExecute it turns a successful
 * reply into an ExposureModel for the controller's layer.
 */
package unnamed;

import android.text.TextUtils;

import com.tmall.wireless.executor.task.TMAsyncTask;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

class ExposureFetchTask extends TMAsyncTask<String, Void, String> {
	/**
	 * Held weakly so a pending task does not keep the controller alive; if the controller has been
	 * collected, the result is dropped.
	 */
	private WeakReference<ExposureController> controllerRef;
	public ExposureFetchTask(ExposureController controller) {
		controllerRef = new WeakReference<ExposureController>(controller);
	}

	@Override
	protected String doInBackground(String... params) {
		return loadExposureJson(params);
	}

	@Override
	protected void onPostExecute(String results) {
		applyExposureResult(results);
	}

	protected String loadExposureJson(String... params) {
		String itemId = null;
		// Only the first argument is used, and with none the fetcher receives a null item id.
		if (params != null && params.length > 0) {
			itemId = params[0];
		}
		return ExposureDataFetcher.queryExposureData(itemId);
	}

	/**
	 * Does nothing for null or empty text, malformed JSON, or a reply whose success flag is
	 * missing or false. Otherwise the model is set only when the controller and its layer both
	 * still exist.
	 */
	protected void applyExposureResult(String result) {
		if (!TextUtils.isEmpty(result)) {
			try {
				JSONObject jsonObj = new JSONObject(result);
				boolean success = jsonObj.optBoolean("success", false);
				if (success) {
					ExposureModel exposureModel = new ExposureModel(jsonObj);
					if (controllerRef != null && controllerRef.get() != null
							&& controllerRef.get().exposureLayer != null) {
					    controllerRef.get().exposureLayer.setExposureModel(exposureModel);
					}
				}
			} catch (JSONException e) {
			}
		}
	}
}
