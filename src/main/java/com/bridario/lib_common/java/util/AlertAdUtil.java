/*
 * Fetches popup settings for a screen scene and shows the popup the server picks. A request
 * carrying the scene and the click count goes through NetWorkManager, and AutoDispose disposes it
 * at the activity's ON_DESTROY. On success, a per-tab counter in HttpConfig is bumped, and popType
 * chooses between an image dialog, a GroMore full-screen interstitial and a coin reward dialog.
 * onRefresh re-issues the same request with the same arguments.
 */
package com.bridario.lib_common.java.util;

import android.app.Activity;
import android.os.Bundle;

import androidx.collection.ArrayMap;
import androidx.lifecycle.Lifecycle;

import com.bridario.lib_common.java.base.BaseActivity;
import com.bridario.lib_common.java.bean.AlertViewInfo;
import com.bridario.lib_common.java.dialogFragment.HomeDialogFragment;
import com.bridario.lib_common.java.dialogFragment.SignAndBannerAdDialogFragment;
import com.bridario.lib_common.java.gromore.GroMoreFullInterstitialUtils;
import com.bridario.lib_common.java.http.HttpConfig;
import com.bridario.lib_common.java.http.HttpUtil;
import com.bridario.lib_common.java.http.NetWorkManager;
import com.bridario.lib_common.java.http.observer.HttpObserver;
import com.bridario.lib_common.java.http.schedulers.SchedulerProvider;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.Map;

public class AlertAdUtil {

    public static void showAlertAdWithActivity(BaseActivity activity,String scene,int clickNumAfterOpen){

        getPopupData(activity,scene,clickNumAfterOpen);
    }

    private static void getPopupData(BaseActivity activity,String scene,int clickNumAfterOpen){

        Map<String, String> map = new ArrayMap<>();

        map.put("scene", scene);
        // Sent as a string field because the request map holds only strings.
        map.put("clickNumAfterOpen", clickNumAfterOpen+"");

        NetWorkManager.getRequest().getPopupData(HttpUtil.getRequestBody(map))
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider
                        .from(activity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new HttpObserver<AlertViewInfo>(activity){

                    @Override
                    protected void onSuccess(AlertViewInfo alertViewInfo) {

                        // Counts each successful response per tab, whether or not a popup is
                        // shown. Scenes outside these five increment nothing.
                        switch (scene){
                            case "myTab":
                                HttpConfig.MY_TAB_NUM++;
                                break;
                            case "recTab":
                                HttpConfig.REC_TAB_NUM++;
                                break;
                            case "taskTab":
                                HttpConfig.TASK_TAB_NUM++;
                                break;
                            case "rightsTab":
                                HttpConfig.RIGHTS_TAB_NUM++;
                                break;
                            case "mallTab":
                                HttpConfig.MALL_TAB_NUM++;
                                break;
                        }
                        // Nothing is shown when the popup is absent or its show flag is false.
                        if (alertViewInfo.getPopup()!=null&&alertViewInfo.getPopup().isShow()) {
                            // popType 0 shows the image dialog, 1 starts loading a GroMore
                            // interstitial, and 2 shows the coin dialog. Other values show
                            // nothing.
                            switch (alertViewInfo.getPopup().popType){
                                //广告弹窗
                                case 0:
                                    showAlertImg(activity, alertViewInfo);
                                    break;
                                //全屏插屏广告
                                case 1:
                                    GroMoreFullInterstitialUtils.getInstance().initFullInterstitial(activity);
                                    break;
                                //金币弹窗
                                case 2:
                                    showAccountDialog(alertViewInfo.getPopup().coinNum,activity);
                                    break;
                            }
                        }

                    }

                    @Override
                    protected void onRefresh() {
                        // Repeats the request with the original scene and click count. When this
                        // runs is decided inside HttpObserver.
                        getPopupData(activity,scene,clickNumAfterOpen);
                    }


                });
    }

    public static void showAlertImg(BaseActivity activity, AlertViewInfo alertViewInfo) {

        // Passes the image, link, title and openType to HomeDialogFragment as arguments. The
        // dialog is shown on the framework FragmentManager with an empty tag.
        HomeDialogFragment dialogFragment = new HomeDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("picUrl", alertViewInfo.getPopup().getPicUrl());
        bundle.putString("linkUrl", alertViewInfo.getPopup().getLinkUrl());
        bundle.putString("title", alertViewInfo.getPopup().getTitle());
        bundle.putInt("openType", alertViewInfo.getPopup().getOpenType());

        dialogFragment.setArguments(bundle);
        dialogFragment.show(activity.getFragmentManager(), "");

    }

    public static void showAccountDialog(int coinNum,Activity activity) {
        // 创建dialog
        SignAndBannerAdDialogFragment dialogFragment = new SignAndBannerAdDialogFragment();

        //布置数据
        Bundle bundle = new Bundle();
        bundle.putString("title", "随机金币已经准备好");
        // With coinNum 5 this gives "+5金币" as the display text and "5" as rewardCoins. The fixed
        // type 2 is handed to SignAndBannerAdDialogFragment with the other arguments.
        bundle.putString("coins", "+" + coinNum + "金币");
        bundle.putString("content", "点击领取");
        bundle.putString("rewardCoins", coinNum + "");
        bundle.putInt("type", 2);
        dialogFragment.setArguments(bundle);

        dialogFragment.show(activity.getFragmentManager(), "");
    }
}
