/*
 * Debug settings screen for the item detail module. It inflates a layout with three checkboxes, a
 * text field and a button, and wires each control to shared state. Two checkboxes start from the
 * DetailSettings singleton and write back to it. The third writes the static DetailConfig.env
 * field directly. The button opens the detail page for the item id typed into the text field, by
 * building an intent through IntentUtil.
 */
package com.tmall.wireless.detail.ui;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.taobao.wireless.detail.DetailConfig;
import com.tmall.wireless.core.TMBaseIntent;

import java.util.HashMap;

import unnamed.R;
import unnamed.DetailSettings;
import unnamed.IntentUtil;

/**
 *
 * Activity to set some debug information.
 * Such as environment and sku env switch.
 *
 */
public class TMDetailSettingActivity extends TMDetailBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.tm_activity_detail_setting);

        setActionBarTitle("天猫详情测试入口");
        // Must run after setContentView, because every findViewById call in releaseHandler returns
        // null before the layout is set.
        releaseHandler();
    }

    private void releaseHandler() {
        CheckBox mSecStageCheckBox = (CheckBox) findViewById(R.id.sec_stage_checkbox);
        // The checked state is set before the listener is attached, so restoring the saved value
        // does not trigger a write back into DetailSettings.
        if (DetailSettings.getInstance().isSecStageEnabled()) {
            mSecStageCheckBox.setChecked(true);
        } else {
            mSecStageCheckBox.setChecked(false);
        }

        mSecStageCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    DetailSettings.getInstance().setSecStageEnabled(true);
                } else {
                    DetailSettings.getInstance().setSecStageEnabled(false);
                }

            }
        });

        // Unlike the other two boxes, this one takes its initial state from the layout alone.
        // Checking it stores "wapa" in DetailConfig.env and unchecking it stores "m", for any code
        // that reads that field afterwards.
        CheckBox mSkuCheckBox = (CheckBox) findViewById(R.id.sku_env_checkbox);
        mSkuCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    DetailConfig.env = "wapa";
                } else {
                    DetailConfig.env = "m";
                }

            }
        });

        CheckBox mTaobaoSkuBox = (CheckBox) findViewById(R.id.sku_checkbox);
        if(DetailSettings.getInstance().isTaobaoSkuEnabled()) {
            mTaobaoSkuBox.setChecked(true);
        } else {
            mTaobaoSkuBox.setChecked(false);
        }
        mTaobaoSkuBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    DetailSettings.getInstance().setTaobaoSkuEnabled(true);
                } else {
                    DetailSettings.getInstance().setTaobaoSkuEnabled(false);
                }

            }
        });

        final EditText editText = (EditText) findViewById(R.id.tm_detail_test_edit);
        findViewById(R.id.tm_detail_test_btn).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The text is passed exactly as typed, including an empty string; no check happens
                // on this path.
                openItemDetail(editText.getText().toString());
            }
        });
    }

    /**
     * The typed id is the only entry in the parameter map, under the key "itemId", and
     * "itemDetail" is passed to IntentUtil as the route name.
     */
    public void openItemDetail(String id) {
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("itemId", id);
        TMBaseIntent intent = IntentUtil.createIntent(this, "itemDetail", param);
        startActivity(intent);
    }

    public void createModelDelegate() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's home button closes this screen with finish(); every other item falls
        // through to the default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only message 10002 is acted on, by behaving like a back press; the method returns false for
     * every message.
     */
    protected boolean handleMessageDelegate(int what, Object obj) {
        switch (what) {
            case 10002:
                onBackPressed();
                break;

            default:
                break;
        }
        return false;
    }
}
