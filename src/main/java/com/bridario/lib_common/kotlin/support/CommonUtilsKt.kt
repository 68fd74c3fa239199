/*
 * Top-level UI helpers, exposed to Java as CommonUtilsKt: toasts, one shared loading dialog held
 * in mTipDialog, gradient and strike-through text styling, throttled clicks, a per-second counter
 * flow and seconds-to-clock formatting.
 */
@file:JvmName("CommonUtilsKt")

package com.bridario.lib_common.kotlin.support

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * 1文字提示
 *
 * @param text 提示文本
 */
fun showTextTip(text: String?) {
    ToastUtils.showLong(text)
}

/**
 * Holds the dialog last built by showLoadingTip; this file only dismisses it and never resets it
 * to null.
 */
var mTipDialog: QMUITipDialog? = null

/**
 * 2加载中提示
 */
fun showLoadingTip() {
    // Each call replaces mTipDialog, so a dialog still showing is dismissed first; hideAllTips
    // dismisses the one shown last.
    mTipDialog?.dismiss()
    mTipDialog = QMUITipDialog.Builder(
        ActivityUtils.getTopActivity()
    )
        .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
        .create()
    mTipDialog?.setCancelable(false)
    mTipDialog?.show()
}

/**
 * 隐藏所有提示
 */
fun hideAllTips() {
    mTipDialog?.dismiss()
}

/**
 * 设置颜色渐变
 * @param mContext
 * @param startColor 开始颜色资源
 * @param endColor 结束颜色资源
 */
fun TextView.setTextViewGradient(mContext:Context,startColor:Int,endColor:Int){
    // Width is estimated as text size times character count, e.g. 14px and 5 characters give 70px;
    // CLAMP keeps the end color past that point.
    val textWidth: Float = paint.textSize * text.length
    val textShader = LinearGradient(
        0F, 0F, textWidth, 0F,
        ContextCompat.getColor(mContext, startColor),
        ContextCompat.getColor(mContext, endColor),
        Shader.TileMode.CLAMP
    )
    paint.shader = textShader
    invalidate()
}
/**
 *
 *防止过快点击的单击事件封装
 */
fun View.singClick(block: () -> Unit){
    onClick(1000){
        block.invoke()
    }
}
/**
 *设置文字中间出现横线
 *
 */
fun TextView.setFlagPaint(){
    // Assigning flags also clears the anti-alias flag, so anti-aliasing is set again on the next
    // line.
    paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
    paint.isAntiAlias = true
}
/**
 * 读秒延迟
 * @param time 秒数
 * @param isReverse 是否为倒计时
 */
fun getDownTimer(time: Int, isReverse: Boolean? = true): Flow<Int> {
    // isReverse!! throws on null; time 3 emits 3,2,1,0 when true or 0,1,2,3 when false, each
    // followed by a one-second delay, and a negative time emits nothing.
    return if (isReverse!!) flow {
        (0..time).reversed().forEach {
            emit(it)
            delay(1000L)
        }
    }.flowOn(Dispatchers.Default)//在默认线程执行
    else flow {
        (0..time).forEach {
            emit(it)
            delay(1000L)
        }
    }.flowOn(Dispatchers.Default)//在默认线程执行
}
/**
 * 秒转时分秒
 */
fun secondChange(time:Int): String {

    var hour = 0
    var minute = 0
    // For 3725: hour 1, and the remainder 125 gives minute 2 and second 5, so 01:02:05; 125 on its
    // own gives 00:02:05.
    var second = time % 3600
    if (time >= 3600){
        hour = time / 3600
        if (second != 0 && second >= 60){
            minute = second / 60
            second %= 60
        }
    }else{
        minute = time / 60
        second = time % 60
    }
    return "${if (hour < 10) "0${hour}" else hour}:${if (minute < 10) "0${minute}" else minute}:${if (second < 10) "0${second}" else second}"
}
/**
 * 弹出对话框的消息
 */
fun String.toastMSG() {
    //设置显示在布局的中间  x轴，Y轴偏移量
    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(this)
}
