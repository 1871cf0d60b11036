/*
 * Binds the bottom bar's back-in-stock reminder button. bindState builds a styled one- or two-line
 * label from the item's reserve state and disables the button once a reminder is reserved. A tap
 * calls DetailNavigator.reserve and posts a ReserveClickedEvent.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

public class ReserveBarHolder extends MinWidthHolder<ReserveBottomItem> implements View.OnClickListener {
    private TextView reserveText;

    public ReserveBarHolder(Context context) {
        super(context);
    }

    @Override
    protected View createView(Context mContext) {
        // 底栏预约有货提醒按钮，未预约时可点击，已预约时不可点击
        reserveText = (TextView) View.inflate(mContext, ResourceIds.Layout.detail_vh_bottom_bar_reserve, null);
        reserveText.setOnClickListener(this);
        return reserveText;
    }

    @Override
    protected void onBindData(ReserveBottomItem data) {
        bindState(data);
    }

    @Override
    public void onClick(View v) {
        DetailNavigator.reserve(context);
        EventBusProvider.post(context, new ReserveClickedEvent());
    }

    private void bindState(ReserveBottomItem data) {
        // A sellOutStatus of 0 leaves the text and enabled state from any earlier binding
        // untouched.
        if (data.sellOutStatus != 0) {
            StringBuffer showText = new StringBuffer();
            int boldStart = 0;
            if (data.sellOutReserved) {
                //已预约，显示已开启有货提醒，不可点（按钮置灰）
                showText.append("已开启有货提醒");
            } else {
                //未预约，第1行开启有货提醒，字体大小16sp，字体颜色#FFFFFF 第2行立即开启赢好礼，字体大小14sp，字体颜色#80FFFFFF
                showText.append("开启有货提醒");
                // boldStart marks where the first line ends; in the reserved case it stays 0,
                // which the styling below uses to tell the two cases apart.
                boldStart = showText.length();
                //有赢好礼
                if (2 == data.sellOutStatus) {
                    // E.g. an unreserved item with status 2 gets 6 characters, a newline and a
                    // 9-character second line, 16 in all, styled as 0..6 and 6..16.
                    showText.append("\n");
                    showText.append("(立即开启赢好礼)");
                }
            }

            SpannableString showText_Spannable = new SpannableString(showText);

            CharacterStyle cs1 = new ForegroundColorSpan(Color.parseColor("#FFFFFFFF"));
            CharacterStyle csAlpha = new ForegroundColorSpan(Color.parseColor("#80FFFFFF"));
            // Text sizes are set in pixels converted from 16 and 14 dp.
            CharacterStyle cs2 = new AbsoluteSizeSpan(AppContext.dp2px(16));
            CharacterStyle cs3 = new AbsoluteSizeSpan(AppContext.dp2px(14));
            int length = showText_Spannable.length();
            if (boldStart == 0){//已预约时整段文字使用半透明16sp样式
                showText_Spannable.setSpan(csAlpha, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                showText_Spannable.setSpan(cs2, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }else {
                showText_Spannable.setSpan(cs1, 0, boldStart, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                showText_Spannable.setSpan(cs2, 0, boldStart, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // When status is not 2, the text ends at boldStart and only the first-line spans
                // apply.
                if (boldStart != length){//两行时第二行Alpha为50%，字体大小14sp
                    showText_Spannable.setSpan(csAlpha, boldStart, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    showText_Spannable.setSpan(cs3, boldStart, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

            reserveText.setText(showText_Spannable);
            // The button stays tappable only while no reminder is reserved.
            reserveText.setEnabled(!data.sellOutReserved);
        }
    }
}
