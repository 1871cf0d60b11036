/*
 * Describes images to show: a starting index, source image urls, an originating view and display
 * flags. It also carries optional image urls, headers and extras.
 */
package unnamed;

import android.view.View;

import com.taobao.android.detail.sdk.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class GalleryDTO {

    public int index;                           // 第几张图片
    /**
     * The no-argument constructor keeps this empty list; the three-argument one replaces it with
     * the caller's list, which may be null.
     */
    public ArrayList<String> sourceImages = new ArrayList<String>();      // 图片源
    public View view;
    public boolean hideIndicator = false;
    public boolean autoPlay = false;
    public boolean fromDescription;             // 来自图文详情
    public boolean networkAvailable;
    public ArrayList<String> imageUrls;
    public HashMap<String, String> headers;
    public HashMap<String, String> extras;

    public GalleryDTO(){
        this.networkAvailable = NetworkUtils.isNetworkSlow();
    }

    public GalleryDTO(int index, ArrayList<String> sourceImages, View view) {
        this.index = index;
        this.sourceImages = sourceImages;
        this.view = view;
        this.networkAvailable = NetworkUtils.isNetworkSlow();
    }
}
