package com.taobao.android.detail.kit.extract.gallery;

import java.io.Serializable;

/**
 * One page of the big gallery: the picture, its title and description, and an optional small
 * picture shown beside the title.
 */
public class GalleryModel implements Serializable {
    public String picPath;
    public String title;
    public String desc;
    public String headDescPicPath;
}
