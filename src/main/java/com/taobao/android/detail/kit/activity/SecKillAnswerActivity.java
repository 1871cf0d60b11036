/*
 * The question of a seckill (opened by the seckill bar once SeckillClient has it, extra
 * "SEC_KILL_ANSWER": a SeckillQstBean). DetailSecKillAnswerView shows the picture of the question
 * and lets the buyer pick the characters of the answer; a full answer is checked and, when right,
 * the order is made and handed to the payment (SeckillBusiness). The screen closes once the order
 * went to the payment or the attempt is over; a wrong answer ends the attempt with a message.
 * Without a question it says so and closes.
 */
package com.taobao.android.detail.kit.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import com.taobao.sdk.seckill.DetailSecKillAnswerView;
import com.taobao.sdk.seckill.bean.SeckillQstBean;

import unnamed.ImageLoader;
import unnamed.R;
import unnamed.SeckillMessageHandler;

public class SecKillAnswerActivity extends Activity {

    public static final String EXTRA_ANSWER = "SEC_KILL_ANSWER";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("秒杀答题");
        Object data = getIntent().getSerializableExtra(EXTRA_ANSWER);
        if (!(data instanceof SeckillQstBean)) {
            Toast.makeText(this, R.string.detail_hot_get_quest_fail, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        DetailSecKillAnswerView answerView = new DetailSecKillAnswerView(this) {
            @Override
            public void loadImageDrawable(String imageUrl, ImageView imageView) {
                ImageLoader.with(getContext()).load(imageView, imageUrl);
            }
        };
        answerView.setId(R.id.hot_answer_view);
        answerView.setSeckillMessageHandler(new SeckillMessageHandler() {
            @Override
            public void onResult(int code) {
                if (code == -1) {
                    Toast.makeText(SecKillAnswerActivity.this, "回答错误，本次秒杀未成功", Toast.LENGTH_SHORT).show();
                }
                finish();
            }
        });
        answerView.initData((SeckillQstBean) data);
        setContentView(answerView);
    }
}
