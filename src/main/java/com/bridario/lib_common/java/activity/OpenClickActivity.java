/*
 * Handles a tap on a push notification: it reads the notification payload from the launching
 * intent, reports the open to JPush and forwards the user to a page. handleOpenClick runs from
 * initView and takes the payload from the intent's data URI, or else from the JMessageExtra extra.
 * It parses the payload's extras field into a PushBean with Gson, then opens that bean's content
 * as a URL, or the home page when the content is empty.
 */
package com.bridario.lib_common.java.activity;

import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.ali.auth.third.core.util.StringUtil;
import com.google.gson.Gson;
import com.bridario.lib_common.R;
import com.bridario.lib_common.java.base.MyActivity;
import com.bridario.lib_common.java.http.PageConfig;
import com.bridario.lib_common.java.jpush.PushBean;
import com.bridario.lib_common.java.util.ActivityUtil;
import com.bridario.lib_common.java.util.L;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenClickActivity extends MyActivity {
    private static final String TAG = "OpenClickActivity";

    /**
     * 消息Id
     */
    private static final String KEY_MSGID = "msg_id";
    /**
     * 该通知的下发通道
     */
    private static final String KEY_WHICH_PUSH_SDK = "rom_type";
    /**
     * 通知标题
     */
    private static final String KEY_TITLE = "n_title";
    /**
     * 通知内容
     */
    private static final String KEY_CONTENT = "n_content";
    /**
     * 通知附加字段
     */
    private static final String KEY_EXTRAS = "n_extras";
    private PushBean pushBean;

    Gson gson = new Gson();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_click;
    }

    @Override
    protected void initView() {
        handleOpenClick();
    }

    @Override
    protected void initData() {

    }

    /**
     * 处理点击事件
     */
    private void handleOpenClick() {
        L.d(TAG, "用户点击打开了通知");
        String content = null;
        if (getIntent().getData() != null) {
            content =  getIntent().getData().toString();
        }
        // The data URI takes priority; the extra is read only when the URI is missing or empty.
        if (TextUtils.isEmpty(content)){
            if (getIntent().getExtras() != null) {
                content = getIntent().getExtras().getString("JMessageExtra");
            }
        }

        L.d(TAG, "msg content is " + content);
        // With no payload the method returns without finishing, which leaves this activity open.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        try {
            JSONObject contentJson = new JSONObject(content);
            String msgId = contentJson.optString(KEY_MSGID);
            // A missing rom_type gives optInt's default of 0, and the cast keeps only the low byte
            // of the number.
            byte whichPushSDK = (byte) contentJson.optInt(KEY_WHICH_PUSH_SDK);
            String extras = contentJson.optString(KEY_EXTRAS );
            pushBean = gson.fromJson(extras, PushBean.class);
            JPushInterface.reportNotificationOpened(this, msgId, whichPushSDK);

            // A null bean or empty content falls back to PageConfig.RIGHT_HOME, so once the JSON
            // parses, the tap always opens some page.
            if(pushBean != null && !StringUtil.isEmpty(pushBean.getContent())){
                ActivityUtil.startUrlActivity(getActivity(), pushBean.getContent(), "");
            }else {
                ActivityUtil.startUrlActivity(getActivity(), PageConfig.RIGHT_HOME, "");
            }
            finish();
        } catch (JSONException e) {
            L.e(TAG, "parse notification error");
        }
    }


    /**
     * @param which 通道来源
     * @return 通道名称
     */
    private String getPushSDKName(byte which) {
        String name = "jpush";
        switch (which) {
            case 0:
                name = "jpush";
                break;
            case 1:
                name = "xiaomi";
                break;
            case 2:
                name = "huawei";
                break;
            case 3:
                name = "meizu";
                break;
            case 4:
                name = "oppo";
                break;
            case 5:
                name = "vivo";
                break;
            case 6:
                name = "asus";
                break;
            case 8:
                name = "fcm";
                break;
        }
        return name;
    }


}
