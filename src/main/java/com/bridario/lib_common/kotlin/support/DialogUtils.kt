/*
 * Shows modal DialogX CustomDialog popups for a flash-sale flow, one per function. Each function
 * inflates its layout through an OnBindView, fills views and wires clicks inside onBind, and sets
 * a black30 mask from the given context. All click handlers use QMUI's onClick with a 1000 ms
 * interval. Outcomes go back to the caller through DialogCallBack's confirm or cancel. The one
 * piece of shared state is a file-level flag that stops payment-success dialogs from stacking.
 */
package com.bridario.lib_common.kotlin.support

import android.animation.AnimatorSet
import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.bridario.lib_common.R
import com.bridario.lib_common.java.UserInfoManager
import com.bridario.lib_common.java.http.HttpConfig
import com.bridario.lib_common.java.util.ActivityUtil
import com.bridario.lib_common.java.util.AnimatorUtils
import com.bridario.lib_common.java.util.ImageloaderUtil

/**
 * 展示秒杀规则弹窗
 */
fun showRulesDialog(rules: String, context: Context) {
    CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_sec_kill_rules) {
        override fun onBind(customDialog: CustomDialog?, v: View?) {
            // The rules text is set as given, and the confirm button only dismisses the dialog.
            v?.findViewById<AppCompatTextView>(R.id.tv_rules)?.text = rules
            v?.findViewById<QMUIRoundButton>(R.id.tv_confirm)?.onClick(1000) {
                customDialog?.dismiss()
            }
        }
    }).setMaskColor(ContextCompat.getColor(context, R.color.black30))
}

/**
 * 展示支付秒杀商品
 */
fun toPaySecKillDialog(
    notice: String?,
    url: String?,
    price: String?,
    context: Context,
    callBack: DialogCallBack
) {

    // The animator set is created outside onBind so that both the close handler and the pay
    // handler can cancel it.
    val aniSet = AnimatorSet()

    val customDialog = CustomDialog.show(object :
        OnBindView<CustomDialog>(R.layout.dialog_pay_sec_kill) {
        override fun onBind(customDialog: CustomDialog?, v: View?) {
            val ivToPay = v?.findViewById<AppCompatImageView>(R.id.iv_to_pay)
            val ivProduct = v?.findViewById<AppCompatImageView>(R.id.iv_sec_kill_product)
            val tvContentDesc = v?.findViewById<AppCompatTextView>(R.id.tv_pay_content_desc)
            val tvDownTime = v?.findViewById<AppCompatTextView>(R.id.tv_down_time)
            // 1000 * 60 * 10 = 600000 ms gives a ten-minute countdown, matching the text set from
            // price, with a tick every second. With 599500 ms left, 599 seconds are passed to
            // secondChange. onFinish does nothing, so the dialog stays open after time runs out.
            val timer = object : CountDownTimer(1000 * 60 * 10, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    tvDownTime?.text =
                        "请在${secondChange((millisUntilFinished / 1000).toInt())}内完成"
                }

                override fun onFinish() {}
            }
            timer.start()

            // Stopping the animation and the timer before dismissing keeps them from running
            // against views that are gone. The caller is told the payment was abandoned.
            v?.findViewById<AppCompatImageView>(R.id.iv_close)?.onClick(1000) {
                aniSet.cancel()
                timer.cancel()
                customDialog?.dismiss()
                callBack.cancel()
            }

            // The animation attached to the pay image starts as soon as the dialog binds and runs
            // until either button cancels it.
            AnimatorUtils.setOutAnimation(ivToPay, aniSet)
            aniSet.start()


            url?.let {
                ImageloaderUtil.load(ivProduct, it)
            }
            // A null price leaves the layout's own text in place. A null url likewise skips the
            // image load.
            price?.let {
                tvContentDesc?.text = "请您在10分钟内支付${it}元获取商品"
            }
            v?.findViewById<AppCompatTextView>(R.id.tv_desc)?.text = notice

            // Confirm is reported first, then the timer and the dialog are cleared, so the
            // callback runs while the dialog is still showing.
            ivToPay?.onClick(1000) {
                aniSet.cancel()
                callBack.confirm()
                timer.cancel()
                customDialog?.dismiss()
            }
        }

    }).setMaskColor(ContextCompat.getColor(context, R.color.black30))
    // Non-cancelable, so back presses and outside taps do nothing; only the close or pay image
    // ends the dialog.
    customDialog.isCancelable = false
}

/**
 * Set once a success dialog has been requested and cleared only by that dialog's close button.
 */
private var isShowPaySuccessDialog = false

/**
 * 展示秒杀成功弹窗
 */
fun showPaySuccess(
    context: Context,
    productPicture: String,
    notice: String?,
    productName: String?
) {
    // While a success dialog is open, further calls skip showing another one.
    if (isShowPaySuccessDialog.not()) {
        val customDialog = CustomDialog.show(object :
            OnBindView<CustomDialog>(R.layout.dialog_pay_sec_kill_success) {
            override fun onBind(customDialog: CustomDialog?, v: View?) {

                val ivProduct = v?.findViewById<AppCompatImageView>(R.id.iv_sec_kill_product)

                v?.findViewById<AppCompatImageView>(R.id.iv_close)?.onClick(1000) {
                    customDialog?.dismiss()
                    isShowPaySuccessDialog = false
                }
                ImageloaderUtil.load(ivProduct, productPicture)
                v?.findViewById<AppCompatTextView>(R.id.tv_desc)?.text = notice
                v?.findViewById<AppCompatTextView>(R.id.tv_pay_content_desc)?.text = productName
            }
        }).setMaskColor(ContextCompat.getColor(context, R.color.black30))
        customDialog.isCancelable = false
    }
    // Set whether or not a dialog was shown here, so the guard stays closed until the user taps
    // close.
    isShowPaySuccessDialog = true
}


/**
 * 开通会员dialog
 */
fun showOpenVipDialog(context: Activity, callBack: DialogCallBack? = null) {
    CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_open_vip) {
        override fun onBind(customDialog: CustomDialog?, v: View?) {
            v?.findViewById<AppCompatImageView>(R.id.iv_close)?.onClick(1000) { customDialog?.dismiss() }
            v?.findViewById<QMUIRoundButton>(R.id.btn_confirm)?.onClick(1000) {
                // The purchase URL carries the current user id as a query parameter. A user id of
                // 42 gives BuyVipUrl?uid=42. The callback is optional and fires only on confirm.
                ActivityUtil.startUrlActivity(
                    context, HttpConfig.BuyVipUrl + "?uid=${UserInfoManager.getUserId()}", ""
                )
                customDialog?.dismiss()
                callBack?.confirm()
            }
        }

    }).setMaskColor(ContextCompat.getColor(context, R.color.black30))
}

/**
 * 登入前提示dialog
 */
fun showLoginTipsDialog(context: Context, callBack: DialogCallBack) {
    CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_login_tips) {
        override fun onBind(customDialog: CustomDialog?, v: View?) {

            v?.findViewById<AppCompatTextView>(R.id.tv_private_policy)?.onClick(1000) {
                // The agreement pages open without dismissing, so the user comes back to this same
                // dialog.
                ActivityUtil.startUserWebViewActivity("隐私协议", HttpConfig.PrivacyAgreementUrl)
            }
            v?.findViewById<AppCompatTextView>(R.id.tv_user_policy)?.onClick(1000) {
                ActivityUtil.startUserWebViewActivity("用户协议", HttpConfig.UserAgreementUrl)
            }

            // Cancel dismisses without touching the callback; only confirm reports back.
            v?.findViewById<QMUIRoundButton>(R.id.btn_cancel)?.onClick(1000) {
                customDialog?.dismiss()
            }

            v?.findViewById<QMUIRoundButton>(R.id.btn_confirm)?.onClick(1000) {
                callBack.confirm()
                customDialog?.dismiss()
            }
        }

    }).setMaskColor(ContextCompat.getColor(context, R.color.black30))
}

/**
 * 显示秒杀失败弹窗
 */
fun showSecKillFailDialog(context: Context, mList: List<String>) {
    CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_sec_kill_fail) {
        override fun onBind(customDialog: CustomDialog?, v: View?) {
            // A fresh adapter is built on each bind. It is attached before setList so the names
            // show at once.
            val adapter = SecKillPrizePersonAdapter()

            v?.findViewById<AppCompatTextView>(R.id.tv_confirm)?.onClick(1000) {
                customDialog?.dismiss()
            }
            // If the RecyclerView is not in the layout, the list still goes to the adapter but
            // nothing displays it.
            v?.findViewById<RecyclerView>(R.id.ry_prize_person)?.let {
                it.layoutManager = LinearLayoutManager(context)
                it.adapter = adapter
            }
            adapter.setList(mList)
        }

    }).setMaskColor(ContextCompat.getColor(context, R.color.black30))
}

/**
 * 显示开启秒杀通知的弹窗
 */
fun showOpenSecKillNotificationDialog(context: Context) {
    CustomDialog.show(object :
        OnBindView<CustomDialog>(R.layout.dialog_open_seckill_notification) {
        // Nothing is bound, so the layout shows as inflated with no handlers attached here.
        override fun onBind(customDialog: CustomDialog?, v: View?) {
        }

    }).setMaskColor(ContextCompat.getColor(context, R.color.black30))
}
