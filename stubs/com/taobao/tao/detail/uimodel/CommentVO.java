// Stands in for the detail UI model of the rate summary: the count, the first rate and the tags.
package com.taobao.tao.detail.uimodel;

import java.util.List;

import unnamed.YellowDiamondCommentVO;

public class CommentVO {
    public String commentNum;
    public List<YellowDiamondCommentVO> rateList;
    public List<String> tagList;
}
