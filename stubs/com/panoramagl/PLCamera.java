// Stand-in for PanoramaGL's camera, under the obfuscated method names its callers use. It only keeps
// the view angles a renderer would use (pitch, yaw and the field-of-view factor); nothing is drawn.
//   a(pitch, yaw, fov, animated)  look at pitch/yaw with that field of view
//   T() / U() / e()               the current pitch / yaw / field of view
//   b(fov) / t(fov)               set the field of view (t as a step of a zoom animation)
package com.panoramagl;

public class PLCamera {

    private float pitch;
    private float yaw;
    private float fov;

    public void a(float pitch, float yaw, float fov, boolean animated) {
        this.pitch = pitch;
        this.yaw = yaw;
        this.fov = fov;
    }

    public float T() {
        return pitch;
    }

    public float U() {
        return yaw;
    }

    public float e() {
        return fov;
    }

    public void b(float fov) {
        this.fov = fov;
    }

    public void t(float fov) {
        this.fov = fov;
    }
}
