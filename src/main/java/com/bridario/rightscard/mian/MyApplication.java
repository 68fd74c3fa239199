/*
 * Sets up the process when it starts. onCreate stores the instance in a static field and
 * configures the load-more view, networking, dialogs and a global title bar style. It then records
 * the app code and channel in UserInfoManager, starts ARouter, and finally installs a crash
 * handler that relaunches the app. getMetaValue is a separate static helper that reads a string
 * from the manifest's application meta-data.
 */
package com.bridario.rightscard.mian;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.module.LoadMoreModuleConfig;
import com.hjq.bar.TitleBar;
import com.kongzue.dialogx.DialogX;
import com.hjq.bar.style.TitleBarLightStyle;
import com.bridario.lib_common.java.UserInfoManager;
import com.bridario.lib_common.java.http.NetWorkManager;
import com.bridario.lib_common.java.view.CustomLoadMoreView;
import com.bridario.rightscard.R;

import dagger.hilt.android.HiltAndroidApp;

// 应用入口
@HiltAndroidApp
public class MyApplication extends Hilt_MyApplication{

    public static final String appId = "YOUR_APP_ID";     // 应用的id
    public static final String appKey = "YOUR_APP_KEY"; // 应用的密钥
    public static MyApplication myApplication;  // 全局静态的 MyApplication

    @Override
    public void onCreate() {

        super.onCreate();
        // Assigned before init() so anything started there that reaches for the static instance
        // already finds it set.
        myApplication = this; // 初始化全局静态的 MyApplication
        init();   // 初始化一下工具包 及其它框架
        initAppData();  // 初始化一下应用信息
        // 穿山甲 联盟 分配id
        UserInfoManager.setGroMoreUserId("YOUR_GROMORE_USER_ID");
        // 穿山甲 默认是否为应用宝
        UserInfoManager.setIsYingyongbao(false);

        // ARouter's log and debug switches only take effect if they are set before ARouter.init,
        // so this block must stay above the init call.
        if (AppUtils.isAppDebug()) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(this);// 路由
        // Installed last, so an exception thrown in any earlier step of onCreate is not routed to
        // restartApp.
        Thread.setDefaultUncaughtExceptionHandler(restartHandler);  // 统⼀、全局捕捉 应⽤的异常、错误、崩溃
    }

    /**
     * 初始化工程工具箱 和 基础框架
     */
    private void init() {
        // 初始化一下 加载更多的菊花
        LoadMoreModuleConfig.setDefLoadMoreView(new CustomLoadMoreView());

        // 添加 对网络框架 配置应用
        NetWorkManager.getInstance().init();

        // DialogX finds the screen its dialogs show on through this
        DialogX.init(this);

        // 添加全局样式整个App 全局样式
        TitleBar.initStyle(new TitleBarLightStyle(this) {

            @Override
            public Drawable getBackground() {
                // 标题栏背景
                return new ColorDrawable(getColor(R.color.white));
            }

            @Override
            public Drawable getBackIcon() {
                return getDrawable(R.drawable.ic_back_black);
            }

            @Override
            public int getTitleColor() {
                return getColor(R.color.mainTextColor);
            }

            @Override
            public float getTitleSize() {
                // sp2px converts 18 scaled pixels into raw pixels for the current screen density
                // and font scale.
                return sp2px(18);
            }
        });

    }

    /*
    *  初始化应用信息
    * */
    private void initAppData() {
        // Both setters receive fixed strings; the catch branch runs only if UserInfoManager
        // throws, and it then stores the fallback values instead.
        try {
            UserInfoManager.setAppCode("60010");
            UserInfoManager.setAppChannel("yingyongbao");
        }catch (Exception e) {
            UserInfoManager.setAppCode("default");
            UserInfoManager.setAppChannel("channel");
        }
    }

    /* 统⼀、全局捕捉 应⽤的异常、错误、崩溃 */
    private Thread.UncaughtExceptionHandler restartHandler = new Thread.UncaughtExceptionHandler() {
        @Override
        public void uncaughtException(Thread thread, Throwable ex) {
            // The Throwable is neither logged nor passed on, so every uncaught error on any thread
            // ends in a relaunch.
            restartApp();  //发现异常后，重新启动应⽤
        }
    };
    /** 重新启动应⽤ */
    public void restartApp() {
        // The relaunch is requested first, then the current process is killed so its state does
        // not carry over; in the reverse order the process would end before the relaunch is ever
        // requested.
        AppUtils.relaunchApp();  //应⽤内部重启⽅法
        android.os.Process.killProcess(android.os.Process.myPid());//结束当前进程
    }

    /*
     * 获取 AndroidMainFest.xml 配置信息
     * */
    public static String getMetaValue(Context context, String metaKey) {
        // context 或 Key 为 null 时直接返回 null。
        if (context == null || metaKey == null) {
            return null;
        }
        Bundle metaData = null;
        String apiKey = null;
        try {
            // Returns null in each failure case: an unknown package name (the exception is
            // caught), no meta-data bundle, or no string under metaKey; for example, a key absent
            // from the manifest yields null.
            ApplicationInfo ai = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (null != ai) {
                metaData = ai.metaData;
            }
            if (null != metaData) {
                apiKey = metaData.getString(metaKey);
            }
        } catch (PackageManager.NameNotFoundException e) {

        }
        return apiKey;
    }

}
