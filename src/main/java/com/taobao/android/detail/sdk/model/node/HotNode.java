/*
 * A hot sale (flash sale with a question to answer): its times in epoch millis and the apis of the
 * question and the answer. The state follows the times: NORMAL before the activity starts, REMIND
 * while a reminder can be set, WARM from payAttentionTime until the sale starts, SECKILL while the
 * sale runs and FINISH after activityEndTime.
 */
package com.taobao.android.detail.sdk.model.node;

public class HotNode {
    public long activityStartTime;
    public long payAttentionTime;
    public long saleStartTime;
    public long activityEndTime;
    public String questionApiUrl;
    public String answerApiUrl;

    public HotItemState getCurState() {
        return getCurState(System.currentTimeMillis());
    }

    public HotItemState getCurState(long now) {
        if (now < activityStartTime) {
            return HotItemState.NORMAL;
        }
        if (now < payAttentionTime) {
            return HotItemState.REMIND;
        }
        if (now < saleStartTime) {
            return HotItemState.WARM;
        }
        if (now < activityEndTime) {
            return HotItemState.SECKILL;
        }
        return HotItemState.FINISH;
    }

    public enum HotItemState {
        NORMAL, REMIND, WARM, SECKILL, FINISH
    }
}
