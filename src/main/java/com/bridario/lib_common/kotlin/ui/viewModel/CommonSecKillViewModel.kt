/*
 * Loads flash-sale data through MyRepository with requestNetData and publishes each non-null
 * result to MutableLiveData, then runs the pay flow for a chosen product. Three fields carry state
 * between calls: getSecKillProductDetail stores mProductId and payType, and getAliInfo stores
 * aliPayId. showToPayDialog reads payType to choose between the WeChat H5 page and the Ali order,
 * so product detail should load first. sendAliPayInfo reports with the stored aliPayId and then
 * reloads the stored product, so it depends on getAliInfo and getSecKillProductDetail having
 * succeeded. Most callbacks only override onSuccess and ignore null data, so observers keep the
 * previous value.
 */
package com.bridario.lib_common.kotlin.ui.viewModel

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonObject
import com.bridario.lib_common.java.UserInfoManager
import com.bridario.lib_common.java.base.WebViewActivity
import com.bridario.lib_common.java.bean.AliPayBean
import com.bridario.lib_common.java.bean.BaseInfoBean
import com.bridario.lib_common.java.bean.WXPayBean
import com.bridario.lib_common.java.util.ActivityUtil
import com.bridario.lib_common.kotlin.bean.H5AliPayInfoBean
import com.bridario.lib_common.kotlin.bean.H5WxPayInfoBean
import com.bridario.lib_common.kotlin.bean.NewSecKillLimitDataBean
import com.bridario.lib_common.kotlin.bean.SecKillLimitDataBean
import com.bridario.lib_common.kotlin.bean.SecKillListBean
import com.bridario.lib_common.kotlin.bean.SecKillProductDetailBean
import com.bridario.lib_common.kotlin.bean.SubmitSecKillBean
import com.bridario.lib_common.kotlin.http.NetCallBack
import com.bridario.lib_common.kotlin.http.requestNetData
import com.bridario.lib_common.kotlin.repository.MyRepository
import com.bridario.lib_common.kotlin.support.DialogCallBackImpl
import com.bridario.lib_common.kotlin.support.showOpenVipDialog
import com.bridario.lib_common.kotlin.support.toPaySecKillDialog
import javax.inject.Singleton

/**
 * The public properties return the backing MutableLiveData itself, so any holder can post values
 * as well as observe them.
 */
@Singleton
class CommonSecKillViewModel @ViewModelInject constructor(private val myRepository: MyRepository) : ViewModel() {
    /**
     * Stops a second pay dialog from opening while one is showing; only confirm or cancel clears
     * it.
     */
    private var isShowPayDialog = false
    private val _secKillLimitBean = MutableLiveData<SecKillLimitDataBean>()
    val secKillLimitBean: MutableLiveData<SecKillLimitDataBean>
        get() = _secKillLimitBean


    /*------------------抢购秒杀start----------------*/
    private val _secKillProductDetailBean = MutableLiveData<SecKillProductDetailBean>()
    val secKillProductDetailBean: MutableLiveData<SecKillProductDetailBean>
        get() = _secKillProductDetailBean
    private val _secKillListBean = MutableLiveData<SecKillListBean>()
    val secKillListBean: MutableLiveData<SecKillListBean>
        get() = _secKillListBean
    private var mProductPicture = ""
    private var aliPayId = ""
    /**
     * Stays empty until product detail arrives; any value other than "wxpay", empty included,
     * takes the Ali path in showToPayDialog.
     */
    private var payType = ""
    fun getSecKillLimitData() {
        requestNetData(
            myRepository.getSecKillLimitData(),
            callBack = object : NetCallBack<SecKillLimitDataBean>() {
                override fun onSuccess(data: SecKillLimitDataBean?) {
                    data?.let {
                        _secKillLimitBean.value = it
                    }
                }
            })
    }

    /**
     * Stores productId before the request so sendAliPayInfo can reload this product after payment,
     * even if the request fails.
     */
    fun getSecKillProductDetail(productId: String) {
        mProductId = productId
        requestNetData(
            myRepository.getSecKillProductDetail(productId),
            callBack = object : NetCallBack<SecKillProductDetailBean>() {
                override fun onSuccess(data: SecKillProductDetailBean?) {
                    data?.let {
                        _secKillProductDetailBean.value = it
                        // The qualified receiver writes the view model's payType field, not a
                        // member of the callback, so the next dialog confirm uses this product's
                        // pay type.
                        this@CommonSecKillViewModel.payType = it.payType
                    }
                }
            })
    }

    /**
     * 提交秒杀，无论成功或失败都重新获取商品详情
     */
    fun submitSecKill(productId: String) {
        requestNetData(
            myRepository.submitSecKill(productId),
            callBack = object : NetCallBack<SubmitSecKillBean>() {
                override fun onSuccess(data: SubmitSecKillBean?) {
                    getSecKillProductDetail(productId)
                }

                // The error code is ignored; the failure path reloads detail exactly like the
                // success path.
                override fun onFail(code: Int) {
                    getSecKillProductDetail(productId)
                }
            })
    }

    /**
     * With the default null, the null round is passed straight to the repository.
     */
    fun getSecKillGoods(round: String? = null) {
        requestNetData(
            myRepository.getSecKillGoods(round),
            callBack = object : NetCallBack<SecKillListBean>() {
                override fun onSuccess(data: SecKillListBean?) {
                    data?.let {
                        _secKillListBean.value = it
                    }
                }
            })
    }

    /**
     * Read by sendAliPayInfo; if no detail was requested yet, it is empty and the reload asks for
     * product "".
     */
    private var mProductId = ""
    /*------------------抢购秒杀end----------------*/

    private val _aliPayBean = MutableLiveData<AliPayBean>()
    val aliPayBean: MutableLiveData<AliPayBean>
        get() = _aliPayBean

    private val _wxPayBean = MutableLiveData<WXPayBean>()
    val wxPayBean: MutableLiveData<WXPayBean>
        get() = _wxPayBean

    /**
     * aliPay 支付接口
     */
    fun getAliInfo(goodId: String) {
        // Keeps payId for sendAliPayInfo; a later call replaces it, so only the latest Ali order
        // can be reported.
        requestNetData(myRepository.getAliInfo(goodId, "1"), callBack = object :
            NetCallBack<AliPayBean>() {
            override fun onSuccess(data: AliPayBean?) {
                data?.let {
                    _aliPayBean.value = it
                    aliPayId = it.payId
                }
            }
        })
    }

    /**
     * Unlike sendWXPayInfo, the pay id comes from stored state rather than a parameter, and
     * success refreshes the product detail so its state reflects the payment.
     */
    fun sendAliPayInfo(resultString: String) {
        requestNetData(myRepository.sendAliPayInfo(aliPayId, resultString), callBack = object :
            NetCallBack<JsonObject>() {
            override fun onSuccess(data: JsonObject?) {
                getSecKillProductDetail(mProductId)
            }
        })
    }

    /**
     *wxPay 支付接口
     */
    fun getWXInfo(goodId: String) {
        requestNetData(myRepository.getWXInfo(goodId, "1"), callBack = object :
            NetCallBack<WXPayBean>() {
            override fun onSuccess(data: WXPayBean?) {
                data?.let {
                    _wxPayBean.value = it
                }
            }
        })
    }

    /**
     * The caller supplies payId and status, and the success callback does nothing, so no LiveData
     * changes after this call.
     */
    fun sendWXPayInfo(payId: String, status: String) {
        requestNetData(myRepository.sendWXPayInfo(payId, status), callBack = object :
            NetCallBack<JsonObject>() {
            override fun onSuccess(data: JsonObject?) {
            }
        })
    }

    /**
     * Example: first call shows the dialog and the flag becomes true; a second call while it is
     * open skips the dialog; confirm clears the flag and, with payType "wxpay", requests the
     * WeChat H5 page, else the Ali order for productId.
     */
    fun showToPayDialog(notice: String, picture: String, price: String, productId: String) {
        if (!isShowPayDialog) {
            toPaySecKillDialog(notice, picture, price, ActivityUtils.getTopActivity(), object:DialogCallBackImpl(){
                override fun confirm() {
                    isShowPayDialog = false
                    if (payType == "wxpay") {
                        getH5WxPayInfo(UserInfoManager.getUserId().toString(), productId)
                    } else {
                        getAliInfo(productId)
                    }
                }

                override fun cancel() {
                    isShowPayDialog = false
                }
            })
        }
        // Set after the check on every call, so while the flag is true repeated calls stay no-ops
        // until a dialog button resets it.
        isShowPayDialog = true

    }
    /**
     * 微信支付h5接口
     * @param uid
     * @param goodsId 商品id
     */
    private fun getH5WxPayInfo(uid: String, goodsId: String) {
        requestNetData(myRepository.getH5WxPayInfo(uid, goodsId, "1"), callBack = object :
            NetCallBack<H5WxPayInfoBean>() {
            override fun onSuccess(data: H5WxPayInfoBean?) {
                data?.let {
                    // The H5 page is opened in WebViewActivity with the returned url and referer
                    // only if the WeChat package is installed; otherwise a short toast asks the
                    // user to install it.
                    if (AppUtils.isAppInstalled("com.tencent.mm")) {
                        WebViewActivity.startWebViewActivity(
                            ActivityUtils.getTopActivity(),
                            it.url,
                            "微信支付",
                            it.referer
                        )

                    } else {
                        ToastUtils.showShort("请您先安装微信")
                    }
                }

            }
        })
    }


    /**
     * aliPay h5接口
     * @param uid 用户id
     * @param goodsId 商品id
     */
    private fun getH5AliPayInfo(uid: String, goodsId: String) {

        requestNetData(myRepository.getH5AliPayInfo(uid, goodsId, "1"), callBack = object :
            NetCallBack<H5AliPayInfoBean>() {
            override fun onSuccess(data: H5AliPayInfoBean?) {
                data?.let {
                    ActivityUtil.startUserWebViewActivity("支付宝支付", it.payString)

                }

            }

        })
    }
    /**
     * Routes by the fetched VIP state: only isVip equal to 0 opens the VIP dialog on the top
     * activity.
     */
    fun getUserInfo(goodId: String) {
        requestNetData(myRepository.getUserInfo(), callBack = object :
            NetCallBack<BaseInfoBean>() {

            override fun onSuccess(t: BaseInfoBean?) {
                // A null response makes this comparison false, so it goes to the goods detail page
                // as if the user were a VIP.
                if (t?.isVip == 0) {
                    showOpenVipDialog(ActivityUtils.getTopActivity())
                } else {
                    ActivityUtil.toGoodDetailActivity(goodId,"1")
                }
            }
        })
    }

    /*------------------新首页抢购秒杀start----------------*/
    private val _newSecKillProductBean = MutableLiveData<NewSecKillLimitDataBean>()
    val newSecKillProductBean: MutableLiveData<NewSecKillLimitDataBean>
        get() = _newSecKillProductBean

    /**
     * Feeds newSecKillProductBean; like the other loaders, a null response leaves the last value
     * in place.
     */
    fun getNewSecKillProductData() {
        requestNetData(
            myRepository.getNewSecKillProductData(),
            callBack = object : NetCallBack<NewSecKillLimitDataBean>() {
                override fun onSuccess(data: NewSecKillLimitDataBean?) {
                    data?.let {
                        _newSecKillProductBean.value = it
                    }
                }
            })
    }
    /*------------------新首页抢购秒杀end----------------*/
}
