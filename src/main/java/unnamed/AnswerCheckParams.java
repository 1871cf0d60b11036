/*
 * Holds the fields of an answer check and writes them as query parameters onto a Uri builder.
 */
package unnamed;

import android.net.Uri;

public class AnswerCheckParams extends UriParamsAppender{

    private String itemId;
    private String skuId;
    private  String sign;
    private String answer;
    private long amount;


    public AnswerCheckParams(String _answer, String _itemId, String _skuId, String _sign, long _amount) {
        itemId = _itemId;
        skuId = _skuId;
        sign =_sign;
        answer = _answer;
        amount = _amount;
    }






    @Override
    public void appendParams(Uri.Builder builder) {
        if (itemId != null) {
            builder.appendQueryParameter("itemId", itemId);
        }

        // skuId is sent only when it is non-null and TextHelper does not report it blank.
        if (skuId != null && !TextHelper.isBlank(skuId)) {
            builder.appendQueryParameter("skuId", skuId);
        }

        // sign, answer and amount are always appended; amount becomes its decimal text, so 100
        // gives "100".
        builder.appendQueryParameter("sign", sign);
        builder.appendQueryParameter("answer", answer);
        builder.appendQueryParameter("amount", "" +amount);

    }
}
