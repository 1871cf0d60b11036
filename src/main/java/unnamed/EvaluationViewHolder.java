/*
 * The views of one row of the rates list, looked up once when the row is made and kept in its
 * tag: the buyer (nick, level, credit), the rate (text, structured text, date, extra line,
 * pictures), the shop's reply, the appended rate with its pictures and reply, and the local shop.
 */
package unnamed;

import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tmall.wireless.detail.widget.TMCreditRankWidget;

public class EvaluationViewHolder {
    public TextView nick;
    public TextView nickName;
    public TextView tmallLevel;
    public TMCreditRankWidget creditRank;
    public TextView date;
    public TextView structuredContent;
    public TextView content;
    public TextView reply;
    public ImageView replyTriangle;
    public TextView extraInfo;
    public LinearLayout pics;
    public LinearLayout appendContainer;
    public TextView appendDate;
    public TextView appendContent;
    public TextView appendReply;
    public ImageView appendReplyTriangle;
    public LinearLayout appendPics;
    public HorizontalScrollView appendPicsContainer;
    public LinearLayout localShopLayout;
    public TextView localShopTitle;
}
