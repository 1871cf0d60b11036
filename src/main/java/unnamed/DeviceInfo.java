/*
 * Caches the CPU hardware name and the total memory read from /proc files. Each getter queues a
 * one-time background read on AsyncTask's executor and returns whatever is cached at that moment.
 * Early calls therefore get null or 0, and later calls see the value once the read has finished.
 * readMemorySize reads memory synchronously when called directly.
 */
package unnamed;

import android.os.AsyncTask;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class DeviceInfo {

    public static String TAG = "HardwareUtils";

    /**
     * Volatile, so a value written by the background read is visible to callers on other threads.
     */
    public static volatile String hardwareName;
    private static volatile long memoryCache;
    /**
     * Set as soon as a background read is queued. Later calls skip queueing even if that read
     * found nothing.
     */
    private static boolean cpuLoaded = false;
    private static boolean memoryLoaded = false;

    public static String getHardware() {
        if (!cpuLoaded) {
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    FileReader fileReader = null;
                    BufferedReader bufferedReader = null;
                    try {
                        fileReader = new FileReader("/proc/cpuinfo");
                        bufferedReader = new BufferedReader(fileReader);
                        String cpuInfo = null;
                        while ((cpuInfo = bufferedReader.readLine()) != null) {
                            if (cpuInfo.startsWith("Hardware")) {
                                // Splits a line such as "Hardware : name" at the colon and the
                                // whitespace after it. The first Hardware line with a non-empty
                                // value wins.
                                String[] array = cpuInfo.split(":\\s+", 2);
                                if (array.length >= 2 && !TextUtils.isEmpty(array[1])) {
                                    hardwareName = array[1];
                                    return;
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.toString();
                    } finally {

                        if (fileReader != null) {
                            try {
                                fileReader.close();
                            } catch (IOException e) {
                                e.toString();

                            }
                        }
                        if (bufferedReader != null) {
                            try {
                                bufferedReader.close();
                            } catch (IOException e) {
                                e.toString();
                            }
                        }
                    }
                }
            });
        }

        // Set even if the read later fails. A failed read is therefore never queued again, and
        // hardwareName stays null.
        cpuLoaded = true;
        return hardwareName;
    }


    public static long getMemorySize() {
        // A positive cached value returns at once; 0 means not yet read, or the read failed.
        if (memoryCache > 0) {
            return memoryCache;
        }

        if (!memoryLoaded) {
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    readMemorySize();
                }
            });
        }
        // Only one background read is ever queued. If it fails, memoryCache stays 0 here, though a
        // direct call to readMemorySize can still fill it.
        memoryLoaded = true;
        return memoryCache;
    }


    // read the size of memory by /proc/meminfo, unit is kb, like 2307704 kb = 2.2G
    public static long readMemorySize() {
        if(memoryCache > 0){
            return memoryCache;
        }

        String filePath =  "/proc/meminfo";
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(filePath), 8192);
            String line = reader.readLine();
            if(!TextUtils.isEmpty(line)){
                 // For example, "MemTotal:       2307704 kB" splits so that arr[1] is "2307704".
                 String[] arr = line.split("\\s+");
                if(arr.length > 1){
                    // Any error leaves memoryCache at 0, so the next direct call tries again.
                    memoryCache  = Long.parseLong(arr[1]);
                }
            }
        } catch (Exception ex) {
        } finally{
            if(reader != null){
                try {
                    reader.close();
                } catch (IOException e) {
                    e.toString();
                }
            }
        }

        return memoryCache;
    }
}
