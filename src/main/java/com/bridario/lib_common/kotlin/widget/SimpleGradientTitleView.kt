/*
 * Renders one tab title for a MagicIndicator common navigator as a centred, padded text view of up
 * to two lines. It switches colour and typeface when the navigator reports it as selected,
 * deselected, entered or left. Colours come from mNormalColor and startColor, which hold colour
 * resource ids and must be set to valid ids before any of these callbacks runs. The content bound
 * methods measure the longest text line and the font height, so an indicator can be sized to the
 * text rather than to the whole view.
 */
package com.bridario.lib_common.kotlin.widget

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView

/**
 * @desc: 自定义渐变标题样式
 */
class SimpleGradientTitleView : AppCompatTextView, IMeasurablePagerTitleView {

    /**
     * Holds a colour resource id, not a colour value, and is resolved through ContextCompat on
     * every deselect or leave.
     */
    var mNormalColor = 0 // 未被选中时的颜色
    var endColor = 0 // 渐变色结束色
    /**
     * Holds the colour resource id used for the selected and entering states.
     */
    var startColor = 0 // 渐变色开始色

    constructor(context: Context) : this(context, null) {}

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initView(context)
    }

    private fun initView(context: Context) {
        gravity = Gravity.CENTER
        val padding = UIUtil.dip2px(context, 20.0)
        setPadding(padding, 0, padding, 0)
        isSingleLine = false
        setLines(2)
        ellipsize = TextUtils.TruncateAt.END
    }

    override fun onSelected(index: Int, totalCount: Int) {
        // 被选中状态

        setTextColor(ContextCompat.getColor(context, startColor))
        textSize = 14f
        typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        // 未选中状态

        setTextColor(ContextCompat.getColor(context, mNormalColor))
        textSize = 14f
        typeface = Typeface.DEFAULT
    }

    /**
     * leavePercent and leftToRight are ignored, so the title snaps to the normal style instead of
     * fading.
     */
    override fun onLeave(
        index: Int,
        totalCount: Int,
        leavePercent: Float,
        leftToRight: Boolean
    ) {
        setTextColor(ContextCompat.getColor(context, mNormalColor))
        textSize = 14f
        typeface = Typeface.DEFAULT
    }

    override fun onEnter(
        index: Int,
        totalCount: Int,
        enterPercent: Float,
        leftToRight: Boolean
    ) {
        setTextColor(ContextCompat.getColor(context, startColor))
        textSize = 14f
        typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
    }

    /**
     * Centres the longest line's measured width on the view's horizontal middle in parent
     * coordinates; for example, left 100, width 200 and an 80 px line give 100 + 100 - 40 = 160.
     */
    override fun getContentLeft(): Int {
        val bound = Rect()
        // Measure the longest line when the title spans several lines
        val text =
            if (this.text.toString().contains("\n")) {
                val textList =
                    this.text.toString().split("\n").toTypedArray()
                var maxStr = ""
                // Picks the line with the most characters, which need not be the widest in pixels.
                for (s in textList) {
                    if (s.length > maxStr.length) {
                        maxStr = s
                    }
                }
                maxStr
            } else {
                this.text.toString()
            }
        paint.getTextBounds(text, 0, text.length, bound)
        val contentWidth = bound.width()
        return left + width / 2 - contentWidth / 2
    }

    override fun getContentTop(): Int {
        val metrics = paint.fontMetrics
        val contentHeight = metrics.bottom - metrics.top
        // For example, height 40 and an 18.75 px font span give 20 - 9.375 = 10.625, which
        // truncates to 10; the result is relative to this view's own top.
        return (height / 2 - contentHeight / 2).toInt()
    }

    override fun getContentRight(): Int {
        val bound = Rect()
        // Measure the longest line when the title spans several lines
        val text =
            if (this.text.toString().contains("\n")) {
                val textList =
                    this.text.toString().split("\n").toTypedArray()
                var maxStr = ""
                for (s in textList) {
                    if (s.length > maxStr.length) {
                        maxStr = s
                    }
                }
                maxStr
            } else {
                this.text.toString()
            }
        paint.getTextBounds(text, 0, text.length, bound)
        val contentWidth = bound.width()
        return left + width / 2 + contentWidth / 2
    }

    override fun getContentBottom(): Int {
        val metrics = paint.fontMetrics
        val contentHeight = metrics.bottom - metrics.top
        return (height / 2 + contentHeight / 2).toInt()
    }
}
