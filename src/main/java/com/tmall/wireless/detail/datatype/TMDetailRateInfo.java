/*
 * Holds one page of rating data parsed from a JSON body: total, append and picture counts, last
 * and current page numbers, a topic flag, the comment list and rate tags. The comment list and
 * tags are built by the TMCommentItem and TMRateTag factories only when their arrays exist; the
 * counts and page numbers default to 0.
 */
package com.tmall.wireless.detail.datatype;

import com.tmall.wireless.detail.datatype.rate.TMCommentItem;
import com.tmall.wireless.detail.datatype.rate.TMRateTag;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 评价数据，分页信息
 */
public class TMDetailRateInfo {

    /**
     * JSON keys for the fields read below; appendCount, picRateCount and tags use literal keys
     * instead.
     */
    public static final String PARAM_TOTAL_COUNT = "totalCount";
    public static final String PARAM_LAST_PAGE = "lastPage";
    public static final String PARAM_CURR_PAGE = "currPage";
    public static final String PARAM_SHOW_CHOOSE_TOPIC = "showChooseTopic";
    public static final String PARAM_RATE_LIST = "rateList";

    //评论总数
    private long totalCount;

    //评论的最后一页
    private long lastPage;

    //评论当前所在页
    private long currPage;

    //追加评论评论数
    private long appendCount;

    //晒图评论的总数
    private long picRateCount;

    private boolean showChooseTopic;

    /**
     * Stays null when rateList is missing from the body, so getRateList can return null.
     */
    private ArrayList<TMCommentItem> rateList;

    ArrayList<TMRateTag> tags;

    public TMDetailRateInfo(JSONObject body) {
        super();
        if (body != null) {
            totalCount = body.optLong(PARAM_TOTAL_COUNT, 0);
            lastPage = body.optLong(PARAM_LAST_PAGE, 0);
            currPage = body.optLong(PARAM_CURR_PAGE, 0);
            showChooseTopic = body.optBoolean(PARAM_SHOW_CHOOSE_TOPIC, false);

            JSONArray resultJson = body.optJSONArray(PARAM_RATE_LIST);
            if (resultJson != null) {
                rateList = TMCommentItem.createWithJSONArray(resultJson);
            }

            appendCount = body.optLong("appendCount", 0);

            picRateCount = body.optLong("picRateCount", 0);

            // resultJson is reused for the tags array; tags stays null when it is absent.
            resultJson = body.optJSONArray("tags");
            if(resultJson != null) {
                tags = TMRateTag.createListWithJsonArray(resultJson);
            }
        }
    }
    
    public ArrayList<TMRateTag> getTags(){
        return  tags;
    }

    /**
     * 返回当前页的评论数据
     */
    public ArrayList<TMCommentItem> getRateList() {
        return rateList;
    }
}
