/*
 * Shows one flash-sale product: it loads the product detail through CommonSecKillViewModel, draws
 * the screen for status values 1 to 4, runs a start countdown for status 1 and decides what the
 * main button does. setDefaultData reads the productId extra, which loadNetData and onRestart then
 * send to the view model, and it builds MyHandler before any Alipay payment can post to it. When
 * the view model emits an AliPayBean or WXPayBean, the matching SDK is launched on a background
 * thread. An Alipay result comes back through MyHandler to viewModel.sendAliPayInfo.
 */
package com.bridario.lib_common.kotlin.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.bridario.lib_common.R
import com.bridario.lib_common.java.UserInfoManager
import com.bridario.lib_common.java.ali.PayResult
import com.bridario.lib_common.java.bean.AliPayBean
import com.bridario.lib_common.java.bean.WXPayBean
import com.bridario.lib_common.java.util.L
import com.bridario.lib_common.java.util.MyLoader
import com.bridario.lib_common.kotlin.bean.SecKillProductDetailBean
import com.bridario.lib_common.kotlin.bean.WaitingPayPrizeBean
import com.bridario.lib_common.kotlin.support.getDownTimer
import com.bridario.lib_common.kotlin.support.secondChange
import com.bridario.lib_common.kotlin.support.setFlagPaint
import com.bridario.lib_common.kotlin.support.toastMSG
import com.bridario.lib_common.kotlin.support.showPaySuccess
import com.bridario.lib_common.kotlin.support.showRulesDialog
import com.bridario.lib_common.kotlin.support.showSecKillFailDialog
import com.bridario.lib_common.kotlin.ui.viewModel.CommonSecKillViewModel
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.youth.banner.Banner
import com.youth.banner.BannerConfig
import com.youth.banner.Transformer

import dagger.hilt.android.AndroidEntryPoint

import java.lang.ref.WeakReference

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SecKillDetailActivity : Hilt_SecKillDetailActivity() {
    companion object {
        /**
         * Callers must pass a productId, because setDefaultData reads the extra with !! and throws
         * if it is missing.
         */
        fun startSecKillDetailActivity(activity: Activity, productId: String) {
            val intent = Intent(activity, SecKillDetailActivity::class.java)
            intent.putExtra("productId", productId)
            activity.startActivity(intent)
        }

        /**
         * Receives the Alipay result posted from the payment thread on the looper of the thread
         * that built it. It holds the activity only weakly, so a message still pending after the
         * activity is gone is dropped instead of keeping the activity alive.
         */
        class MyHandler(detailActivity: SecKillDetailActivity) : Handler() {
            private var weakReference = WeakReference(detailActivity)
            /**
             * super.dispatchMessage runs first, then the flag is matched against the activity's
             * private constants, which the nested class can read.
             */
            override fun dispatchMessage(msg: Message) {
                super.dispatchMessage(msg)

                val activity = weakReference.get()
                if (activity != null) {
                    when (msg.what) {
                        activity.SDK_PAY_FLAG -> {
                            // msg.obj is the Map returned by PayTask.payV2. A null obj gives a
                            // null result, which fails the status check below and takes the toast
                            // branch.
                            val result = if (msg.obj != null) {
                                PayResult(msg.obj as HashMap<String, String>)
                            } else {
                                null
                            }
                            result?.result
                            // 判断resultStatus 为9000则代表支付成功
                            if (TextUtils.equals(result?.resultStatus, "9000")) {
                                L.i("wwb_success", result.toString())
                                // The whole PayResult, turned to text by toString, is what the
                                // view model receives, not just the status field.
                                weakReference.get()?.viewModel?.sendAliPayInfo(
                                    result.toString()
                                )
                            } else {
                                ToastUtils.showLong("支付未完成,请您重新支付")

                                L.i("wwb_fail", result.toString())
                            }
                        }

                        // Nothing sends this flag here, so the branch has no effect.
                        activity.SDK_AUTH_FLAG -> {}
                        else -> {}
                    }
                }
            }
        }
    }

    private lateinit var secKillOtherAdapter: SecKillOtherProductAdapter
    /**
     * Set only when the countdown reaches zero. Combined with mStatus == 1 it lets the button
     * submit before the server reports status 2.
     */
    var timeDownEnd = false
    private var mProductId = ""
    /**
     * Kept so the banner's page label can show the photo count. It is refilled on each detail
     * load.
     */
    private var mProductBannerList = ArrayList<String>()
    /**
     * Mirrors bean.status from the last load. The click handler and the when block act only on the
     * values 1, 2, 3 and 4.
     */
    private var mStatus = 0
    /**
     * Stays empty until the first detail load, so an early tap on the rules shows an empty dialog.
     */
    private var mRules = ""

    /**
     * Kept for button taps in status 4, so the prize dialog can be reopened without a reload.
     */
    private var myPrizeBean:WaitingPayPrizeBean? = null

    private val viewModel: CommonSecKillViewModel by viewModels()
    override fun getContentResId(): Int {
        return R.layout.activity_sec_kill_detail
    }

    override fun setDefaultData() {
        findViewById<AppCompatTextView>(R.id.tv_title_base).text = "商品详情"
        findViewById<AppCompatImageView>(R.id.img_return_base).onClick(1000L) {
            finish()
        }
        mProductId = intent?.getStringExtra("productId")!!
        // Must exist before payAli runs, since the payment thread sends through myHandler?. and a
        // null handler would silently drop the result.
        myHandler = MyHandler(this)
        findViewById<AppCompatTextView>(R.id.tv_origin_price).setFlagPaint()
        findViewById<AppCompatTextView>(R.id.tv_origin_price_2).setFlagPaint()
        initBanner()
        secKillOtherAdapter = SecKillOtherProductAdapter()
        findViewById<RecyclerView>(R.id.ry_other_products).apply {
            layoutManager = LinearLayoutManager(this@SecKillDetailActivity)
            adapter = secKillOtherAdapter
        }
        // Opening another product starts a new detail screen and finishes this one, so the back
        // stack does not grow with each hop.
        secKillOtherAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                startSecKillDetailActivity(
                    this@SecKillDetailActivity,
                    secKillOtherAdapter.data[position].id.toString()
                )
                finish()
            }
        })
        // A pull-to-refresh only asks for a reload. The observer below stops the spinner when the
        // new bean arrives.
        findViewById<SmartRefreshLayout>(R.id.refresh_sec_kill_detail)
            .setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    viewModel.getSecKillProductDetail(mProductId)
                }
            })
        findViewById<AppCompatTextView>(R.id.tv_sec_kill_rules).onClick(1000L) {
            showRulesDialog(mRules, this@SecKillDetailActivity)
        }
        findViewById<QMUIRoundButton>(R.id.btn_to_sec_kill).setOnClickListener {
            // Submits when the server says status 2, or when it said 1 and the local countdown has
            // finished. Status 1 with the countdown still running falls through and nothing
            // happens.
            if ((timeDownEnd && mStatus == 1) || mStatus == 2) {
                viewModel.submitSecKill(mProductId)
            }else{
                if(mStatus == 4){
                    // In status 4 a prize status other than 1 (including null) reopens the success
                    // dialog. Status 1 asks the view model for the pay dialog, and the !! calls
                    // throw if any of those prize fields are null.
                    myPrizeBean?.apply {
                        if(status == null || status != 1){
                            showPaySuccess(
                                this@SecKillDetailActivity,
                                productCoverPic!!,
                                notice,
                                productName
                            )
                        }else{
                            viewModel.showToPayDialog(notice!!, productCoverPic!!, productPrice!!, id?.toString()!!)
                        }
                    }
                }

                if(mStatus == 3){
                    "此商品秒杀结束,请尝试其他秒杀活动".toastMSG()
                }
            }
        }
    }

    override fun setViewData() {
        with(viewModel) {
            secKillProductDetailBean.observe(this@SecKillDetailActivity,
                object : Observer<SecKillProductDetailBean> {
                    override fun onChanged(bean: SecKillProductDetailBean) {
                        // Finishes the refresh only if one is running, so ordinary loads from
                        // loadNetData or onRestart leave the layout alone.
                        if (findViewById<SmartRefreshLayout>(R.id.refresh_sec_kill_detail).isRefreshing) {
                            findViewById<SmartRefreshLayout>(R.id.refresh_sec_kill_detail).finishRefresh()
                        }
                        findViewById<AppCompatTextView>(R.id.tv_sec_kill_price).text = bean.price
                        findViewById<AppCompatTextView>(R.id.tv_sec_kill_price_2).text = bean.price
                        findViewById<AppCompatTextView>(R.id.tv_sec_kill_price_desc).text =
                            "秒杀价" + getString(R.string.tv_chinese_money)
                        findViewById<AppCompatTextView>(R.id.tv_origin_price).text =
                            getString(R.string.tv_chinese_money) + bean.originPrice
                        findViewById<AppCompatTextView>(R.id.tv_origin_price_2).text =
                            getString(R.string.tv_chinese_money) + bean.originPrice
                        findViewById<AppCompatTextView>(R.id.tv_sec_kill_product_name).text =
                            bean.name
                        // Cleared before adding so the page label never counts photos from an
                        // earlier load.
                        mProductBannerList.clear()
                        mProductBannerList.addAll(bean.photos)
                        findViewById<Banner>(R.id.banner_sec_kill).setImages(bean.photos).start()
                        secKillOtherAdapter.setList(bean.otherProducts)
                        mRules = bean.activityIntro

                        // mStatus and myPrizeBean are updated before the when block, so button
                        // taps always act on the latest load. A status outside 1 to 4 leaves the
                        // views as the previous load drew them.
                        mStatus = bean.status
                        myPrizeBean = bean.myPrize
                        when (mStatus) {
                            1 -> {
                                findViewById<View>(R.id.v_sec_kill)
                                    .setBackgroundResource(R.drawable.v_sec_kill_action_bg)
                                findViewById<AppCompatTextView>(R.id.tv_sec_kill_detail_desc).text =
                                    "限时秒杀"
                                findViewById<AppCompatTextView>(R.id.tv_sec_kill_action_end).visibility =
                                    View.GONE
                                findViewById<LinearLayout>(R.id.ll_sec_kill_down_time).visibility =
                                    View.VISIBLE
                                findViewById<QMUIRoundButton>(R.id.btn_to_sec_kill).setBackgroundColor(
                                    Color.parseColor("#E93939")
                                )
                                findViewById<QMUIRoundButton>(R.id.btn_to_sec_kill).text = "秒杀未开始"
                                findViewById<AppCompatTextView>(R.id.tv_sec_kill_time_desc).text =
                                    "距开始"
                                L.i("wwb_diff", (bean.diffSeconds / 86400).toString())
                                // 超过一天只显示天数和小时，否则开始倒计时
                                if (bean.diffSeconds / 86400 > 0) {
                                    findViewById<AppCompatTextView>(R.id.tv_sec_kill_action_end).visibility =
                                        View.VISIBLE
                                    findViewById<LinearLayout>(R.id.ll_sec_kill_down_time).visibility =
                                        View.GONE
                                    val dayHour = "${bean.diffSeconds / 86400}天" +
                                            "${bean.diffSeconds / 3600 - bean.diffSeconds / 86400 * 24}小时"
                                    findViewById<AppCompatTextView>(R.id.tv_sec_kill_action_end).text =
                                        "距开始 $dayHour"
                                    findViewById<QMUIRoundButton>(R.id.btn_to_sec_kill).text =
                                        "秒杀未开始($dayHour)"
                                } else if (bean.diffSeconds > 3) {
                                    startDownTime(bean.diffSeconds - 3)
                                } else if (bean.diffSeconds in 1..3) {
                                    startDownTime(0)
                                }
                            }
                            2 -> {
                                findViewById<View>(R.id.v_sec_kill)
                                    .setBackgroundResource(R.drawable.v_sec_kill_action_bg)
                                findViewById<AppCompatTextView>(R.id.tv_sec_kill_detail_desc).text =
                                    "限时秒杀"
                                findViewById<AppCompatTextView>(R.id.tv_sec_kill_action_end).visibility =
                                    View.GONE
                                findViewById<LinearLayout>(R.id.ll_sec_kill_down_time).visibility =
                                    View.VISIBLE
                                findViewById<QMUIRoundButton>(R.id.btn_to_sec_kill).setBackgroundColor(
                                    Color.parseColor("#2DC767")
                                )
                                findViewById<QMUIRoundButton>(R.id.btn_to_sec_kill).text = "点击秒杀"
                                findViewById<AppCompatTextView>(R.id.tv_sec_kill_time_desc).text =
                                    "开启秒杀"
                            }
                            3 -> {
                                findViewById<View>(R.id.v_sec_kill)
                                    .setBackgroundResource(R.drawable.v_sec_kill_action_end_bg)
                                findViewById<AppCompatTextView>(R.id.tv_sec_kill_detail_desc).text =
                                    "秒杀结束"
                                findViewById<LinearLayout>(R.id.ll_sec_kill_down_time).visibility =
                                    View.GONE
                                findViewById<AppCompatTextView>(R.id.tv_sec_kill_action_end).visibility =
                                    View.VISIBLE
                                findViewById<QMUIRoundButton>(R.id.btn_to_sec_kill).setBackgroundColor(
                                    Color.parseColor("#9F9F9F")
                                )
                                findViewById<QMUIRoundButton>(R.id.btn_to_sec_kill).text = "商品已抢光"

                            }
                            4->{
                                findViewById<View>(R.id.v_sec_kill)
                                    .setBackgroundResource(R.drawable.v_sec_kill_action_end_bg)
                                findViewById<AppCompatTextView>(R.id.tv_sec_kill_detail_desc).text =
                                    "秒杀结束"
                                findViewById<LinearLayout>(R.id.ll_sec_kill_down_time).visibility =
                                    View.GONE
                                findViewById<AppCompatTextView>(R.id.tv_sec_kill_action_end).visibility =
                                    View.VISIBLE
                                findViewById<QMUIRoundButton>(R.id.btn_to_sec_kill).setBackgroundColor(
                                    Color.parseColor("#9F9F9F")
                                )
                                findViewById<QMUIRoundButton>(R.id.btn_to_sec_kill).text = "秒杀成功"
                            }
                        }


                        // This runs on every detail emission, including refreshes and the reload
                        // in onRestart, so the prize or pay dialog can appear again each time
                        // while productCoverPic is set.
                        bean.myPrize?.apply {
                            if (productCoverPic != null) {
                                if(status == null || status != 1){
                                    showPaySuccess(
                                        this@SecKillDetailActivity,
                                        productCoverPic,
                                        notice,
                                        productName
                                    )
                                }else{
                                    viewModel.showToPayDialog(notice!!, productCoverPic, productPrice!!, id?.toString()!!)
                                }
                            }
                        }
                        val thisStageSuccessPhone = bean.thisStageSuccessPhone
                        // The fail dialog needs all three: a non-null value, a non-empty value and
                        // status 3.
                        if (thisStageSuccessPhone != null && thisStageSuccessPhone.isNotEmpty() && mStatus == 3) {
                            showSecKillFailDialog(
                                this@SecKillDetailActivity,
                                thisStageSuccessPhone
                            )
                        }
                    }
                })

            // Each Alipay order string emitted by the view model starts a new payment thread.
            aliPayBean.observe(this@SecKillDetailActivity, object : Observer<AliPayBean> {
                override fun onChanged(t: AliPayBean) {
                    payAli(t.payString)
                }
            })
            wxPayBean.observe(this@SecKillDetailActivity, object : Observer<WXPayBean> {
                override fun onChanged(t: WXPayBean) {
                    // The app id from the response is stored in UserInfoManager before the WeChat
                    // request is sent.
                    UserInfoManager.setWechatPayAppId(t.params.appid)
                    payWx(t.params)
                }
            })
        }

    }

    override fun loadNetData() {
        viewModel.getSecKillProductDetail(mProductId)
    }

    /**
     * Reloads when the activity comes back into view, which redraws the status, restarts the
     * countdown for status 1 and re-shows any prize dialog.
     */
    override fun onRestart() {
        super.onRestart()
        viewModel.getSecKillProductDetail(mProductId)
    }

    /**
     * Sets up a circle indicator, a 3000 ms autoplay delay and a centred indicator. The page
     * listener writes a position label such as 1/3 for position 0 of three photos.
     */
    private fun initBanner() {
        findViewById<Banner>(R.id.banner_sec_kill).setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
            .setImageLoader(MyLoader()).setBannerAnimation(Transformer.Default)
            .setDelayTime(3000).setIndicatorGravity(BannerConfig.CENTER)
        findViewById<Banner>(R.id.banner_sec_kill).setOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Runs on every scroll callback, not only when a page settles, and uses
                // mProductBannerList.size as the denominator.
                findViewById<QMUIRoundButton>(R.id.btn_banner_position).text =
                    "${position + 1}/${mProductBannerList.size}"
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    override fun onStart() {
        super.onStart()
        // Autoplay is tied to visibility: it starts here and stops in onStop.
        findViewById<Banner>(R.id.banner_sec_kill).startAutoPlay()
    }

    override fun onStop() {
        super.onStop()
        findViewById<Banner>(R.id.banner_sec_kill).stopAutoPlay()
        // The countdown stops while the screen is hidden. It is started again only when onRestart
        // reloads the detail and the status is still 1.
        mTimeJob?.cancel()
    }

    /**
     * Holds the only running countdown. startDownTime cancels it before launching a new one, so
     * repeated loads never run two timers on the same views.
     */
    var mTimeJob: Job? = null
    private fun startDownTime(totalTime: Int) {
        mTimeJob?.cancel()
        // Launched in lifecycleScope, so the job is also cancelled when the activity is destroyed.
        mTimeJob = lifecycleScope.launch {
            getDownTimer(
                totalTime,
                true
            ).collect {
                // Each emitted second redraws the hour, minute and second boxes before the button
                // text is updated.
                secondChangeDetail(it)
                // At zero the button switches to its active look and text and timeDownEnd is set.
                // The job then cancels itself.
                if (it == 0) {
                    timeDownEnd = true
                    findViewById<QMUIRoundButton>(R.id.btn_to_sec_kill).text = "点击秒杀"
                    findViewById<AppCompatTextView>(R.id.tv_sec_kill_time_desc).text = "开启秒杀"
                    findViewById<QMUIRoundButton>(R.id.btn_to_sec_kill).setBackgroundColor(
                        Color.parseColor("#2DC767")
                    )
                    mTimeJob?.cancel()
                } else {
                    findViewById<QMUIRoundButton>(R.id.btn_to_sec_kill).text =
                        "秒杀未开始(${secondChange(it)})"
                }
            }
        }


    }

    /**
     * Splits a second count into two-digit hour, minute and second boxes. Example: 3725 gives hour
     * 1, a remainder of 125, minute 2 and second 5, shown as 01 02 05. Below an hour, 125 gives 00
     * 02 05.
     */
    fun secondChangeDetail(time: Int) {
        var hour = 0
        var minutes = 0
        var second = 0
        //秒
        second = time % 3600
        if (time >= 3600) {
            hour = time / 3600
            // With a remainder under 60, minutes stay 0 and the remainder is the seconds, so 3630
            // shows 01 00 30.
            if (second != 0) {
                if (second >= 60) {
                    minutes = second / 60
                    second %= 60
                    if (second == 0) {
                        second = 0
                    }
                }
            }
        } else {
            minutes = time / 60
            second = time % 60
            if (second == 0) {
                second = 0
            }
        }
        // Only values under 10 get a leading zero. Countdowns here start under a day, so the hour
        // stays within two digits.
        findViewById<QMUIRoundButton>(R.id.tv_hour).text =
            (if (hour < 10) "0$hour" else hour.toString())
        findViewById<QMUIRoundButton>(R.id.tv_minutes).text =
            (if (minutes < 10) "0$minutes" else minutes.toString())
        findViewById<QMUIRoundButton>(R.id.tv_second).text =
            (if (second < 10) "0$second" else second.toString())
    }

    /**
     * The blocking payV2 call runs off the main thread. Its result Map is wrapped in a Message
     * tagged SDK_PAY_FLAG and handed to MyHandler.
     */
    private fun payAli(payString: String) {
        val payRunnable = Runnable {
            val alipay = PayTask(this)
            val result: Map<String, String> = alipay.payV2(payString, true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            myHandler?.sendMessage(msg)
        }
        // 必须异步调用
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    private fun payWx(wxPayParams: WXPayBean.ParamsBean) {
        // Registers the app id from the response before checking whether the WeChat client is
        // installed. If it is missing, only a toast is shown.
        val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(
            this,
            wxPayParams.appid,
            false
        )
        iwxapi.registerApp(wxPayParams.appid)
        if (iwxapi.isWXAppInstalled) {
            // 发送直接收款
            val runnable = Runnable {
                val req = PayReq()
                req.appId = wxPayParams.appid
                req.partnerId = wxPayParams.partnerid
                req.prepayId = wxPayParams.prepayid
                // The request's packageValue comes from the bean's newPackage field.
                req.packageValue = wxPayParams.newPackage
                req.nonceStr = wxPayParams.noncestr
                req.timeStamp = wxPayParams.timestamp
                req.sign = wxPayParams.sign
                iwxapi.sendReq(req)
            }
            val thread = Thread(runnable)
            thread.start()
        } else {
            ToastUtils.showLong("请您先安装微信客户端！")
        }
    }

    /**
     * Matched by MyHandler through activity.SDK_PAY_FLAG, so the value posted in payAli and the
     * value checked must stay the same.
     */
    private val SDK_PAY_FLAG = 1
    private val SDK_AUTH_FLAG = 2
    /**
     * Null until setDefaultData assigns it.
     */
    private var myHandler: MyHandler? = null
}
