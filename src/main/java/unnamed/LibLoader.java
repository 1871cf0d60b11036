/*
 * Makes a native library available to BitmapProvider and tracks progress in the shared static
 * status. ensureLoaded reads status: from undefined it checks the device and calls loadLib, and
 * from to-be-downloaded it calls download, both on AsyncTask's pool. loadLib finds the library in
 * ResourceCache, keyed by the download URL, and loadLocalLib checks its MD5 before loading.
 * download fetches a zip over Wi-Fi through the injected Downloader, which reports back to this
 * listener; handleZipFile checks the zip, unzips the .so, checks it again, caches it and loads it.
 * setDownloader must be called before any download starts.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import com.taobao.android.detail.kit.model.panorama.PanoramaStatus;
import com.taobao.android.detail.sdk.utils.NetworkUtils;
import com.taobao.android.goldeneye.library.BitmapProvider;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class LibLoader implements DownloadListener {

	private static volatile LibLoader instance;

	/**
	 * Volatile, so a status set on a background thread is seen by the next ensureLoaded call.
	 */
	public static volatile PanoramaStatus status = PanoramaStatus.STATUS_UNDEFINED;

	// 表明当前是否正在下载
	public AtomicBoolean downloading = new AtomicBoolean(false);

	private Downloader downloader;

	private final Context context;

	private final File libDir;

	private final File downloadDir;

	private ResourceCache cacheDb;

	private LibLoader(Context context) {
		// Keeps the application context, since the singleton outlives whatever created it.
		this.context = context.getApplicationContext();
		libDir = ensureDirectory(PathConfig.libPath);
		downloadDir = ensureDirectory(PathConfig.downloadPath);
		cacheDb = new ResourceCache(context, libDir, "detail_panorama_lib_db", 16 * 1024 * 1024);
		try {
			cacheDb.open();
		} catch (Exception e) {
		}
	}

	public static LibLoader getInstance(Context context) {
		if (instance == null) {
			synchronized (LibLoader.class) {
				if (instance == null) {
					instance = new LibLoader(context);
				}
			}
		}
		return instance;
	}

	/**
	 * 返回true表示so库已初始化可用；否则按当前状态异步检测设备、加载或下载so库
	 */
	public boolean ensureLoaded() {
		// Returns true only in STATUS_INITIALIZED. Every other state returns false at once, and
		// only the undefined and to-be-downloaded states start background work, so callers keep
		// calling until it turns true.
		boolean flag = false;
		switch (status) {
			case STATUS_UNDEFINED:
				AsyncTask.execute(new Runnable() {
					@Override
					public void run() {
						boolean isDeviceSupported = isDeviceSupported();
						if (!isDeviceSupported) {
							status = PanoramaStatus.STATUS_NOT_SUPPORTED;
						} else {
							loadLib();
						}
					}
				});
				break;
			case STATUS_SO_TO_BE_DOWNLOAD:
				AsyncTask.execute(new Runnable() {
					@Override
					public void run() {
						download();
					}
				});
				break;
			case STATUS_INITIALIZED:
				flag = true;
				break;
			default:
				break;
		}
		return flag;
	}

	/**
	 * Requires a gyroscope, API level 19 or higher and readMemorySize of at least 1,500,000; for
	 * example, API 21 with 1,400,000 returns false.
	 */
	public boolean isDeviceSupported() {
		Context appContext = context;
		SensorManager sensorManager = (SensorManager) appContext.getSystemService(Context.SENSOR_SERVICE);
		Sensor gyroscopeSensor = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
		if (gyroscopeSensor == null) {
			return false;
		}
		int currentApiVersion = Build.VERSION.SDK_INT;
		long totalMemory = AppModeUtils.getTotalMemory();
		String str = "currentApiVersion:" + currentApiVersion + ", totalMemory:" + totalMemory;
		if (currentApiVersion >= Build.VERSION_CODES.KITKAT && totalMemory >= 1500 * 1000) {
			return true;
		}
		return false;
	}

	/**
	 * 从缓存加载so库，缓存中没有则下载
	 */
	public synchronized void loadLib() {
		// The download URL is also the cache key; handleZipFile stores the verified .so under the
		// same string.
		ResourceCache.CacheEntry entry = cacheDb.get("https://cdn.example/bao/uploaded/LB1FXcqNpXXXXbsapXXXXXXXXXX.zip");
		if (entry == null) { // 缓存库没有so资源缓存
			download();
		} else { // 缓存库已有so资源缓存
			File soFile = entry.file;
			// A cache entry can outlive its file, so a missing file also triggers a download.
			if (soFile != null && soFile.exists()) { // 确保当前文件已下载且存在
				boolean loadLibResult = loadLocalLib(soFile.getAbsolutePath());
				String str = "[loadLib] so lib initialized? :" + loadLibResult;
			} else {
				download();
			}
		}
	}

	/**
	 * 加载本地so库
	 * @param soPath so库路径
	 */
	private synchronized boolean loadLocalLib(String soPath) {
		boolean loadResult = false;
		String str = "[loadLibFromLocal] path:" + soPath;
		File soFile = new File(soPath);
		// A wrong MD5, or any error while hashing, marks the library for download and wipes the
		// cache, so the next ensureLoaded fetches a fresh copy.
		try {
			// 校验so库的md5值
			String so_md5 = Md5Utils.getFileMd5(soFile);
			str = "[loadLibFromLocal] check so MD5, so MD5 : " + so_md5 + "file length: " + soFile.length();
			if (!"e197bb30dc4793cd167764aed1795d43".equals(so_md5)) {
				// 删除这个so库
				status = PanoramaStatus.STATUS_SO_TO_BE_DOWNLOAD;
				str = "[loadLibFromLocal] check MD5 failed, so md5:" + so_md5;
				resetCache();
				return loadResult;
			}
		} catch (Throwable e) {
			str = "[loadLibFromLocal] exception:" + e.toString();
			status = PanoramaStatus.STATUS_SO_TO_BE_DOWNLOAD;
			resetCache();
			return loadResult;
		}
		CrashCounter crashCounter = CrashCounter.getInstance(context);
		// The count is persisted, so more than three loads that never reached the decrement stop
		// all further attempts; for example, a stored count of 4 skips loading.
		if (crashCounter.getCrashTimes() > 3) {
			status = PanoramaStatus.STATUS_NOT_SUPPORTED;
		} else {
			// Raised before the native load and lowered only if the load returns, so a load that
			// ends the process leaves the increment behind.
			crashCounter.incrementCrashTimes();
			BitmapProvider.loadExternalSo(soPath);
			/**请不要去掉increment到decrement之间的逻辑*/
			crashCounter.decrementCrashTimes();
			loadResult = BitmapProvider.isJniSupport();
			// Success is judged by isJniSupport afterwards, not by loadExternalSo.
			status = loadResult ? PanoramaStatus.STATUS_INITIALIZED : PanoramaStatus.STATUS_NOT_SUPPORTED;
			str = "[loadLibFromLocal] load lib success?:" + loadResult;
		}
		return loadResult;
	}

	public synchronized void download() {
		NetworkUtils.ConnectType connectType = NetworkUtils.getConnectType(context);
		// Does nothing unless the device is on Wi-Fi and no download is running; compareAndSet
		// claims the flag atomically, so concurrent callers start only one download. onFailure, or
		// the end of zip handling, clears the flag.
		if (connectType == NetworkUtils.ConnectType.CONNECT_TYPE_WIFI &&
				downloading.compareAndSet(false, true)) {
			status = PanoramaStatus.STATUS_SO_DOWNLOADING;
			downloader.download(
					"https://cdn.example/bao/uploaded/LB1FXcqNpXXXXbsapXXXXXXXXXX.zip",
					this,
					downloadDir.getAbsolutePath()
			);
		}
	}

	private File ensureDirectory(String path) {
		// Falls back to the cache dir when getFilesDir returns null, and returns null when both
		// are null.
		File dir = context.getFilesDir();
		if (dir == null) {
			dir = context.getCacheDir();
		}

		if (dir == null) {
			return dir;
		}

		File directory = new File(dir, path);
		if (!directory.exists()) {
			directory.mkdirs();
		}
		return directory;
	}

	/**
	 * Deletes the cache database and recreates it under the same name and size, dropping every
	 * entry, including the one loadLib looks up.
	 */
	public synchronized void resetCache() {
		ResourceCache.delete(context, libDir, "detail_panorama_lib_db");
		cacheDb = new ResourceCache(context, libDir, "detail_panorama_lib_db", 16 * 1024 * 1024);
		try {
			cacheDb.open();
		} catch (Exception e) {
		}
	}

	@Override
	public void onErrorCode(int errorCode) {
		String str = "[onDownloadProgress] progress : " + errorCode;
	}

	@Override
	public void onFailure(String url, int errorCode, String msg) {
		String str = "[onDownloadError] url: " + url + ", msg:" + msg;
		// Frees the flag and marks the library for download, so the next ensureLoaded retries.
		status = PanoramaStatus.STATUS_SO_TO_BE_DOWNLOAD;
		downloading.set(false);
	}

	@Override
	public void onProgressText(final String downloadUrl, final String filePath) {
		String str = "[onDownloadFinish] url : " + downloadUrl + ",filePath=" + filePath;
		// The finished zip arrives here. It is handed to handleZipFile on a background thread, and
		// the downloading flag is cleared only afterwards, so no new download starts during
		// unzipping.
		status = PanoramaStatus.STATUS_SO_DOWNLOADED;
		AsyncTask.execute(new Runnable() {
			@Override
			public void run() {
				String str = "[onDownloadFinish] load so lib from zip:" + filePath;

				if (TextUtils.isEmpty(filePath)) {
					status = PanoramaStatus.STATUS_SO_TO_BE_DOWNLOAD;
					downloading.set(false);
					return;
				}

				handleZipFile(filePath);

				downloading.set(false);
			}
		});
	}

	public synchronized void handleZipFile(String filePath) {
		try {
			// 校验zip文件md5
			File file = new File(filePath);
			String md5 = Md5Utils.getFileMd5(file);
			String str = "[onDownloadFinish] md5: " + md5 + ", file length:" + file.length();
			// A zip with the wrong MD5 is deleted and marked for download again.
			if (!"aa3922801d92615c6c98ad846ad9e515".equals(md5)) {
				status = PanoramaStatus.STATUS_SO_TO_BE_DOWNLOAD;
				file.delete();
			} else {
				try {
					cacheDb.open();
				} catch (Exception e) {
				}
				// 解压zip，获得so库文件
				List<File> soList = ZipUtils.unzip(filePath, libDir.getAbsolutePath(), ".so");
				if (soList == null || soList.isEmpty()) { // 解压失败
					status = PanoramaStatus.STATUS_SO_TO_BE_DOWNLOAD;
				} else {
					File soFile = soList.get(0);
					if (!soFile.exists()) {
						status = PanoramaStatus.STATUS_SO_TO_BE_DOWNLOAD;
					} else {
						String soMD5 = Md5Utils.getFileMd5(soFile);
						str = "[onDownloadFinish] after zip, MD5 :" + soMD5 + ", file length:" + soFile.length();
						if (!"e197bb30dc4793cd167764aed1795d43".equals(soMD5)) {
							str = "[onDownloadFinish] check so MD5 failed, so MD5 : " + soMD5;
							status = PanoramaStatus.STATUS_SO_TO_BE_DOWNLOAD;
							soFile.delete();
						} else {
							// Cached only after the second MD5 check passes, so loadLib never
							// finds an unchecked file under this key.
							cacheDb.put("https://cdn.example/bao/uploaded/LB1FXcqNpXXXXbsapXXXXXXXXXX.zip", soFile);
							loadLocalLib(soFile.getAbsolutePath());
						}
					}
				}
			}
		} catch (Throwable e) {
			String str = "[onDownloadFinish] unzip exception : " + e.toString();
			status = PanoramaStatus.STATUS_SO_TO_BE_DOWNLOAD;
		}
	}

	@Override
	public void onFlagChanged(String downloadUrl, boolean flag) {
		String str = "[onDownloadStateChange], url: " + downloadUrl + ", isDownloading:" + flag;
	}

	@Override
	public void onFinished(boolean isSuccess) {
		String str = "[onFinish], allSuccess: " + isSuccess;
	}

	@Override
	public void onStart(int netType, DownloadParams downloadParams, DownloadListener.ListenerConstants listenerConstants) {
		String s = "[onNetworkLimit], netType: " + netType;
	}

	public void setDownloader(Downloader httpDownloader) {
		this.downloader = httpDownloader;
	}

	public Downloader getDownloader() {
		return downloader;
	}
}
