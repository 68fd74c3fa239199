/*
 * Shows the entry screen with a one-key login button, a phone login link, an agreement toggle and
 * links to the user and privacy agreements. Clicks arrive in onClick, where the one-key path is
 * blocked until the toggle is on and then hands off to ThirdLoginWidgetUtil. onDestroy calls
 * ThirdLoginWidgetUtil.destory to stop the shared countdown and dismiss its loading dialog.
 */
package com.zendaren.rights.login;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zendaren.rights.R;
import com.zendaren.rights.R2;
import com.bridario.lib_common.java.UserInfoManager;
import com.bridario.lib_common.java.base.BaseActivity;
import com.bridario.lib_common.java.http.HttpConfig;
import com.bridario.lib_common.java.util.ActivityUtil;
import com.bridario.lib_common.java.util.LocationUtils;
import com.bridario.lib_common.java.util.MyDialogTool;
import com.bridario.lib_common.java.util.ViewClickUtil;

/**
 * Registered with the router under this path so it can be opened by path string.
 */
@Route(path = "/third/ThirdRegisterActivity")
public class ThirdRegisterActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R2.id.tv_one_key)
    TextView mTvOneKey;
    @BindView(R2.id.tv_logon)
    TextView mTvLogon;
    @BindView(R2.id.tv_allow_choose)
    TextView mTvAllowChoose;
    @BindView(R2.id.tv_user_protocol)
    TextView mTvUserProtocol;
    @BindView(R2.id.tv_user_policy)
    TextView mTvUserPolicy;
    /**
     * Starts true, so the one-key button works before the toggle is touched; each tap on
     * mTvAllowChoose flips it.
     */
    private boolean isAllowChoose = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_register);
        // Must follow setContentView: the binding looks views up in the window's decor view and
        // throws if one is missing.
        ButterKnife.bind(this);
        ScreenUtils.setFullScreen(this);
        // Runs after bind because it sets a listener on mTvAllowChoose.
        initDefaultData();
    }

    /**
     * 获取位置权限
     */
    private void getUserLocationPermission() {
        // On denial, latitude, longitude and address are stored as empty; login still sends the
        // empty lng and lat.
        PermissionUtils.permission("LOCATION").callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
            }

            @Override
            public void onDenied() {
                UserInfoManager.setLatitudeStr("");
                UserInfoManager.setLongitudeStr("");
                UserInfoManager.setAddressInfo("");
            }
        }).request();

    }

    private void startLocation() {
        // Prompts only when location services are off. Choosing to cancel clears the stored
        // location just as a permission denial does.
        if (!LocationUtils.isLocationEnabled()) {
            MyDialogTool.showCustomDialog(this, "App需要访问位置权限才能更好的使用", "去设置", "残忍拒绝", new MyDialogTool.DialogCallBack() {
                @Override
                public void setOnConfrimListener() {
                    //打开定位设置界面
                    LocationUtils.openGpsSettings();
                }

                @Override
                public void setOnCancelListener() {
                    UserInfoManager.setLatitudeStr("");
                    UserInfoManager.setLongitudeStr("");
                    UserInfoManager.setAddressInfo("");
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the static state ThirdLoginWidgetUtil keeps for this screen: the countdown
        // timer and the loading dialog.
        ThirdLoginWidgetUtil.destory();
    }


    @Override
    @OnClick({R2.id.tv_one_key, R2.id.tv_logon, R2.id.tv_user_protocol, R2.id.tv_user_policy})
    public void onClick(View view) {
        // Drops clicks that ViewClickUtil.singleClick rejects, on top of the debouncing listener
        // the binding installs.
        if (!ViewClickUtil.singleClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.tv_one_key) {
            // startLoginActivity starts the one-key flow only when no token is stored, so for a
            // logged-in user this tap does nothing.
            if (!isAllowChoose) {
                ToastUtils.showLong("请先同意用户协议和隐私协议");
                return;
            }
            //闪验登录
            ThirdLoginWidgetUtil.startLoginActivity(this);

        } else if (id == R.id.tv_logon) {
            ActivityUtil.startLoginActivity();

        } else if (id == R.id.tv_user_protocol) {
            //跳转 用户协议
            ActivityUtil.startUserWebViewActivity("用户协议", HttpConfig.UserAgreementUrl);

        } else if (id == R.id.tv_user_policy) {
            //跳转 隐私政策
            ActivityUtil.startUserWebViewActivity("隐私协议", HttpConfig.PrivacyAgreementUrl);

        }

    }


    private void initDefaultData() {
        mTvAllowChoose.setOnClickListener(view -> {
            isAllowChoose = !isAllowChoose;
            // Redraws the left icon from the new state: checked drawable when true, unchecked when
            // false.
            mTvAllowChoose.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, isAllowChoose ? R.drawable.ic_login_checked : R.drawable.ic_login_unchecked), null, null, null);
        });

    }


}
