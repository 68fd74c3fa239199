/*
 * Settings screen that shows the app name and version and routes taps on its rows: agreement
 * pages, the about page, an upgrade check, and confirmed logout or account deletion. onClick
 * dispatches by view id. Logout and deletion each show a confirmation dialog and then send a
 * request whose success handler calls clearData. clearData wipes stored user data, closes every
 * activity and relaunches the app. Requests are tied to this activity's lifecycle through
 * AutoDispose and are disposed at ON_DESTROY.
 */
package com.bridario.lib_common.java.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonObject;
import com.bridario.lib_common.R;
import com.bridario.lib_common.R2;
import com.bridario.lib_common.java.UserInfoManager;
import com.bridario.lib_common.java.base.BaseActivity;
import com.bridario.lib_common.java.http.HttpConfig;
import com.bridario.lib_common.java.http.NetWorkManager;
import com.bridario.lib_common.java.http.observer.HttpObserver;
import com.bridario.lib_common.java.http.schedulers.SchedulerProvider;
import com.bridario.lib_common.java.util.ActivityUtil;
import com.bridario.lib_common.java.util.AppCodeUtils;
import com.tencent.bugly.beta.Beta;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.List;

@Route(path = "/common/SettingActivity")
public class SettingActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R2.id.tv_app_name)
    TextView mTvAppName;
    @BindView(R2.id.rl_about_us)
    RelativeLayout mRlAboutUs;
    @BindView(R2.id.rl_setting_address)
    RelativeLayout mRlSettingAddress;
    @BindView(R2.id.rl_user_protocol)
    RelativeLayout mRlUserProtocol;
    @BindView(R2.id.rl_user_privacy)
    RelativeLayout mRlUserPrivacy;
    @BindView(R2.id.rl_delete_account)
    RelativeLayout mRlDeleteAccount;
    @BindView(R2.id.tv_logout)
    TextView mTvLogout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Binding must follow setContentView, because the generated binding looks up the required
        // views in the window's decor view and throws when they are missing.
        ButterKnife.bind(this);
        initTopbar("设置");
        mTvAppName.setText(AppUtils.getAppName() + "  v" + AppUtils.getAppVersionName());
    }

    /**
     * The annotation uses R2 ids because ButterKnife in a library module needs constant ids; the
     * checks below compare against R ids, which hold the same values at runtime.
     */
    @Override
    @OnClick({R2.id.rl_user_protocol, R2.id.rl_setting_address, R2.id.rl_user_privacy, R2.id.rl_about_us, R2.id.tv_logout, R2.id.rl_delete_account, R2.id.rl_update})
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.rl_user_protocol) {
            ActivityUtil.startUserWebViewActivity("用户协议", HttpConfig.UserAgreementUrl);
            return;
        } else if (viewId == R.id.rl_user_privacy) {
            ActivityUtil.startUserWebViewActivity("隐私协议", HttpConfig.PrivacyAgreementUrl);
            return;
        } else if (viewId == R.id.rl_setting_address) {
            // The address row is bound, but tapping it does nothing.
            return;
        } else if (viewId == R.id.rl_about_us) {
            // The about page opens only when AppCodeUtils.isThird() is true; otherwise the tap is
            // ignored.
            if (AppCodeUtils.isThird()) {
                ARouter.getInstance().build("/third/AboutUsActivity").navigation();
            }
            return;
        } else if (viewId == R.id.rl_update) {
            // Asks Bugly's upgrade module to check for a new version.
            Beta.checkUpgrade();
        } else if (viewId == R.id.rl_delete_account) {
            // Deletion runs only after the positive button is pressed; the negative button has a
            // null listener, so it just dismisses the dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("注销账号将删除此账号相关的所有数据，请谨慎操作！是否确认要注销？");
            builder.setNegativeButton("取消", null);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    deleteAccount();
                }
            });
            builder.create().show();
        } else if (viewId == R.id.tv_logout) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("确定要退出登录?");
            builder.setNegativeButton("取消", null);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    logout();
                }
            });
            builder.create().show();
        }
    }

    private void deleteAccount() {
        // Emissions move onto the schedulers from SchedulerProvider and are disposed when the
        // activity reaches ON_DESTROY, so a late response can't call back into a destroyed screen.
        NetWorkManager.getRequest().deleteSelf()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new HttpObserver<JsonObject>(this) {
                    @Override
                    protected void onSuccess(JsonObject data) {
                        clearData();
                        ToastUtils.showLong("注销成功");
                    }

                    // onRefresh reissues the request by calling deleteAccount again, which builds
                    // a new subscription.
                    @Override
                    protected void onRefresh() {
                        deleteAccount();
                    }
                });
    }

    private void logout() {
        NetWorkManager.getRequest().loginOut()
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new HttpObserver<List<String>>(this) {
                    @Override
                    protected void onSuccess(List<String> data) {
                        clearData();
                        ToastUtils.showLong("退出成功");
                    }

                    // Retries by calling logout again, which builds a new subscription.
                    @Override
                    protected void onRefresh() {
                        logout();
                    }
                });
    }

    /**
     * Order matters: user data is cleared first, then this and every other activity are finished,
     * and only then is the app relaunched.
     */
    private void clearData() {
        UserInfoManager.removeAllData();
        finish();
        ActivityUtils.finishAllActivities();
        AppUtils.relaunchApp();
    }
}
