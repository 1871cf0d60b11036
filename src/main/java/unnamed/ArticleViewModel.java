/*
 * Reads an article card from description JSON: thumbnails, title, author and avatar, tag link,
 * update time and like count, all kept as raw strings. The card reports type 35031.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.taobao.android.detail.sdk.model.template.ComponentModel;

/**
 * 图文
 */
public class ArticleViewModel extends DescViewModel {

    public String thumbnails;
    public String title;
    public String author;
    public String authorAvatar;
    public String tagUrl;
    public String updateTime;
    public String likeCount;

    public ArticleViewModel(ComponentModel componentModel) {
        super(componentModel);
    }

    @Override
    public void parseFromJson(JSONObject jsonObject) {
        thumbnails = jsonObject.getString("thumbnails");
        title = jsonObject.getString("title");
        author = jsonObject.getString("author");
        authorAvatar = jsonObject.getString("authorAvatar");
        tagUrl = jsonObject.getString("tagUrl");
        updateTime = jsonObject.getString("updateTime");
        likeCount = jsonObject.getString("likeCount");

    }

    @Override
    public int getViewModelType() {
        return 35031;
    }

    @Override
    public boolean isHidden() {
        // The card is hidden when either the thumbnails or the title is null or empty; the author,
        // time and like fields may be missing without hiding it.
        return TextUtils.isEmpty(thumbnails) || TextUtils.isEmpty(title);
    }
}
