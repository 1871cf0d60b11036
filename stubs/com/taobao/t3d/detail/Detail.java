// Stands in for the 3D model engine of the item page (com.taobao.t3d). A plain stand-in: there is no 3D
// engine here, so it is never prepared and the 3D views of the description stay hidden.
package com.taobao.t3d.detail;

public class Detail {

    /** Whether the 3D engine is loaded and can show models. */
    public static boolean isPrepared() {
        return false;
    }
}
