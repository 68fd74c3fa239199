/*
 * Gathers calls to the request interface from NetWorkManager into one injectable singleton, with
 * one method per endpoint for seckill data, payment info and user info. Each method that takes
 * arguments puts them into a fresh ArrayMap of string keys, passes it through
 * HttpUtil.getRequestBody and returns that endpoint's Observable of ResponseModel. No method keeps
 * state between calls.
 */
package com.bridario.lib_common.kotlin.repository

import android.util.ArrayMap
import com.google.gson.JsonObject
import com.bridario.lib_common.java.bean.AliPayBean
import com.bridario.lib_common.java.bean.BaseInfoBean
import com.bridario.lib_common.java.bean.ResponseModel
import com.bridario.lib_common.java.bean.WXPayBean
import com.bridario.lib_common.java.http.NetWorkManager
import com.bridario.lib_common.java.http.HttpUtil
import com.bridario.lib_common.java.http.schedulers.SchedulerProvider
import com.bridario.lib_common.kotlin.bean.H5AliPayInfoBean
import com.bridario.lib_common.kotlin.bean.H5WxPayInfoBean
import com.bridario.lib_common.kotlin.bean.NewSecKillLimitDataBean
import com.bridario.lib_common.kotlin.bean.SecKillLimitDataBean
import com.bridario.lib_common.kotlin.bean.SecKillListBean
import com.bridario.lib_common.kotlin.bean.SecKillProductDetailBean
import com.bridario.lib_common.kotlin.bean.SubmitSecKillBean
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * @Description: 请求网络接口类
 */
@Singleton
class MyRepository @Inject constructor() {
     /**
      * Takes no arguments, so it reads the interface's seckillLimitData property directly and
      * sends no request body.
      */
     fun getSecKillLimitData(): Observable<ResponseModel<SecKillLimitDataBean>> = NetWorkManager.getRequest().seckillLimitData
     /**
      * The body holds one entry, productId, the same shape that submitSecKill sends for a product.
      */
     fun getSecKillProductDetail(productId: String): Observable<ResponseModel<SecKillProductDetailBean>> = NetWorkManager.getRequest().getSecKillProductDetail(HttpUtil.getRequestBody(ArrayMap<String, String>().apply { this["productId"] = productId }))
         /**
          * round is optional: getSecKillGoods() sends an empty map, while getSecKillGoods("2")
          * sends only round = "2". The key is left out rather than sent as null.
          */
         fun getSecKillGoods(round: String? = null): Observable<ResponseModel<SecKillListBean>> = NetWorkManager.getRequest().getSecKillGoods(HttpUtil.getRequestBody(ArrayMap<String, String>().apply { if (round!=null) this["round"] = round }))
     fun submitSecKill(productId: String): Observable<ResponseModel<SubmitSecKillBean>> = NetWorkManager.getRequest().submitSecKill(HttpUtil.getRequestBody(ArrayMap<String, String>().apply { this["productId"] = productId }))
    /**
     * The parameter goodId is stored under the key goodsId, alongside goodsType; getWXInfo builds
     * the same two-key body.
     */
    fun getAliInfo(goodId: String,goodsType:String): Observable<ResponseModel<AliPayBean>> =
        NetWorkManager.getRequest().getAliInfo(HttpUtil.getRequestBody(ArrayMap<String, String>().apply { this["goodsId"] = goodId; this["goodsType"] = goodsType }))
    /**
     * Sends back payId with resultString, passing both as given without checking either for
     * emptiness.
     */
    fun sendAliPayInfo(payId: String,resultString:String): Observable<ResponseModel<JsonObject>> =
        NetWorkManager.getRequest().sendAliPayInfo(HttpUtil.getRequestBody(ArrayMap<String, String>().apply { this["payId"] = payId; this["resultString"] = resultString }))
    fun getWXInfo(goodId: String,goodsType:String): Observable<ResponseModel<WXPayBean>> =
        NetWorkManager.getRequest().getWXInfo(HttpUtil.getRequestBody(ArrayMap<String, String>().apply { this["goodsId"] = goodId; this["goodsType"] = goodsType }))
    /**
     * Uses the same payId pairing as sendAliPayInfo, but reports a status string instead of a
     * result string.
     */
    fun sendWXPayInfo(payId: String,status:String): Observable<ResponseModel<JsonObject>> =
        NetWorkManager.getRequest().sendWXPayInfo(HttpUtil.getRequestBody(ArrayMap<String, String>().apply { this["payId"] = payId; this["status"] = status }))
        //根据UID  goodsId进行微信支付的
    fun getH5WxPayInfo(uid: String, goodId:String, goodsType:String): Observable<ResponseModel<H5WxPayInfoBean>> =
        NetWorkManager.getRequest().getH5WxPayInfo(HttpUtil.getRequestBody(ArrayMap<String, String>().apply { this["uid"] = uid; this["goodsId"] = goodId; this["goodsType"] = goodsType }))
    //根据UID  goodsId进行支付宝支付
        fun getH5AliPayInfo(uid: String, goodId: String,goodsType:String): Observable<ResponseModel<H5AliPayInfoBean>> =
            NetWorkManager.getRequest().getH5AliPayInfo(HttpUtil.getRequestBody(ArrayMap<String, String>().apply { this["uid"] = uid; this["goodsId"] = goodId; this["goodsType"] = goodsType }))
     /**
      * This is the only method here that composes SchedulerProvider's applySchedulers onto the
      * Observable. The others return the request's Observable untouched, so their threading is
      * left to the caller.
      */
     fun getUserInfo(): Observable<ResponseModel<BaseInfoBean>> = NetWorkManager.getRequest().baseInfo().compose(SchedulerProvider.getInstance().applySchedulers())
    /**
     * Like getSecKillLimitData, it reads a property of the request interface and sends no body.
     */
    fun getNewSecKillProductData(): Observable<ResponseModel<NewSecKillLimitDataBean>> = NetWorkManager.getRequest().newSecKillProductData

}
