/*
 * Shows a web page in an AgentWeb WebView. The page address and title come from the launching
 * intent. Two specific pages get extra phone-fee coupon and reward-video flows. The activity reads
 * the extras in setDefaultData, builds and loads the WebView in setViewData, and passes its pause,
 * resume and destroy callbacks on to AgentWeb. When the charge-index page first finishes loading,
 * coupon data is fetched, shown in a dialog and injected into the page as JavaScript, and a
 * reward-video builder is prepared. The pay-result page shows a queue dialog instead. After a
 * video is watched, the builder's callback picks a network call by mUrl, and the coupon call
 * reloads the page so the flow runs again.
 */
package com.bridario.lib_common.kotlin.base

import android.graphics.Bitmap
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.google.gson.JsonObject
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.bridario.lib_common.R
import com.bridario.lib_common.java.base.BaseDialog
import com.bridario.lib_common.java.dialogFragment.RewardVideoDialog
import com.bridario.lib_common.java.http.HttpConfig
import com.bridario.lib_common.java.http.HttpUtil
import com.bridario.lib_common.java.http.NetWorkManager
import com.bridario.lib_common.java.util.ActivityUtil
import com.bridario.lib_common.kotlin.http.NetCallBack
import com.bridario.lib_common.kotlin.http.requestNetData
import com.bridario.lib_common.kotlin.phoneFeeCoupon.model.PhoneFeeCouponModel
import com.bridario.lib_common.kotlin.phoneFeeCoupon.view.PhoneFeeCouponAdapter
import com.bridario.lib_common.kotlin.support.L
import com.bridario.lib_common.kotlin.support.showTextTip

class BaseWebViewActivity : BaseActivity() {

    /**
     * Set only when getNewPhoneFeeCouponLimitData succeeds with non-null data. The coupon dialog's
     * close button, the pay-result check in onPageFinished and the queue dialog all read it, so
     * until that request succeeds those paths see null.
     */
    var mPhoneFeeCouponModel: PhoneFeeCouponModel? = null
    /**
     * Created by loadRewardVideoAd but not shown there. The dialog buttons show it through
     * Loadedshowing, and the safe call means a tap before it is built does nothing.
     */
    var rewardVideoDialog: RewardVideoDialog.Builder? = null
    var mAdapter: PhoneFeeCouponAdapter? = null
    /**
     * Counts onPageFinished calls so the charge-index setup runs only on the call that raises it
     * to 1. For example, the first finish goes 0 to 1 and triggers, and a second finish goes 1 to
     * 2 and is skipped. fullPhoneFeeCouponAfterWatch resets it to 0 before reloading, so the
     * reload triggers the setup again.
     */
    private var phoneFeeChargeCount: Int = 0
    /**
     * Counted the same way on every finished page, so the pay-result dialog is offered only on the
     * finish that raises this to 1.
     */
    private var phoneFeeResultCount: Int = 0

    private var mAgentWeb: AgentWeb? = null

    /**
     * Fixed for the life of the activity. Every page check uses contains() on this launch URL, not
     * on the page currently shown, so navigating inside the WebView does not change which flow
     * applies.
     */
    private var mUrl: String = ""
    private var mTitle: String = ""


    override fun getContentResId(): Int {
        return R.layout.activity_base_webview
    }

    override fun setDefaultData() {
        super.setDefaultData()
        // initWebView loads mUrl, so this value has to be set before it runs.
        mUrl = intent.getStringExtra("EXTRA_URL").toString()
        mTitle = intent.getStringExtra("EXTRA_TITLE").toString()
        setTopTitle(mTitle)
        L.v("BaseWebViewActivity:mUrl:${intent.extras?.getString("EXTRA_URL")}")
        L.v("BaseWebViewActivity:mTitle:${mTitle}")
    }

    override fun setViewData() {
        super.setViewData()
        initWebView()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Each lifecycle callback is passed on to AgentWeb so the WebView follows the activity. The
     * null-safe call covers the time before initWebView has created mAgentWeb.
     */
    override fun onPause() {
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        mAgentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    private fun initWebView() {
        // Attaches the WebView to ll_webview, filling it, with a coloured progress indicator. It
        // adds the headers from NetWorkManager.totalHeaderMap() for mUrl, installs the two clients
        // below, and then starts loading mUrl.
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                findViewById<LinearLayout>(R.id.ll_webview), LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT
                )
            )
            .useDefaultIndicator(ColorUtils.string2Int("#ed944c"))
            .additionalHttpHeader(mUrl, NetWorkManager.totalHeaderMap())
            .setWebViewClient(mWebViewClient)
            .setWebChromeClient(mWebChromeClient)
            .createAgentWeb()
            .ready()
            .go(mUrl)


    }

    /**
     * Built as a property initializer when the activity is constructed, so it already exists when
     * initWebView passes it to AgentWeb.
     */
    private val mWebViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            L.v("BaseWebViewActivity:onPageStarted")
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            L.v("BaseWebViewActivity:onPageFinished")
            super.onPageFinished(view, url)
            // The page's own title replaces the top bar title, except when it contains "http",
            // which keeps an address-like title out of the bar.
            view?.title?.let {
                if (!it.contains("http")) findViewById<AppCompatTextView>(R.id.tv_title_base).text = it
            }

            // 初始化充值话费页面数据
            if (++phoneFeeChargeCount == 1) {
                // Fetches coupon data and prepares the reward video only on the first finish, and
                // only when the launch URL is the charge-index page.
                if (mUrl.contains(HttpConfig.PhoneFeeChargeIndexUrl)) {
                    getNewPhoneFeeCouponLimitData()
                    loadRewardVideoAd()
                }
            }
            if (++phoneFeeResultCount == 1) {
                if (mUrl.contains(HttpConfig.PhoneFeeChargePayResShortUrl)) {
                    // Needs coupon data loaded earlier and the model's isShowChargeHandingNum
                    // flag. Without them, nothing is shown on the pay-result page.
                    mPhoneFeeCouponModel?.let {
                        if (it.isShowChargeHandingNum) {
                            phoneFeePaySuccessDialog()
                            loadRewardVideoAd()
                        }
                    }
                }
            }
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            L.v("BaseWebViewActivity:shouldOverrideUrlLoading:${request?.url}")
            if (request?.url.toString().contains("rights://")) {
                ActivityUtil.startUrlActivity(
                    this@BaseWebViewActivity,
                    request?.url.toString(),
                    ""
                )
                finish()
                return true
            } else {

                return super.shouldOverrideUrlLoading(view, request)
            }
        }
    }

    private val mWebChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }
    }


    /**
     * Builds a new builder on each call, replacing the previous one. Nothing is shown until a
     * dialog button calls Loadedshowing.
     */
    fun loadRewardVideoAd() {
        rewardVideoDialog = RewardVideoDialog.Builder(this, "")
            .setListener(object : RewardVideoDialog.Builder.OnListener {
                // The launch URL chooses the reward. On the charge-index page the coupon dialog is
                // closed and coupons are topped up; on the pay-result page coins are granted. A
                // null transaction id is sent as an empty string.
                override fun onLook(dialog: BaseDialog?, gdtTransId: String?) {
                    if (mUrl.contains(HttpConfig.PhoneFeeChargeIndexUrl)) {
                        phoneFeeCouponDialog?.dismiss()
                        fullPhoneFeeCouponAfterWatch(gdtTransId ?: "")
                    } else if (mUrl.contains(HttpConfig.PhoneFeeChargePayResShortUrl)) {
                        rewardCoinAfterWatch(gdtTransId ?: "")
                    }
                }
            })
    }

    /**
     *  话费抵扣券弹窗
     */
    var phoneFeeCouponDialog: CustomDialog? = null

    /**
     * 观看话费券充值视频成功后：
     */
    fun fullPhoneFeeCouponAfterWatch(transId: String): Unit {
        // Sends the video transaction id as a request body. On success it resets
        // phoneFeeChargeCount and reloads the page, so the next onPageFinished fetches fresh
        // coupon data and shows the dialog again.
        val map: HashMap<String, String> = HashMap()
        map["transId"] = transId
        val observable =
            NetWorkManager.getRequest().fullPhoneFeeCouponAfterWatchUrl(
                HttpUtil.getRequestBody(
                    map
                )
            )
        requestNetData(observable, null, object : NetCallBack<JsonObject?>() {
            override fun onSuccess(data: JsonObject?) {
                phoneFeeChargeCount = 0
                mAgentWeb?.webCreator?.webView?.reload()
            }
        })
    }


    /**
     * 获取限时话费券数据
     */
    fun getNewPhoneFeeCouponLimitData(): Unit {
        // Null data is ignored. Otherwise the model is stored, the dialog is shown, and the
        // model's execJsForH5 runs in the page, wrapped in an immediately invoked function through
        // a javascript: URL.
        val observable = NetWorkManager.getRequest().newPhoneFeeCouponLimitDataUrl
        requestNetData(observable, null, object : NetCallBack<PhoneFeeCouponModel?>() {
            override fun onSuccess(data: PhoneFeeCouponModel?) {
                data?.let {
                    mPhoneFeeCouponModel = data
                    showPhoneFeeCouponDialog(data)
                    mAgentWeb?.webCreator?.webView?.loadUrl("javascript:(function(){" + mPhoneFeeCouponModel?.execJsForH5 + "})()")
                }
            }
        })
    }

    /**
     * 话费抵扣券弹窗
     */
    fun showPhoneFeeCouponDialog(model: PhoneFeeCouponModel): Unit {
        // The dialog cannot be cancelled and is kept in phoneFeeCouponDialog so the video callback
        // can dismiss it.
        phoneFeeCouponDialog = CustomDialog.build().setCustomView(object :
            OnBindView<CustomDialog>(R.layout.dialog_phone_fee_ticket) {
            override fun onBind(dialog: CustomDialog?, v: View?) {
                v?.findViewById<AppCompatImageView>(R.id.img_close)?.setOnClickListener {
                    dialog?.dismiss()
                    // 会员（或无数据）且库存不为0时留在当前页面
                    if ((mPhoneFeeCouponModel == null || mPhoneFeeCouponModel?.isVip == true)
                        && mPhoneFeeCouponModel?.totalAmount != "0"
                    ) {
                        return@setOnClickListener
                    }
                    // Reached when coupon data is loaded and either the user is not VIP or the
                    // stock is the string "0". Example: model.isVip false makes the condition
                    // false, so the page closes. If the model is still null, totalAmount is null,
                    // which is not "0", so the user stays.
                    finish()
                }

                val rvPhoneFeeTicket = v?.findViewById<RecyclerView>(R.id.rv_phone_fee_ticket)
                // A new adapter is created on each bind and replaces mAdapter. It fills a
                // two-column grid with model.couponData.
                mAdapter = PhoneFeeCouponAdapter()
                rvPhoneFeeTicket?.layoutManager =
                    GridLayoutManager(ActivityUtils.getTopActivity(), 2)
                rvPhoneFeeTicket?.adapter = mAdapter
                mAdapter!!.setList(model.couponData)


                val tvTitle = v?.findViewById<TextView>(R.id.tv_title)
                tvTitle?.text = if (model.isVip) {
                    "当前话费\n抵扣券库存合计" + model.totalAmount + "元"
                } else {
                    "升级VIP会员\n才可使用话费抵扣券"
                }
                // For VIP users the title is rebuilt with SpanUtils so only the stock amount is
                // drawn in red.
                if (model.isVip) {
                    SpanUtils.with(tvTitle)
                        .append("当前话费\n抵扣券库存合计")
                        .append("${model.totalAmount}").setForegroundColor(
                            ColorUtils.string2Int("#FF0000")
                        ).append("元")
                        .create()
                } else {
                    tvTitle?.text = "升级VIP会员\n才可使用话费抵扣券"
                }

                val tvSubmit = v?.findViewById<Button>(R.id.tv_submit)
                val tvVipTag = v?.findViewById<TextView>(R.id.tv_vip_tag)

                // There are three button states. A non-VIP user sees the upgrade label with the
                // VIP tag visible. A VIP user who needs no ad sees the use label. A VIP user who
                // must watch an ad sees the top-up label with a video icon. INVISIBLE hides the
                // tag but keeps its space.
                if (!model.isVip) {
                    tvSubmit?.text = "立即升级"
                    tvVipTag?.visibility = View.VISIBLE
                } else if (!model.isNeedWatchAd) {
                    tvSubmit?.text = "立即使用"
                    tvVipTag?.visibility = View.INVISIBLE
                } else {
                    tvSubmit?.text = "  立即补足100元抵扣券"
                    tvSubmit?.gravity = Gravity.CENTER_VERTICAL
                    val drawable =
                        ResourceUtils.getDrawable(R.drawable.img_phone_fee_coupon_video)
                    // setCompoundDrawables draws nothing unless the drawable has bounds, so they
                    // are set to its minimum size first.
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    tvSubmit?.setCompoundDrawables(drawable, null, null, null)
                    tvSubmit?.setPadding(SizeUtils.px2dp(100f), 0, 0, 0)
                    tvVipTag?.visibility = View.INVISIBLE
                }
                tvSubmit?.setOnClickListener {
                    // Click handling follows the same three states as the labels above. Upgrade
                    // finishes the top activity and opens HttpConfig.BuyVipUrl, use dismisses the
                    // dialog, and the ad case shows the reward video.
                    when {
                        !model.isVip -> {
                            // 跳转升级会员页面
                            ActivityUtils.getTopActivity().finish()
                            ActivityUtil.startUrlActivity(
                                ActivityUtils.getTopActivity(),
                                HttpConfig.BuyVipUrl, ""
                            )
                        }
                        !model.isNeedWatchAd -> {
                            // 关闭弹窗
                            dialog?.dismiss()
                        }
                        else -> {
                            // 去观看视频
                            rewardVideoDialog?.Loadedshowing()

                        }
                    }

                }
            }
        }).setCancelable(false).setAutoUnsafePlacePadding(false)
            .setMaskColor(ColorUtils.string2Int("#4D000000"))
        phoneFeeCouponDialog?.show()

    }


    /**
     * 充值排队中弹窗
     */
    fun phoneFeePaySuccessDialog(): Unit {
        // Shows the queue count from mPhoneFeeCouponModel.chargeHandingNum in large bold coloured
        // text. Tapping the video image closes the dialog and shows the reward video, whose
        // callback on this page calls rewardCoinAfterWatch.
        CustomDialog.build()
            .setCustomView(object :
                OnBindView<CustomDialog>(R.layout.dialog_phone_fee_pay_success) {
                override fun onBind(dialog: CustomDialog?, v: View?) {
                    v?.findViewById<AppCompatImageView>(R.id.img_close)?.setOnClickListener {
                        dialog?.dismiss()
                    }
                    val tvNum = v?.findViewById<AppCompatTextView>(R.id.tv_queue_num)
                    v?.findViewById<AppCompatImageView>(R.id.img_video)?.setOnClickListener {
                        // 去观看视频
                        dialog?.dismiss()
                        rewardVideoDialog?.Loadedshowing()
                    }
                    SpanUtils.with(tvNum).append("当前有")
                        .append("${mPhoneFeeCouponModel?.chargeHandingNum}")
                        .setForegroundColor(ColorUtils.string2Int("#F4461F"))
                        .setFontSize(24, true).setBold()
                        .append("人排队充值中...").create()
                }
            }).setCancelable(false).setAutoUnsafePlacePadding(false)
            .setMaskColor(ColorUtils.string2Int("#4D000000")).show()
    }

    /**
     * 观看激励视频后奖励
     */
    fun rewardCoinAfterWatch(transId: String): Unit {
        // Posts the transaction id. On success, only debug builds show a confirmation tip, and the
        // page is not reloaded.
        var map: HashMap<String, String> = HashMap()
        map["transId"] = transId
        var observable =
            NetWorkManager.getRequest().rewardCoinAfterWatch(
                HttpUtil.getRequestBody(map)
            )
        requestNetData(observable, null, object : NetCallBack<JsonObject?>() {
            override fun onSuccess(data: JsonObject?) {
                if (AppUtils.isAppDebug()) showTextTip("视频观看成功~")
            }
        })
    }


}
