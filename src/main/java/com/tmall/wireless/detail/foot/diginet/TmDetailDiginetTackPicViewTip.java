/*
 * A TextView that shows the photo-taking prompt for the current step, chosen by an integer type,
 * and always reports a single line.
 */
package com.tmall.wireless.detail.foot.diginet;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.tmall.wireless.detail.foot.R;

public class TmDetailDiginetTackPicViewTip extends TextView {

    public TmDetailDiginetTackPicViewTip(Context context) {
        super(context);
    }

    public TmDetailDiginetTackPicViewTip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TmDetailDiginetTackPicViewTip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TmDetailDiginetTackPicViewTip(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * 按类型设置提示文字：0 脚尖，1 脚跟，其他为完成
     *
     * @param textType
     */
    public void setType(final int textType) {
        // 0 shows the toe prompt and 1 the heel prompt; any other value shows the finished text.
        if (textType == 0) {
            setText(R.string.tm_detail_digi_take_pic_tip);
        } else if (textType == 1) {
            setText(R.string.tm_detail_digi_take_pic_heel);
        } else {
            setText(R.string.tm_detail_digi_take_pic_ok);
        }
    }

    /**
     * Any caller asking for the line count is told 1, however the text actually wraps.
     */
    @Override
    public int getLineCount() {
        return 1;
    }
}
