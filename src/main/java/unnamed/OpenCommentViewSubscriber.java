/*
 * Opens the evaluation page from a RateKeywordEvent, converting the event's rate keyword into a
 * TMRateTag first, or passing null when the event has no keyword. A null event is the only FAILURE
 * case.
 */
package unnamed;

import android.text.TextUtils;

import com.taobao.android.detail.sdk.model.node.RateNode;
import com.taobao.android.trade.event.ThreadMode;
import com.tmall.wireless.detail.datatype.rate.TMRateTag;
import com.tmall.wireless.detail.ui.TMItemDetailsActivity;

public class OpenCommentViewSubscriber extends ActivityHolder implements EventSubscriber<RateKeywordEvent> {
    public OpenCommentViewSubscriber(TMItemDetailsActivity activity) {
        super(activity);
    }

    @Override
    public EventResult handleEvent(Event event) {
        return openCommentView((RateKeywordEvent)event);
    }

    @Override
    public ThreadMode getThreadMode() {
        return ThreadMode.MainThread;
    }


    public EventResult openCommentView(RateKeywordEvent openCommentViewEvent) {
        EventResult isHandled;
        if (openCommentViewEvent == null) {
            isHandled = HandleResult.FAILURE;
        } else {
            if (openCommentViewEvent.rateKeyword == null) {
                this.activity.gotoEvaluationPageNew(null);
            } else {
                this.activity.gotoEvaluationPageNew(this.convertRateTag(openCommentViewEvent.rateKeyword));
            }
            isHandled = HandleResult.SUCCESS;
        }
        return isHandled;
    }

    /**
     * Builds a TMRateTag from the keyword's fields. b is parsed as the count and a becomes the tag
     * text. d is compared with POSITIVE to give posi 1 or -1, and c is parsed into the id. A null
     * keyword returns null.
     */
    private TMRateTag convertRateTag(RateNode.RateKeyword tbTag) {
        TMRateTag tag;
        if (tbTag == null) {
            tag = null;
        } else {
            tag = new TMRateTag();
            // All parsing shares one try, so a failure keeps whatever was set before it. For
            // example, a non-numeric b leaves every field at its default, and the tag is still
            // returned instead of null.
            try {
                tag.count = Long.valueOf(tbTag.count);
                tag.tag = tbTag.word;
                tag.posi = tbTag.type == com.taobao.android.detail.sdk.model.node.RateNode.RateKeyword.RateKeywordType.POSITIVE ? 1 : -1;
                if (!TextUtils.isEmpty(tbTag.attribute)) {
                    // Id parsing examples: "123|x" takes the text before the first '|', giving
                    // 123. A '|' at index 0 falls through to the later checks. "45-6" takes 45.
                    // Otherwise the whole string is parsed.
                    int i = tbTag.attribute.indexOf("|");
                    if (i > 0) {
                        tag.id = Long.valueOf(tbTag.attribute.substring(0, i));
                    } else if (tbTag.attribute.contains("-")) {
                        String[] ids = tbTag.attribute.split("-");
                        tag.id = Long.parseLong(ids[0]);
                    } else {
                        tag.id = Long.valueOf(tbTag.attribute);
                    }
                }
            } catch (Exception e) {
            }
        }
        return tag;
    }
}
