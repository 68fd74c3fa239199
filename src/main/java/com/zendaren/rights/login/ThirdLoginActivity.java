/*
 * Runs the phone-number login screen: after the layout is inflated, ButterKnife fills the view
 * fields and routes the five clickable views to onClick, each click first passing the
 * ViewClickUtil.singleClick gate. Sending a code needs an 11-character phone number. Logging in
 * also needs a 6-character code, then passes both with UserInfoManager's longitude and latitude
 * strings to ThirdLoginWidgetUtil.phoneLogin. The isAllowChoose flag, toggled by tapping
 * mTvAllowChoose, decides whether login runs at once or only after the tips dialog is confirmed.
 */
package com.zendaren.rights.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zendaren.rights.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.bridario.lib_common.java.UserInfoManager;
import com.bridario.lib_common.java.base.BaseActivity;
import com.bridario.lib_common.java.http.HttpConfig;
import com.bridario.lib_common.java.util.ActivityUtil;
import com.bridario.lib_common.java.util.ViewClickUtil;
import com.bridario.lib_common.kotlin.support.DialogCallBackImpl;
import com.bridario.lib_common.kotlin.support.DialogUtilsKt;

///快捷登录方式的登录页面
@Route(path = "/third/LoginActivity")
public class ThirdLoginActivity extends BaseActivity{
  /**
   * Starts false on every creation. It is flipped only by the mTvAllowChoose listener and read
   * only by the login branch.
   */
  private boolean isAllowChoose = false;
  @BindView(R.id.img_return)
  ImageView mImgReturn;
  @BindView(R.id.et_phone)
  EditText mEtPhone;
  @BindView(R.id.et_check_code)
  EditText mEtCheckCode;
  @BindView(R.id.tv_send_check_code)
  TextView mTvSendCheckCode;
  @BindView(R.id.button_login)
  QMUIRoundButton mButtonLogin;
  @BindView(R.id.tv_user_protocol)
  TextView mTvUserProtocol;
  @BindView(R.id.tv_user_policy)
  TextView mTvUserPolicy;
  @BindView(R.id.tv_allow_choose)
  TextView mTvAllowChoose;
  @BindView(R.id.tv_third_login_tips)
  AppCompatTextView mTvThirdLoginTips;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_first_login);
    // Must follow setContentView so the bound ids exist in the inflated layout, and must precede
    // initDefaultData, which dereferences the bound fields.
    ButterKnife.bind(this);
    setTransparentStatusBar();
    initDefaultData();
  }

  private void initDefaultData(){
    mButtonLogin.setChangeAlphaWhenPress(true);
    mTvAllowChoose.setCompoundDrawablePadding(4);
    // Each tap flips the flag and swaps the left drawable in the same branch, so the checked icon
    // always matches isAllowChoose after a tap.
    mTvAllowChoose.setOnClickListener(view -> {
      if(isAllowChoose){
        isAllowChoose=false;
        mTvAllowChoose.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,R.drawable.ic_login_unchecked),null,null,null);
      }else {
        isAllowChoose=true;
        mTvAllowChoose.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,R.drawable.ic_login_checked),null,null,null);
      }
    });

    mTvThirdLoginTips.setText("欢迎使用"+ AppUtils.getAppName()+"!");
  }


  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Runs on every destroy, including a finish() from the return button.
    ThirdLoginWidgetUtil.destory();
  }


  @OnClick({R.id.img_return,R.id.tv_send_check_code,R.id.button_login,R.id.tv_user_protocol,R.id.tv_user_policy})
  public void onClick(View view) {
    // When singleClick returns false, the whole click is dropped, whichever view sent it.
    if (!ViewClickUtil.singleClick()) {
      return;
    }
    switch (view.getId()){
      case R.id.img_return: finish();  break;
      case R.id.tv_send_check_code:
        if(TextUtils.isEmpty(mEtPhone.getText().toString())){
          ToastUtils.showLong("请输入手机号");
          return;
        }
        // Only the character count is checked: an 11-character entry passes, while 10 or 12
        // characters show a toast and stop.
        if(mEtPhone.getText().length()!=11){
          ToastUtils.showLong("请输入正确的手机号");
          return;
        }
        // Passes the send-code TextView along with the phone text, so ThirdLoginWidgetUtil
        // receives the view itself.
        ThirdLoginWidgetUtil.sendCheckCode(mTvSendCheckCode,this,mEtPhone.getText().toString());
        break;
      case R.id.button_login:
        if(TextUtils.isEmpty(mEtPhone.getText().toString())){
          ToastUtils.showLong("请输入手机号");
          return;
        }
        if(mEtPhone.getText().length()!=11){
          ToastUtils.showLong("请输入正确的手机号");
          return;
        }
        if(TextUtils.isEmpty(mEtCheckCode.getText().toString())){
          ToastUtils.showLong("请输入验证码");
          return;
        }
        // The code must be exactly 6 characters, for example 5 or 7 characters are rejected with a
        // toast.
        if(mEtCheckCode.getText().length()!=6){
          ToastUtils.showLong("请输入正确的验证码");
          return;
        }

        if(!isAllowChoose){
          // With the box unchecked, login waits for the dialog's confirm. The fields are read
          // again at confirm time, so edits made while the dialog is open are what get sent.
          DialogUtilsKt.showLoginTipsDialog(this, new DialogCallBackImpl() {
            @Override
            public void confirm() {
              ThirdLoginWidgetUtil.phoneLogin(ThirdLoginActivity.this, UserInfoManager.getLongitudeStr(), UserInfoManager.getLatitudeStr(),mEtPhone.getText().toString(),mEtCheckCode.getText().toString());
            }
          });
          // This return keeps the direct login below from also running on the unchecked path.
          return;
        }

        ThirdLoginWidgetUtil.phoneLogin(this, UserInfoManager.getLongitudeStr(), UserInfoManager.getLatitudeStr(),mEtPhone.getText().toString(),mEtCheckCode.getText().toString());
        break;

      case R.id.tv_user_protocol:
        //加载用户协议网页
        ActivityUtil.startUserWebViewActivity("用户协议", HttpConfig.UserAgreementUrl);
        break;

      case R.id.tv_user_policy:
        //加载隐私协议网页
        ActivityUtil.startUserWebViewActivity("隐私协议", HttpConfig.PrivacyAgreementUrl);
        break;
    }
  }
}
