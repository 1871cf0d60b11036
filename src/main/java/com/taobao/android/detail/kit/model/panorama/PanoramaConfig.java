/*
 * The remote switch of the panorama view for one entry point: whether it is off for every device,
 * the device models it is off for, the lowest Android SDK level and the least memory it needs, and
 * the CPUs it may run on (no list: any).
 */
package com.taobao.android.detail.kit.model.panorama;

import java.util.List;

public class PanoramaConfig {
    public boolean degradeAll;
    public List<String> device;
    public int os;
    public Hardware hardware;
    public List<String> whiteCpuList;

    public static class Hardware {
        /** Least memory, in MB. */
        public long mem;
    }
}
