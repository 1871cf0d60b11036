/*
 * Provides a debug settings screen for the detail page. Each checkbox starts from the current
 * value of a RemoteDetailConfig flag and writes that flag back as soon as it is toggled. A connect
 * button sends the typed text to the debug host together with the device UID. Other buttons open
 * the config web page, or open the item detail page for a typed id through the navigator. The
 * layout must be inflated before initEvent, which looks up every view.
 */
package com.tmall.wireless.detail.ui.module.test;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;

import com.tmall.wireless.core.TMBaseIntent;
import com.tmall.wireless.detail.exposure.ExposureFragment;
import com.tmall.wireless.detail.ui.base.TMDetailBaseActivity;

import java.util.HashMap;

import unnamed.RemoteDetailConfig;
import unnamed.ResourceIds;
import unnamed.HttpRequest;
import unnamed.IntentUtil;
import unnamed.RequestTask;
import unnamed.ErrorPageHelper;
import unnamed.UrlRequest;

public class TMDetailSettingActivity extends TMDetailBaseActivity {
    /**
     * Static, so it survives across instances of this screen; it is filled in onCreate when empty,
     * or through setUID.
     */
    public static String UID = "";
    /**
     * Host used by the connect request.
     */
    public static String IP = "debug.example";


    String CONFIG_URL = "http://config.example/market/test1/test.html?host=h5.example";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.Layout.tm_detail_activity_detail_setting);
        setActionBarTitle("示例详情测试入口");
        setTMActionBarVisiable(true);
        initEvent();
        if("".equals(UID)||UID==null){
            if(Build.VERSION.SDK_INT< Build.VERSION_CODES.M){
                TelephonyManager TelephonyMgr = (TelephonyManager)this.getSystemService(Context.TELEPHONY_SERVICE);
                UID = TelephonyMgr.getDeviceId();
            }
        }
    }

    /**
     * Each checkbox gets its checked state before its listener is attached, so initialising it
     * never writes back to RemoteDetailConfig.
     */
    private void initEvent() {
        CheckBox mSecStageCheckBox = (CheckBox) findViewById(ResourceIds.id.sec_stage_checkbox);
        if (RemoteDetailConfig.getInstance().useNoEvaluateGuide) {
            mSecStageCheckBox.setChecked(true);
        } else {
            mSecStageCheckBox.setChecked(false);
        }
        mSecStageCheckBox
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(
                            CompoundButton buttonView,
                            boolean isChecked) {
                        if (isChecked) {
                            RemoteDetailConfig.getInstance().useNoEvaluateGuide = true;

                        } else {
                            RemoteDetailConfig.getInstance().useNoEvaluateGuide = false;

                        }
                    }
                });


        CheckBox mCacheCheckBox = (CheckBox) findViewById(ResourceIds.Id.cache_checkbox);
        if (RemoteDetailConfig.getInstance().isUseCache()) {
            mCacheCheckBox.setChecked(true);
        } else {
            mCacheCheckBox.setChecked(false);
        }
        mCacheCheckBox
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(
                            CompoundButton buttonView,
                            boolean isChecked) {
                        if (isChecked) {
                            RemoteDetailConfig.getInstance().setUseCache(true);

                        } else {
                            RemoteDetailConfig.getInstance().setUseCache(false);

                        }
                    }
                });

        CheckBox openTestCheckbox = (CheckBox) findViewById(ResourceIds.id.openTest_checkbox);
        if (RemoteDetailConfig.getInstance().openTest) {
            openTestCheckbox.setChecked(true);
        } else {
            openTestCheckbox.setChecked(false);
        }
        openTestCheckbox
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(
                            CompoundButton buttonView,
                            boolean isChecked) {
                        if (isChecked) {
                            RemoteDetailConfig.getInstance().setOpenTest(true);

                        } else {
                            RemoteDetailConfig.getInstance().setOpenTest(false);

                        }
                    }
                });

        CheckBox mPerformaceCheckBox = (CheckBox) findViewById(ResourceIds.id.perfromance_checkbox);
        if (RemoteDetailConfig.getInstance().performanceEnabled) {
            mPerformaceCheckBox.setChecked(true);
        } else {
            mPerformaceCheckBox.setChecked(false);
        }
        mPerformaceCheckBox
        .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(
                    CompoundButton buttonView,
                    boolean isChecked) {
                if (isChecked) {
                    RemoteDetailConfig.getInstance().performanceEnabled = true;

                } else {
                    RemoteDetailConfig.getInstance().performanceEnabled = false;

                }
            }
        });
        //曝光统计
        CheckBox exposureCheckBox = (CheckBox) findViewById(ResourceIds.Id.exposure_data_checkbox);
        // The listener is attached after the initial state is set. Enabling opens the exposure
        // fragment as a dialog, and disabling clears both RemoteDetailConfig tags.
        exposureCheckBox.setChecked(RemoteDetailConfig.getInstance().exposureEnabled);
        exposureCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                RemoteDetailConfig.getInstance().exposureEnabled = isChecked;
                if (isChecked) {
                    ExposureFragment fragment = ExposureFragment.newInstance();
                    fragment.setShowsDialog(true);
                    fragment.show(getSupportFragmentManager(), "Exposure_Fragment");
                } else {
                    RemoteDetailConfig.tagOne=null;
                    RemoteDetailConfig.tagTwo=null;
                }
            }
        });

        //联调手机测试
        final EditText connectEdt = (EditText) findViewById(ResourceIds.Id.connectTest_edt);
        Button connectBtn = (Button) findViewById(ResourceIds.Id.connectTest_btn);
        connectBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Empty input sends nothing. Otherwise the raw edit text is appended as the param
                // value after IP and UID.
                String bsc = String.valueOf(connectEdt.getText());
                if (!"".equals(bsc) && bsc != null) {
                    HttpRequest request = new UrlRequest("http://" + IP
                            + "/transfPic.do?type=2&callback=callback&unicode=" + UID + "&param="
                            + connectEdt.getText());

                    // The reply is judged only by whether it contains "success", and a success or
                    // failure toast is shown either way; nothing is returned to the task.
                    RequestTask httpRequestClient = new RequestTask(null, request, null) {
                        @Override
                        protected Object parseResponse(String result) {
                            if (result.contains("success")) {
                                Toast.makeText(getBaseContext(), "建联成功", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getBaseContext(), "建联失败", Toast.LENGTH_SHORT).show();
                            }
                            return null;
                        }
                    };
                    httpRequestClient.start();
                }
            }
        });


        findViewById(ResourceIds.Id.tm_detail_switch_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens CONFIG_URL in a web view with this activity as context.
                ErrorPageHelper.openWebView(TMDetailSettingActivity.this, CONFIG_URL, "");
            }
        });

        final EditText editText = (EditText) findViewById(ResourceIds.Id.tm_detail_test_edit);
        // The preset id is fully selected, so typing replaces it instead of appending.
        editText.setText("541865527188");
        editText.setSelection(0, editText.getText().length());
        findViewById(ResourceIds.Id.tm_detail_test_btn).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                startDetail(editText.getText().toString());
            }
        });
	}

	/**
	 * Opens the "itemDetail" page, passing the id unchanged as "itemId".
	 */
	public void startDetail(String id) {
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("itemId", id);

        TMBaseIntent intent = IntentUtil.createIntent(this, "itemDetail", param);
        startActivity(intent);
    }

	public void initTestFunction() {

	}

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar home button closes this screen instead of navigating up.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

	public void createModelDelegate() {
		
	}

	/**
	 * Message 10002 acts as a back press. The method always returns false, including for that
	 * case.
	 */
	protected boolean handleMessageDelegate(int what, Object arg) {
		switch (what) {
		case 10002:
			onBackPressed();
			break;
		}
		return false;
	}

    /**
     * Writes the static UID, so the value applies to every instance and to later connect requests.
     */
    public void setUID(String UID) {
        this.UID = UID;
    }


}
