// Stand-in for PanoramaGL's panorama interface (com.panoramagl.PLIPanorama): a scene that the
// renderer (PLManager) shows, seen through its camera.
package com.panoramagl;

public interface PLIPanorama {

    PLCamera getCamera();
}
