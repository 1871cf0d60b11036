/*
 * One store of the store list answer (mtop.miao2o.store.list): id, name, picture, address, and
 * whether it has a panorama tour and a video.
 */
package com.telmemex.panorama.vr.store.network.model;

public class TMVRStoreResultModel {

    public String storeId;
    public String name;
    public String imgUrl;
    public String address;
    public boolean hasPanorama;
    public boolean hasVideo;
}
