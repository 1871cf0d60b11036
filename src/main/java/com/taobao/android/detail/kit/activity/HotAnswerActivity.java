/*
 * The question of a hot sale (opened by SeckillBarItem with the question of the item): it shows the
 * question and a field for the answer. The answer is checked at answerApiUrl (HotAnswerCheckRequest,
 * with the item, sku, quantity and the question's sign); a right answer goes on to the order of the
 * item (the shell app's order page, as the detail page's buy does) and closes the screen, a wrong
 * one shows the server's message (or a fixed one) and lets the buyer answer again.
 */
package com.taobao.android.detail.kit.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.taobao.android.detail.sdk.model.network.hot.HotAnswerCheckModel;
import com.taobao.android.detail.sdk.model.network.hot.HotAnswerModel;
import com.tmall.wireless.datatype.TMStaRecord;

import java.util.HashMap;

import unnamed.AnswerCheckParams;
import unnamed.DataCallback;
import unnamed.ErrorPageHelper;
import unnamed.HotAnswerCheckRequest;
import unnamed.R;
import unnamed.Response;

/**
 * Holds the launch extras in fields once onCreate has read them, because submit and toOrder run
 * later from a click and from network callbacks and read activityId, skuId, quantity and the
 * model's sign from those fields.
 */
public class HotAnswerActivity extends Activity {

    /**
     * The extra keys are private, so startActivity is the way in this code to fill them; a launch
     * without the model extra leaves model null and the screen closes at once.
     */
    private static final String EXTRA_MODEL = "hot_answer_model";
    private static final String EXTRA_ANSWER_URL = "answer_api_url";
    private static final String EXTRA_ACTIVITY_ID = "activity_id";
    private static final String EXTRA_SKU_ID = "sku_id";
    private static final String EXTRA_QUANTITY = "quantity";

    private HotAnswerModel model;
    private String answerApiUrl;
    private String activityId;
    private String skuId;
    private long quantity;
    private EditText answerInput;
    private Button submitButton;

    public static void startActivity(Context context, HotAnswerModel model, String answerApiUrl, String activityId, String skuId, long quantity) {
        Intent intent = new Intent(context, HotAnswerActivity.class);
        intent.putExtra(EXTRA_MODEL, model);
        intent.putExtra(EXTRA_ANSWER_URL, answerApiUrl);
        intent.putExtra(EXTRA_ACTIVITY_ID, activityId);
        intent.putExtra(EXTRA_SKU_ID, skuId);
        intent.putExtra(EXTRA_QUANTITY, quantity);
        // A Context that is not an Activity, such as the application context, has no task to start
        // into, so Android requires FLAG_ACTIVITY_NEW_TASK there; an Activity context starts the
        // screen in its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.detail_hot_bottombar_seckill_name);
        Intent intent = getIntent();
        // The model travels as a Serializable extra, so HotAnswerModel has to stay Serializable;
        // the cast yields null when the extra is absent.
        model = (HotAnswerModel) intent.getSerializableExtra(EXTRA_MODEL);
        answerApiUrl = intent.getStringExtra(EXTRA_ANSWER_URL);
        activityId = intent.getStringExtra(EXTRA_ACTIVITY_ID);
        skuId = intent.getStringExtra(EXTRA_SKU_ID);
        // A missing quantity extra gives 1, not 0, so the order below is sent with one piece.
        quantity = intent.getLongExtra(EXTRA_QUANTITY, 1L);
        // Without a question there is nothing to answer, so the screen toasts and finishes before
        // building any view; the return keeps the rest of onCreate from reading model.question on
        // a null model.
        if (model == null || TextUtils.isEmpty(model.question)) {
            Toast.makeText(this, R.string.detail_hot_get_quest_fail, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // dp(16) turns 16 density-independent pixels into pixels, e.g. 32 px at density 2.0, and
        // serves as both the root padding and the top margin of the input and the button.
        int padding = dp(16);
        LinearLayout root = new LinearLayout(this);
        root.setId(R.id.hot_answer_view);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        TextView question = new TextView(this);
        question.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        question.setTextColor(0xFF051B28);
        question.setText(model.question);
        root.addView(question);
        answerInput = new EditText(this);
        answerInput.setSingleLine(true);
        answerInput.setHint("请输入答案");
        // The same inputParams is added with the button too, so both fill the width and sit 16 dp
        // below the view above them.
        LinearLayout.LayoutParams inputParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        inputParams.topMargin = padding;
        root.addView(answerInput, inputParams);
        submitButton = new Button(this);
        submitButton.setText("提交答案");
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        root.addView(submitButton, inputParams);
        setContentView(root);
    }

    private void submit() {
        String answer = answerInput.getText().toString().trim();
        if (TextUtils.isEmpty(answer)) {
            Toast.makeText(this, "请输入答案", Toast.LENGTH_SHORT).show();
            return;
        }
        // Disabling the button before sending keeps a second tap from sending a second check while
        // one is under way; both callbacks enable it again.
        submitButton.setEnabled(false);
        // model is not null here, because onCreate returns before the button exists when it is.
        AnswerCheckParams params = new AnswerCheckParams(answer, activityId, skuId, model.sign, quantity);
        new HotAnswerCheckRequest(params, answerApiUrl, new DataCallback<HotAnswerCheckModel, Response>() {
            @Override
            public void onSuccess(HotAnswerCheckModel result) {
                submitButton.setEnabled(true);
                // Only a non-null result with success set counts as right; a null result is
                // handled as a wrong answer, not as a failure.
                if (result != null && result.success) {
                    toOrder();
                } else {
                    String message = result == null ? null : result.message;
                    Toast.makeText(HotAnswerActivity.this, TextUtils.isEmpty(message) ? "回答错误，请重新作答" : message,
                            Toast.LENGTH_SHORT).show();
                    // Clearing the field makes the buyer type a fresh answer after the toast,
                    // which shows the server's message when it has one and the fixed text
                    // otherwise.
                    answerInput.setText("");
                }
            }

            @Override
            public void onFailure(Response error) {
                // A failed request keeps the typed answer, so the buyer can send it again
                // unchanged.
                submitButton.setEnabled(true);
                Toast.makeText(HotAnswerActivity.this, "提交失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        }).send();
    }

    private void toOrder() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        // The order query takes item_id from activityId, an empty string in place of a null sku,
        // and the quantity as text.
        params.put("order_type", 1);
        params.put("item_id", activityId);
        params.put("sku_id", skuId == null ? "" : skuId);
        params.put("item_quantity", String.valueOf(quantity));
        ErrorPageHelper.openOrderQuery(this, params, new TMStaRecord());
        // Finishing after the order page is opened removes the question screen, so going back
        // skips it.
        finish();
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
