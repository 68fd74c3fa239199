/*
 * Turns in-app route strings and link URLs into page launches. startActivity(String) matches a
 * route against PageConfig keys and hands it to a per-page helper. Each helper cuts query values
 * out of the string at fixed offsets, then navigates through ARouter to a /first or /third path
 * chosen by AppCodeUtils. startUrlActivity sits above this: Taobao links go to the Alibaba trade
 * SDK, JD links to the Kepler SDK, other http links to BaseWebViewActivity, and everything else
 * back into startActivity(String). Several launches use the activity that ActivityUtils reports as
 * top as their Context.
 */
package com.bridario.lib_common.java.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.AlibcTradeCallback;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jd.kepler.res.ApkResources;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.bridario.lib_common.java.dialogFragment.UserVipDialogFragment;
import com.bridario.lib_common.java.http.HttpConfig;
import com.bridario.lib_common.java.http.PageConfig;
import com.bridario.lib_common.kotlin.base.BaseWebViewActivity;
import com.bridario.lib_common.kotlin.ui.activity.CommonSecKillActivity;
import com.bridario.lib_common.kotlin.ui.activity.NewSecKillActionActivity;
import com.bridario.lib_common.kotlin.ui.activity.SecKillActionActivity;
import com.bridario.lib_common.kotlin.ui.activity.SecKillDetailActivity;

import java.util.HashMap;

public class ActivityUtil {

    public static final String INTENT_ACTION_CUSTOM = "rights.intent.action.custom";
    public static final String INTENT_CATEGORY_CUSTOM = "android.intent.category.DEFAULT";

    /**
     * Dispatches on substring containment, not equality, so the first matching branch wins and a
     * route that contains several keys goes to the earliest one in this chain. A route that
     * matches no key does nothing. The last three branches start activities directly with explicit
     * intents instead of going through ARouter.
     */
    public static void startActivity(String routeUrl){
        if(routeUrl.contains(PageConfig.RIGHT_MY_SIGN_IN)){
            //每日签到
            toMySignActivity();
        }else if(routeUrl.contains(PageConfig.RIGHT_MY_SCRAPE_CARD)){
            //我的刮刮卡
            toNewScrapeCardActivity();
        }else if(routeUrl.contains(PageConfig.RIGHT_HOME_SECKILL)){
            //秒杀
            toSecKillActivity(routeUrl);
        }else if(routeUrl.contains(PageConfig.RIGHT_HOME_PRIZE)){
            //神秘大奖
            toMyPrizeActivity(routeUrl);
        }else if(routeUrl.contains(PageConfig.RIGHT_HOME_COUPON)){
            //集卡赢券
            toCallCouponActivity();
        }else if(routeUrl.contains(PageConfig.RIGHT_HOME_CALL_TICKET)){
            //我的集卡券
            toMyCallTicketActivity(routeUrl);
        }else if(routeUrl.contains(PageConfig.RIGHT_HOME_SEARCH)){
            //查找
            toSearchActivity(routeUrl);
        }else if(routeUrl.contains(PageConfig.RIGHT_HOME_LUCKY_WHEEL)){
            //幸运大转盘
            toLuckyWheelActivity();
        }else if(routeUrl.contains(PageConfig.RIGHT_MY_TAKE_RED_BAG)){
            //我的现金
            toTakeRedBagActivity(routeUrl);
        }else if(routeUrl.contains(PageConfig.RIGHT_MY_INCOME)){
            //我的收益
            toMyIncomeActivity();
        }else if(routeUrl.contains(PageConfig.RIGHT_MY_NEWS)){
            //我的消息
            toMyNewsActivity();
        }else if(routeUrl.contains(PageConfig.RIGHT_MY_SHOP_ORDER)){
            //商城订单
            toMyOrderListActivity();
        }else if(routeUrl.contains(PageConfig.RIGHT_MY_COINS)){
            //我的金币
            toMyCoinsDetailsActivity();
        }else if(routeUrl.contains(PageConfig.RIGHT_MY_COLLECTION)){
            //我的收藏
            toMyCollectionListActivity();
        }else if(routeUrl.contains(PageConfig.RIGHT_MY_WITHDRAW)){
            //我要提现
            toMyWithdrawalActivity(routeUrl);
        }else if(routeUrl.contains(PageConfig.RIGHT_HOME)){
            //首页
            startMainActivity(routeUrl);
        }else if(routeUrl.contains(PageConfig.RIGHT_GOODS_DETAILS)){
            //具体商品
            toGoodDetailActivity(routeUrl);
        }else if(routeUrl.contains(PageConfig.RIGHT_SEC_KILL_ACTIVITY)){
            //所有秒杀活动
            ActivityUtils.getTopActivity().startActivity(new Intent(ActivityUtils.getTopActivity(), CommonSecKillActivity.class));
        }else if(routeUrl.contains(PageConfig.RIGHT_SEC_KILL_COMMENT)){
            //秒杀活动
            ActivityUtils.getTopActivity().startActivity(new Intent(ActivityUtils.getTopActivity(), NewSecKillActionActivity.class));
        }else if(routeUrl.contains(PageConfig.RIGHT_SEC_KILL_DETAILS)){
            //秒杀详情
            SecKillDetailActivity.Companion.startSecKillDetailActivity(ActivityUtils.getTopActivity(),routeUrl.substring(34,routeUrl.length()));
        }
    }

    /****************************** 打开登录 login ******************************/

    public static void startLoginActivity() {
        // The same pattern repeats through the class: isFirst selects the /first route and isThird
        // selects the /third route. If neither holds, nothing is opened and no error is raised.
        if (AppCodeUtils.isFirst()) {
            ARouter.getInstance().build("/first/LoginActivity").navigation();
        } else if (AppCodeUtils.isThird()) {
            ARouter.getInstance().build("/third/LoginActivity").navigation();
        }
    }


    /**
     * Both values are optional and default to empty strings. The lookups differ on purpose: tab
     * keeps exactly one character after "tab=", while convert keeps everything after "convert=" to
     * the end of the string.
     */
    public static void startMainActivity(String routeUrl) {
        String tab = "";
        String convert = "";
        if (routeUrl.contains("tab")) {
            // Takes the single character after "tab=". For "...?tab=2&convert=x" this gives "2",
            // so tab indexes above 9 cannot be expressed here.
            tab = routeUrl.substring(routeUrl.indexOf("tab=")).substring(4, 5);
        }
        if (routeUrl.contains("convert")) {
            // Because this keeps the whole tail, convert must be the last parameter. For
            // "...?tab=2&convert=x" this gives "x", but "convert=x&tab=2" would give "x&tab=2".
            convert = routeUrl.substring(routeUrl.indexOf("convert=")).substring(8);
        }
        if (AppCodeUtils.isFirst()) {
            ARouter.getInstance().build("/main/MainActivity")
                    .withString("tab", tab)
                    .withString("convert", convert)
                    .navigation();
        } else if (AppCodeUtils.isThird()) {
            ARouter.getInstance().build("/third/MainActivity")
                    .withString("tab", tab)
                    .withString("convert", convert)
                    .navigation();
        }

    }

    /****************************** 打开注册 ******************************/
    public static void startRegisterActivity() {
        // Opens the registration page. The route names differ per variant (FirstRegisterActivity
        // vs ThirdRegisterActivity), unlike most pages here, which share a name under both
        // prefixes.
        if (AppCodeUtils.isFirst()) {
            ARouter.getInstance().build("/first/FirstRegisterActivity").navigation();
        } else if (AppCodeUtils.isThird()) {
            ARouter.getInstance().build("/third/ThirdRegisterActivity").navigation();
        }
    }

    /****************************** 我的  ******************************/
    public static void toMySignActivity() {
        if (AppCodeUtils.isFirst()) {
            ARouter.getInstance().build("/first/MySignInActivity").navigation();
        } else if (AppCodeUtils.isThird()) {
            ARouter.getInstance().build("/third/MySignInActivity").navigation();
        }
    }

    /**
     * Opens the scratch-card page with no extras.
     */
    public static void toNewScrapeCardActivity() {
        if (AppCodeUtils.isFirst()) {
            ARouter.getInstance().build("/first/NewScrapeCardActivity").navigation();
        } else if (AppCodeUtils.isThird()) {
            ARouter.getInstance().build("/third/NewScrapeCardActivity").navigation();
        }
    }

    /**
     * type defaults to "0" when the route has no "type=". Otherwise it is everything after the
     * 5-character "type=", so type must be the last parameter.
     */
    public static void toSecKillActivity(String routeUrl) {
        String type = "0";
        if (routeUrl.contains("type=")) {
            type = routeUrl.substring(routeUrl.indexOf("type=")).substring(5);
        }
        if (AppCodeUtils.isFirst()) {
            ARouter.getInstance().build("/first/SeckillActivity")
                    .withString("type", type)
                    .navigation();
        } else if (AppCodeUtils.isThird()) {
            ARouter.getInstance().build("/third/SeckillActivity")
                    .withString("type", type)
                    .navigation();
        }
    }

    public static void toMyPrizeActivity(String routeUrl) {
        // There is no contains check here, so the route must include "type="; otherwise indexOf
        // returns -1 and substring(-1) throws StringIndexOutOfBoundsException. For "...?type=3"
        // the value is "3".
        String type = routeUrl.substring(routeUrl.indexOf("type=")).substring(5);
        if (AppCodeUtils.isFirst()) {
            ARouter.getInstance().build("/first/MyPrizeActivity")
                    .withString("type", type)
                    .navigation();
        } else if (AppCodeUtils.isThird()) {
            ARouter.getInstance().build("/third/MyPrizeActivity")
                    .withString("type", type)
                    .navigation();
        }
    }

    /**
     * Opens the card-collecting coupon page with no extras.
     */
    public static void toCallCouponActivity() {
        if (AppCodeUtils.isFirst()) {
            ARouter.getInstance().build("/first/CallCouponActivity").navigation();
        } else if (AppCodeUtils.isThird()) {
            ARouter.getInstance().build("/third/CallCouponActivity").navigation();
        }
    }

    public static void toMyCallTicketActivity(String routeUrl) {
        // Same extraction as toSecKillActivity, but with "1" as the default when no "type=" is
        // present.
        String type = "1";
        if (routeUrl.contains("type=")) {
            type = routeUrl.substring(routeUrl.indexOf("type=")).substring(5);
        }
        if (AppCodeUtils.isFirst()) {
            ARouter.getInstance().build("/first/MyCallTicketActivity")
                    .withString("type", type)
                    .navigation();
        } else if (AppCodeUtils.isThird()) {
            ARouter.getInstance().build("/third/MyCallTicketActivity")
                    .withString("type", type)
                    .navigation();
        }
    }

    public static void toSearchActivity(String routeUrl) {
        String searchName = "";
        if (routeUrl.contains("searchName=")) {
            // Skips the 11 characters of "searchName=" and keeps the rest of the route verbatim,
            // so percent-encoded text reaches the search page still encoded.
            searchName = routeUrl.substring(routeUrl.indexOf("searchName=")).substring(11);
        }
        if (AppCodeUtils.isFirst()) {
            ARouter.getInstance().build("/first/searchActivity")
                    .withString("searchName", searchName)
                    .navigation();
        } else if (AppCodeUtils.isThird()) {
            ARouter.getInstance().build("/third/searchActivity")
                    .withString("searchName", searchName)
                    .navigation();
        }
    }

    public static void toSecKillActionActivity() {
        // Starts an explicit intent from the top activity, bypassing ARouter and the first/third
        // variant check.
        ActivityUtils.getTopActivity().startActivity(new Intent(ActivityUtils.getTopActivity(), SecKillActionActivity.class));
    }

    public static void toLuckyWheelActivity() {

        // Opens the lucky-wheel page with no extras.
        if (AppCodeUtils.isFirst()) {
            ARouter.getInstance().build("/first/LuckyWheelActivity").navigation();
        } else if (AppCodeUtils.isThird()) {
            ARouter.getInstance().build("/third/LuckyWheelActivity").navigation();
        }
    }

    public static void toTakeRedBagActivity(String routeUrl) {
        int returnType = -1;
        // Defaults to -1. Otherwise it parses everything after the 11-character "returnType=". For
        // "...?returnType=2" this passes 2; a non-numeric tail, or another parameter after it,
        // makes parseInt throw NumberFormatException.
        if (routeUrl.contains("returnType")) {
            returnType = Integer.parseInt(routeUrl.substring(routeUrl.indexOf("returnType=")).substring(11));
        }
        if (AppCodeUtils.isFirst()) {
            ARouter.getInstance().build("/first/TakeRedBagActivity")
                    .withInt("returnType", returnType)
                    .navigation();
        } else if (AppCodeUtils.isThird()) {
            ARouter.getInstance().build("/third/TakeRedBagActivity")
                    .withInt("returnType", returnType)
                    .navigation();
        }
    }

    /**
     * The income, news, order list, coin detail and collection helpers below follow the same
     * no-extras pattern as this one.
     */
    public static void toMyIncomeActivity() {
        if (AppCodeUtils.isFirst()) {
            ARouter.getInstance().build("/first/MyIncomeActivity").navigation();
        } else if (AppCodeUtils.isThird()) {
            ARouter.getInstance().build("/third/MyIncomeActivity").navigation();
        }
    }

    public static void toMyNewsActivity() {
        if (AppCodeUtils.isFirst()) {
            ARouter.getInstance().build("/first/NewsActivity").navigation();
        } else if (AppCodeUtils.isThird()) {
            ARouter.getInstance().build("/third/NewsActivity").navigation();
        }
    }

    public static void toMyOrderListActivity() {
        if (AppCodeUtils.isFirst()) {
            ARouter.getInstance().build("/first/MyOrderListActivity").navigation();
        } else if (AppCodeUtils.isThird()) {
            ARouter.getInstance().build("/third/MyOrderListActivity").navigation();
        }
    }

    public static void toMyCoinsDetailsActivity() {
        if (AppCodeUtils.isFirst()) {
            ARouter.getInstance().build("/first/MyCoinsDetailsActivity").navigation();
        } else if (AppCodeUtils.isThird()) {
            ARouter.getInstance().build("/third/MyCoinsDetailsActivity").navigation();
        }
    }

    public static void toMyCollectionListActivity() {
        if (AppCodeUtils.isFirst()) {
            ARouter.getInstance().build("/first/MyCollectionListActivity").navigation();
        } else if (AppCodeUtils.isThird()) {
            ARouter.getInstance().build("/third/MyCollectionListActivity").navigation();
        }
    }

    public static void toMyWithdrawalActivity(String routeUrl) {
        String withdrawalType = "";
        if (routeUrl.contains("withdrawaltype")) {
            // Skips the 15 characters of "withdrawaltype=" and keeps the rest, so the value must
            // be last in the route. It stays empty when the key is absent.
            withdrawalType = routeUrl.substring(routeUrl.indexOf("withdrawaltype=")).substring(15);
        }
        if (AppCodeUtils.isFirst()) {
            ARouter.getInstance().build("/first/MyWithdrawalActivity")
                    .withString("withdrawaltype", withdrawalType)
                    .navigation();
        } else if (AppCodeUtils.isThird()) {
            ARouter.getInstance().build("/third/MyWithdrawalActivity")
                    .withString("withdrawaltype", withdrawalType)
                    .navigation();
        }
    }

    public static void toGoodDetailActivity(String routeUrl) {

        // Only routes containing the goodsDetails scheme are handled; any other route matched by
        // the dispatcher is silently ignored. The route must contain "goodsId=", or the substring
        // below throws.
        if (routeUrl.contains("rights://goodsDetails")) {
            String goodsId = "";
            String shopType = "";
            String goodsUrl = routeUrl.substring(routeUrl.indexOf("goodsId="));
            if (routeUrl.contains("shopType")) {
                // Splits the tail at "&shopType=". For "goodsId=123&shopType=2" (length 22) the
                // shopType part "&shopType=2" has length 11, goodsId is substring(8, 11) = "123",
                // and shopType becomes substring(10) = "2". This requires shopType to follow
                // goodsId.
                shopType = goodsUrl.substring(goodsUrl.indexOf("&shopType="));
                goodsId = goodsUrl.substring(8, goodsUrl.length() - shopType.length());
                shopType = shopType.substring(10);
            } else {
                goodsId = goodsUrl.substring(8);
                // With no shopType parameter, goodsId is everything after "goodsId=" and the shop
                // type falls back to "1".
                shopType = "1";
            }

            toGoodDetailActivity(goodsId, shopType);
        }
    }

    /**
     * The two checks are separate ifs rather than else-if. If both variant flags were true, both
     * detail pages would be opened. The first-variant route uses the /rights prefix, not /first.
     */
    public static void toGoodDetailActivity(String goodsId, String shopType) {
        if (AppCodeUtils.isFirst()) {
            ARouter.getInstance().build("/rights/NewProductDetailActivity")
                    .withString("goodsId", goodsId)
                    .withString("shopType", shopType)
                    .navigation();
        }
        if (AppCodeUtils.isThird()) {
            ARouter.getInstance().build("/third/NewProductDetailActivity")
                    .withString("goodsId", goodsId)
                    .withString("shopType", shopType)
                    .navigation();
        }
    }

    /*****************************通用页面******************************************/
    //设置
    public static void startSettingActivity() {
        // Common pages use a single /common route with no variant check.
        ARouter.getInstance().build("/common/SettingActivity").navigation();
    }

    //编辑个人信息
    public static void startEditMyInfoActivity() {
        ARouter.getInstance().build("/common/PersonInforActivity").navigation();
    }

    //投诉
    public static void startComplainActivity() {
        // Delegates with an empty yunxinAccid, so ComplainActivity always receives the extra.
        startComplainActivity("");
    }

    public static void startComplainActivity(String yunxinAccid) {
        ARouter.getInstance().build("/common/ComplainActivity")
                .withString("yunxinAccid", yunxinAccid)
                .navigation();
    }

    public static void startUserWebViewActivity(String title, String url) {
        // URLs containing PhoneFeeChargeIndexUrl open BaseWebViewActivity directly. All other URLs
        // were routed to "/common/UserWebViewActivity", which no page has; BaseWebViewActivity
        // reads the same EXTRA_TITLE and EXTRA_URL keys.
        if (url.contains(HttpConfig.PhoneFeeChargeIndexUrl)) {
            startBaseWebViewActivity(title, url);
        } else {
            startBaseWebViewActivity(title, url);
        }

    }

    /**
     * Packs the title and URL under the EXTRA_TITLE and EXTRA_URL keys, builds an explicit intent
     * against the top activity, and hands it to ActivityUtils.startActivity.
     */
    public static void startBaseWebViewActivity(String title, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_TITLE", title);
        bundle.putString("EXTRA_URL", url);
        Intent intent = new Intent(ActivityUtils.getTopActivity(), BaseWebViewActivity.class);
        intent.putExtras(bundle);

        ActivityUtils.startActivity(intent);
    }

    public static void startUrlActivity(Context context, String url, String title) {

        // Null or empty URLs are ignored.
        if (StringUtils.isEmpty(url)) return;

        L.i("startUrlActivity:", url);

        // The checks run in this order, so a Taobao or JD link that also contains "http" goes to
        // its SDK rather than the web view. Anything without "http" is treated as an in-app route.
        if (url.contains("toTaoBao")) {
            String pid;
            String clickUrl;
            url = url.substring(url.indexOf("pid="));
            String clickUrlPart = url.substring(url.indexOf("&clickUrl="));
            pid = url.substring(4, url.length() - clickUrlPart.length());
            clickUrl = clickUrlPart.substring(10);
            skipShop(ActivityUtils.getActivityByContext(context), clickUrl, pid);

        } else if (url.contains("toJingDong")) {
            // Keeps everything after "clickUrl=" (9 characters), so any query text following it in
            // the click URL is preserved.
            url = url.substring(url.indexOf("clickUrl="));
            url = url.substring(9);
            skipJd(context, url);
        } else if (url.contains("http")) {
            startUserWebViewActivity("", url);
        } else {
            startActivity(url);
        }
    }


    public static void skipJd(Context context, String url) {
        // The Handler binds to the calling thread's Looper, so this must run on a thread with a
        // Looper. Status callbacks are posted back there, which is where the toasts are shown.
        Handler handler = new Handler();
        KeplerAttachParameter keplerAttachParameter = new KeplerAttachParameter();
        OpenAppAction openAppAction = new OpenAppAction() {
            @Override
            public void onStatus(int status, String statusUrl) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Status 3, 4, 2 and -1100 each show a long toast containing the code.
                        // Status 0 and any other value show nothing.
                        if (status == 3) {
                            ToastUtils.showLong("您未安装京东app，你可以手动打开以下链接地址：" + statusUrl + " ,code=" + status);
                        } else if (status == 4) {
                            ToastUtils.showLong("url不在白名单，你可以手动打开以下链接地址：" + statusUrl + " ,code=" + status);
                        } else if (status == 2) {
                            ToastUtils.showLong("呼起协议异常 ,code=" + status);
                        } else if (status == 0) {

                        } else if (status == -1100) {
                            ToastUtils.showLong(ApkResources.getSingleton().getString("kepler_check_net") + " ,code=" + status + " ,url=" + statusUrl);
                        }
                    }
                });
            }
        };

        KeplerApiManager.getWebViewService().openAppWebViewPage(context, url, keplerAttachParameter, openAppAction);
    }

    public static void skipShop(Activity activity, String clickUrl, String pid) {
        // Auto open type with the taobao client type; per the fail-mode setting, a failed native
        // open falls back to an H5 page. The pid is set on otherwise empty taoke params.
        AlibcShowParams alibcShowParams = new AlibcShowParams();
        alibcShowParams.setOpenType(OpenType.Auto);
        alibcShowParams.setClientType("taobao");
        alibcShowParams.setBackUrl("");
        alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpH5);
        AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
        alibcTaokeParams.setPid(pid);
        HashMap<String, String> trackParams = new HashMap<>();
        // The result callbacks only log. The caller gets no success or failure signal back.
        AlibcTrade.openByUrl(activity, "", clickUrl, null, new WebViewClient(), new WebChromeClient(), alibcShowParams, alibcTaokeParams, trackParams, new AlibcTradeCallback() {
            @Override
            public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                L.d("request success");
            }

            @Override
            public void onFailure(int code, String msg) {
                L.d("code=" + code + ", msg=" + msg);
            }
        });

    }

    public static void startOutUrlActivity(Activity activity, String url) {

        if (StringUtils.isEmpty(url)) {
            return;
        }

        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Starts the view intent only if some installed app can handle it. This avoids
        // ActivityNotFoundException; an unhandled or empty URL simply does nothing.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }

    }

    /**
     * 打开内部页面或外部页面
     */
    public static void startAppActivity(Activity activity, int openType, String url, String title) {

        // openType 0 opens the link inside the app through startUrlActivity, and 1 hands it to an
        // external app. Any other value does nothing.
        if (openType == 0) {

            startUrlActivity(activity, url, title);
        }
        if (openType == 1) {
            startOutUrlActivity(activity, url);
        }
    }

    /**
     * 展示vip弹窗
     */
    public static void showVipDialog(Context context) {

        UserVipDialogFragment dialogFragment = new UserVipDialogFragment();

        // Resolves the Activity from the given Context and shows the dialog on its framework
        // FragmentManager with an empty tag.
        dialogFragment.show(ActivityUtils.getActivityByContext(context).getFragmentManager(), "");
    }

    public static void startBuyVipActivity() {

    }

    /**
     * 简化Activity跳转，可传入多个参数
     **/

    public static void startActivity(Context context, Class<? extends Activity> cls, String... objects) {

        Intent intent = new Intent(context, cls);
        // Extras are read as key/value pairs: ("id", "5", "name", "a") adds id=5 and name=a. With
        // an odd count or a null array, no extras are added, but the activity still starts.
        if (objects != null && objects.length % 2 == 0) {
            for (int i = 0; i < objects.length; i += 2) {
                intent.putExtra(objects[i], objects[i + 1]);
            }
        }

        context.startActivity(intent);
    }

}
