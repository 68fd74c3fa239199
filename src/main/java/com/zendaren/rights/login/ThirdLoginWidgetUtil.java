/*
 * Runs login for the app in several ways: it checks the stored user token, runs one-key login
 * through OneKeyLoginManager on a customized auth page, sends SMS codes with a one-minute
 * countdown, and submits either a one-key token or a phone and code to the login endpoint.
 * startOneLogin shows a wait dialog and installs the page from getUIConfig. On success it hands
 * the SDK token to oneLogin, which, like phoneLogin, funnels into login. login saves the returned
 * tokens through UserInfoManager and opens the main screen. The timer and tip dialog are shared
 * statics that destory tears down.
 */
package com.zendaren.rights.login;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.google.gson.JsonObject;
import com.zendaren.rights.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.bridario.lib_common.java.UserInfoManager;
import com.bridario.lib_common.java.base.BaseActivity;
import com.bridario.lib_common.java.base.BaseDialog;
import com.bridario.lib_common.java.bean.LoginSubmitInfo;
import com.bridario.lib_common.java.http.HttpConfig;
import com.bridario.lib_common.java.http.HttpUtil;
import com.bridario.lib_common.java.http.NetWorkManager;
import com.bridario.lib_common.java.http.observer.Loading2Observer;
import com.bridario.lib_common.java.http.schedulers.SchedulerProvider;
import com.bridario.lib_common.java.util.ActivityUtil;
import com.bridario.lib_common.java.util.L;
import com.bridario.lib_common.java.view.WaitDialog;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

/**
 * Holds only static members, so every caller shares one countdown timer and one loading dialog.
 */
public class ThirdLoginWidgetUtil {

    /**
     * Replaced by each sendCheckCode call and cancelled by destory, so destory can stop only the
     * timer started last.
     */
    private static CountDownTimer mTimer;
    /**
     * Set to the activity by login and cleared by destory.
     */
    private static Context mContext;
    /**
     * Loading tip created by login, dismissed on each result path of the request and again by
     * destory.
     */
    private static QMUITipDialog mTipDialog;


    /**
     * 登录判断
     *
     * @return true 还没有登录并发起闪验登录 false 已经登录
     */
    public static boolean startLoginActivity(BaseActivity activity) {
        String token = UserInfoManager.getUserToken();
        // TextUtils.isEmpty treats null and "" alike, so either one counts as logged out. Then the
        // one-key flow starts and true is returned; a stored token returns false with no UI.
        if (TextUtils.isEmpty(token)) {
            startOneLogin(activity);
            return true;
        }
        return false;
    }

    /**
     * Same check as startLoginActivity with no side effects: true only for a non-empty stored
     * token, which login writes on success.
     */
    public static boolean isLogin(){
        String token = UserInfoManager.getUserToken();
        if (!TextUtils.isEmpty(token)) {
           return true;
        }
        return false;

    }

    /*
  闪验登录
   */
    public static void startOneLogin(BaseActivity activity) {
        // Not cancelable, so it closes only through the cancel calls below and in the back and
        // other-login views built by getUIConfig.
        final BaseDialog dialog = new WaitDialog.Builder(activity).setCancelable(false).create();
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        // Installs the page from getUIConfig, which receives this dialog, before the page is
        // opened.
        OneKeyLoginManager.getInstance().setAuthThemeConfig(getUIConfig(activity, dialog), null);
        OneKeyLoginManager.getInstance().openLoginAuth(false, new OpenLoginAuthListener() {
            @Override
            public void getOpenLoginAuthStatus(int code, String result) {

                L.v("startOneLogin333:", "code:" + code + " result:" + result);
                // Any status but 1000 from opening the page gets the same teardown in order:
                // cancel the wait dialog, close the SDK page, then open the regular login screen.
                if (1000 != code) {
                    if (dialog != null) {
                        dialog.cancel();
                    }
                    OneKeyLoginManager.getInstance().finishAuthActivity();
                    //拉起授权页失败，跳转到登录界面
                    ActivityUtil.startLoginActivity();

                }
            }
        }, new OneKeyLoginListener() {
            @Override
            public void getOneKeyLoginStatus(int code, String result) {
                L.v("startOneLogin444:", "code:" + code + " result:" + result);

                // Status 1011 from the login listener falls back to the regular login screen like
                // an open failure; any status other than 1011 and 1000 is only logged and leaves
                // the dialog showing.
                if (1011 == code) {
                    if (dialog != null) {
                        dialog.cancel();
                    }
                    OneKeyLoginManager.getInstance().finishAuthActivity();
                    ActivityUtil.startLoginActivity();


                } else if (1000 == code) {
                    // Only on 1000 is the result parsed. optString gives "" for a missing token
                    // key, and login then leaves shanYanToken out of the request.
                    if (dialog != null) {
                        dialog.cancel();
                    }
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        String token = jsonObject.optString("token");
                        //闪 验证登录
                        oneLogin(activity, UserInfoManager.getLongitudeStr(), UserInfoManager.getLatitudeStr(), token);
                    } catch (JSONException e) {
                        // If the result is not valid JSON, the error is only printed and no login
                        // request is sent.
                        e.printStackTrace();
                    }
                }
            }
        });

    }


    /**
     * 发送验证码
     */
    public static void sendCheckCode(TextView tvSendCheckCode, BaseActivity activity, String phone) {
        // A null argument returns before the button is disabled or any timer starts.
        if (tvSendCheckCode == null || activity == null || phone == null) {
            return;
        }
        // The button stays disabled until onFinish, even if the request below fails, because only
        // the timer re-enables it.
        tvSendCheckCode.setEnabled(false);
        //获取验证码倒计时
        mTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvSendCheckCode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                tvSendCheckCode.setEnabled(true);
                tvSendCheckCode.setText("获取验证码");
            }
        };
        mTimer.start();

        // The same map feeds getRequest and, through HttpUtil.getRequestBody, the body of the
        // request.
        Map<String, String> requestParams = new ArrayMap<>();
        requestParams.put("phone", phone);

        // Work runs on the schedulers from SchedulerProvider, and the subscription is disposed at
        // the activity's ON_DESTROY, so no callback runs after the screen is destroyed.
        NetWorkManager.getRequest(requestParams).sendPhoneCode(HttpUtil.getRequestBody(requestParams))
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Loading2Observer<JsonObject>(activity) {
                    @Override
                    protected void onSuccess(JsonObject data) {
                        // Only success is handled here; failures go to Loading2Observer's own
                        // handling.
                        super.onSuccess(data);
                        ToastUtils.showLong("验证码已发送");
                    }
                });
    }

    /**
     * 闪验登录
     *
     * @param longitude 经度 必填
     * @param latitude  纬度 必填
     * @param token     客户端 闪验token  必填
     */
    public static void oneLogin(BaseActivity activity, String longitude, String latitude, String token) {
        // Passes empty phone and code, which login skips, so the request carries lng, lat and
        // shanYanToken.
        login(activity, longitude, latitude, "", "", token);
    }


    /**
     * 手机号登录
     *
     * @param longitude 经度 必填
     * @param latitude  纬度 必填
     * @param phone     手机号 必填
     * @param code      验证码 必填
     */
    public static void phoneLogin(BaseActivity activity, String longitude, String latitude, String phone, String code) {
        // Passes an empty token, which login skips, so the request carries lng, lat, phone and
        // code.
        login(activity, longitude, latitude, phone, code, "");
    }


    /**
     * 登录接口请求
     *
     * @param longitude   经度 必填
     * @param latitude    纬度 必填
     * @param phone       手机号 非必填
     * @param code        验证码  非必填
     * @param token       客户端 闪验token  非必填
     */
    private static void login(BaseActivity activity, String longitude, String latitude, String phone, String code, String token) {
        // Stored in statics so destory can dismiss the loading dialog when the host screen goes
        // away.
        mContext = activity;
        mTipDialog = new QMUITipDialog.Builder(activity)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载...")
                .create();
        mTipDialog.show();
        Map<String, String> requestParams = new ArrayMap<>();
        // lng and lat are always put, even when the stored values are empty, as after a location
        // denial on the register screen.
        requestParams.put("lng", longitude);
        requestParams.put("lat", latitude);

        // Optional fields go in only when non-empty, which lets one request serve both one-key and
        // phone login.
        if (!TextUtils.isEmpty(phone)) {
            requestParams.put("phone", phone);
        }

        if (!TextUtils.isEmpty(code)) {
            requestParams.put("code", code);
        }

        if (!TextUtils.isEmpty(token)) {
            requestParams.put("shanYanToken", token);
        }

        NetWorkManager.getRequest(requestParams).submit(HttpUtil.getRequestBody(requestParams))
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Loading2Observer<LoginSubmitInfo>(activity) {
                    @Override
                    protected void onSuccess(LoginSubmitInfo userInfo) {
                        super.onSuccess(userInfo);
                        // A null body still reaches onSuccess, so it is handled here: toast,
                        // dismiss the tip, and stay on the current screen.
                        if (userInfo == null) {
                            ToastUtils.showLong("数据异常，请重试");
                            if (mTipDialog != null) {
                                mTipDialog.dismiss();
                            }
                            return;
                        }
                        //保存 用户信息
                        UserInfoManager.setUserNimAccid(userInfo.getYunxinAccid());
                        UserInfoManager.setUserNimToken(userInfo.getYunxinToken());
                        // This token is what isLogin and startLoginActivity later read to treat
                        // the user as logged in.
                        UserInfoManager.setUserToken(userInfo.getToken());
                        UserInfoManager.setTopOnUserId(userInfo.getUid());

                        if (mTipDialog != null) {
                            mTipDialog.dismiss();
                        }
                        // The activity that started login is finished before the main screen
                        // opens, so back does not lead to it.
                        if (activity != null) {
                            ActivityUtils.getActivityByContext(activity).finish();
                        }
                        ActivityUtil.startMainActivity("");
                    }

                    @Override
                    protected void onFailed(int code, String errorMsg) {
                        // On failure the user stays put; the tip is dismissed and the server's
                        // message is shown.
                        super.onFailed(code, errorMsg);
                        if (mTipDialog != null) {
                            mTipDialog.dismiss();
                        }
                        ToastUtils.showLong(errorMsg);
                    }
                });

    }


    /**
     * Meant for the host's onDestroy: it cancels the countdown, drops the context and dismisses
     * the tip. The timer and dialog fields are not nulled, so a second call just repeats the
     * cancel and dismiss.
     */
    public static void destory() {
        if (mTimer != null) {
            mTimer.cancel();
        }

        if (mContext != null) {
            mContext = null;
        }
        if (mTipDialog != null) {
            mTipDialog.dismiss();
        }
    }


    /**
     * Builds the full-screen one-key page: the SDK draws the logo, number field, login button,
     * slogan and privacy line. Three views are added here: a back arrow, an other-number button
     * and a background image. The wait dialog is passed in so those views can cancel it when they
     * close the page.
     */
    public static ShanYanUIConfig getUIConfig(Context context, final BaseDialog dialog) {

        Drawable loginButtonBg = context.getResources().getDrawable(R.drawable.shape_first_login_bg);
        Drawable logoDrawable = context.getResources().getDrawable(R.mipmap.ic_launcher);
        // 是否是审核状态
        UserInfoManager.getIsAudit();
        Drawable checkedDrawable = context.getResources().getDrawable(R.drawable.ic_login_checked);
        Drawable uncheckedDrawable = context.getResources().getDrawable(R.drawable.ic_login_unchecked);
        //创建AppCompatImageView对象
        AppCompatImageView backgroundView = new AppCompatImageView(context);
        backgroundView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_third_login_bg));
        //设置imageview宽高
        RelativeLayout.LayoutParams backgroundParams = new RelativeLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
        backgroundParams.setMargins(0, 0, 0, 0);
        backgroundView.setLayoutParams(backgroundParams);
        backgroundView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        AppCompatImageView backView = new AppCompatImageView(context);
        backView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.img_return_black));
        //设置imageview宽高，靠左上
        RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
        // dp2px scales by screen density, e.g. 30 dp is 90 px at density 3. These values override
        // the MATCH_PARENT and WRAP_CONTENT given to the constructor.
        backParams.width = QMUIDisplayHelper.dp2px(context, 30);
        backParams.height = QMUIDisplayHelper.dp2px(context, 30);
        backParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        // Pinned top-start, 10 dp in from the side and 30 dp down.
        backParams.setMargins(QMUIDisplayHelper.dp2px(context, 10), QMUIDisplayHelper.dp2px(context, 30), 0, 0);

        backView.setLayoutParams(backParams);
        backView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        TextView otherLoginView = new TextView(context);
        otherLoginView.setText("其他手机号登录");
        otherLoginView.setGravity(Gravity.CENTER);
        otherLoginView.setTextColor(ContextCompat.getColor(context, R.color.colorF7BC26));
        otherLoginView.setBackground(ContextCompat.getDrawable(context, R.drawable.tv_other_login_bg));
        otherLoginView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        //设置宽高，水平居中并靠底部
        RelativeLayout.LayoutParams otherLoginParams = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        // Uses the same 202 by 40 numbers as setLogBtnWidth and setLogBtnHeight below.
        otherLoginParams.width = QMUIDisplayHelper.dp2px(context, 202);
        otherLoginParams.height = QMUIDisplayHelper.dp2px(context, 40);
        // Anchored to the bottom and centred; the 440 dp bottom margin lifts it from the screen
        // edge.
        otherLoginParams.setMargins(0, 0, 0, QMUIDisplayHelper.dp2px(context, 440));
        otherLoginParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        otherLoginParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        otherLoginView.setLayoutParams(otherLoginParams);

        // Both links get the app and channel codes as query parameters, i.e. base URL +
        // "?appCode=" + code + "&channelCode=" + channel.
        String agreementUrl = HttpConfig.UserAgreementUrl + "?appCode=" + UserInfoManager.getAppCode() + "&channelCode=" + UserInfoManager.getAppChannel();
        String privacyUrl = HttpConfig.PrivacyAgreementUrl + "?appCode=" + UserInfoManager.getAppCode() + "&channelCode=" + UserInfoManager.getAppChannel();

        //自定义登录界面属性
        return new ShanYanUIConfig.Builder().setFullScreen(true)//设置true授权页全屏
                .setNavColor(ContextCompat.getColor(context, R.color.color_white))//授权页导航栏背景颜色
                .setNavText("一键登录")//授权页标题文字
                .setNavTextSize(18)//授权页标题文字大小
                .setAuthNavHidden(true)
                .setNavReturnBtnWidth(30)
                .setNavReturnBtnHeight(30)
                .setLogoImgPath(logoDrawable)//授权页logo图片
                .setLogoWidth(80)//logo宽度
                .setLogoHeight(80)//logo高度
                .setLogoHidden(false)//授权页logo隐藏
                .setDialogDimAmount(0f)//dialog背景透明度,0-1,0为透明


                .setNumberColor(ContextCompat.getColor(context, R.color.c_333333))//手机号码字体颜色
                .setNumFieldOffsetBottomY(550)
                .setNumberSize(20)//手机号码字体大小
                .setNumFieldHeight(50)
                .setNumberBold(true)


                .setLogBtnText("免密安全登录")//登录按钮文字
                .setLogBtnTextColor(ContextCompat.getColor(context, R.color.color_white))//登录按钮文字颜色
                .setLogBtnImgPath(loginButtonBg)//登录按钮图片
                .setLogBtnTextSize(15)
                .setLogBtnHeight(40)
                .setLogBtnOffsetBottomY(500)//距离底部高度
                .setLogBtnWidth(202)//登录按钮宽度
                .setAppPrivacyOne("用户协议", agreementUrl)//协议一自定义内容
                .setAppPrivacyTwo("隐私协议", privacyUrl)//协议二自定义内容
                .setAppPrivacyColor(ContextCompat.getColor(context, R.color.c_999999), ContextCompat.getColor(context, R.color.c_4888E5))//协议文字颜色
                .setPrivacyText("登录即同意", "和", "、", "、", "并使用本机号码登录")
                .setPrivacyOffsetBottomY(220)//协议栏与屏幕底部的距离
                .setPrivacyState(false)//协议复选框默认不选中
                .setPrivacyTextSize(11)//协议文字大小
                .setPrivacyOffsetGravityLeft(true)//协议文字靠左对齐
                .setUncheckedImgPath(uncheckedDrawable)//未选中状态下的checkbox图片
                .setCheckedImgPath(checkedDrawable)//选中状态下的checkbox图片
                .setShanYanSloganTextColor(ContextCompat.getColor(context, R.color.c_333333))
                .setSloganTextSize(13)
                .setSloganOffsetBottomY(260)//距离底部高度
                .addCustomView(backView, true, false, (authContext, view) -> {
                    // Back arrow: cancels the wait dialog and closes the SDK page without opening
                    // another screen, so the user returns to the screen that called startOneLogin.
                    if (dialog != null) {
                        dialog.cancel();
                    }
                    OneKeyLoginManager.getInstance().finishAuthActivity();

                })//返回按钮

                .addCustomView(otherLoginView, true, false, (authContext, view) -> {
                    // Other-number button: the same teardown as the back arrow, then it opens the
                    // regular phone login screen.
                    if (dialog != null) {
                        dialog.cancel();
                    }
                    OneKeyLoginManager.getInstance().finishAuthActivity();
                    ActivityUtil.startLoginActivity();
                })//其他方式登录
                .addCustomView(backgroundView, false, false, (authContext, view) -> {

                })

                .build();
    }

}
