/*
 * Builds the tab strip for a ViewPager of rounds and keeps it in step with page changes.
 * initTabViewpager gives a MagicIndicator a CommonNavigator with one title per round, then hooks
 * page selection to a FragmentContainerHelper. A round whose status is 1 gets a live countdown
 * title. The countdown runs in the single CountDownTimer this object holds, and that timer
 * outlives any caller. Hosts must call onDestroy to stop the timer.
 */
package com.bridario.lib_common.kotlin.support

import android.content.Context
import android.os.CountDownTimer
import android.view.animation.OvershootInterpolator
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.bridario.lib_common.R
import com.bridario.lib_common.kotlin.bean.RoundBean
import com.bridario.lib_common.kotlin.widget.SimpleGradientTitleView
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * A singleton, so the timer fields below are shared by every screen that uses it.
 */
object TabViewpagerUtil {

    /**
     * Only one countdown exists at a time: each downTimer call cancels the previous one before
     * replacing it.
     */
    private var mTimer: CountDownTimer? = null
    /**
     * Remaining seconds of the in-progress round, written in getTitleView just before downTimer
     * reads it.
     */
    private var mCurrentTimes = 0


    /**
     * tab切换 --> viewpager
     * magicIndicator
     * viewpager
     * tabList 场次数据
     * indicatorColor 指示器颜色，为空时不显示指示器
     * textColor 标题颜色
     */
    fun initTabViewpager(context: Context, tabMagic: MagicIndicator, viewPager: ViewPager, tabList: List<RoundBean>,
                         isAdjustMode: Boolean? = true, indicatorColor: Int? = null, textColor: Int? = null) {
        val commonNavigator = CommonNavigator(context)
        // Passing false keeps a layout pass from selecting the current tab again.
        commonNavigator.setReselectWhenLayout(false)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabList.size
            }
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SimpleGradientTitleView(context)
                // status: 0 返场，1 进行中，其余为即将开始
                when (tabList[index].status) {
                    1 -> {
                        // If several rounds have status 1, each one's title replaces the shared
                        // timer, so only the last title built keeps ticking.
                        mCurrentTimes = tabList[index].restSeconds
                        downTimer(simplePagerTitleView)
                    }
                    0 -> simplePagerTitleView.text = "爆款返场"
                    else -> {
                        // Takes the five characters that end three before the end, so a value
                        // ending in "10:00:00" shows "10:00". ddqTime must be at least 8
                        // characters long, or substring throws.
                        val time = tabList[index].ddqTime.substring(tabList[index].ddqTime.length - 8, tabList[index].ddqTime.length - 3)
                        simplePagerTitleView.text = "即将开始\n$time"
                    }
                }
                // The defaults are colour resource ids. A non-null textColor replaces all three,
                // so selected and unselected titles then share one colour.
                simplePagerTitleView.startColor = R.color.colorF30000
                simplePagerTitleView.endColor = R.color.colorF30000
                simplePagerTitleView.mNormalColor = R.color.color_686868
                if (textColor != null) {
                    simplePagerTitleView.startColor = textColor
                    simplePagerTitleView.endColor = textColor
                    simplePagerTitleView.mNormalColor = textColor
                }

                // Tapping a title moves the pager, and the page listener below then moves the
                // indicator.
                simplePagerTitleView.setOnClickListener { viewPager.currentItem = index }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed lineWidth of 10dp rather than the
                // title's width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 10.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 3.0).toFloat()
                if (indicatorColor != null) {
                    indicator.setColors(ContextCompat.getColor(context, indicatorColor))
                    return indicator
                }
                // A null indicatorColor returns no indicator, so no line is drawn under the tabs.
                return null
            }
        }
        tabMagic.navigator = commonNavigator
        // The helper animates the indicator to each selected position, with a 2.0 overshoot, over
        // 300 ms.
        var fragmentContainerHelper = FragmentContainerHelper(tabMagic)
        fragmentContainerHelper.setInterpolator(OvershootInterpolator(2.0f))
        fragmentContainerHelper.setDuration(300)
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                fragmentContainerHelper.handlePageSelected(position)
            }
        })
    }

    fun onDestroy() {
        // Cancelling stops further onTick calls, which would otherwise keep writing to the old
        // title view.
        mTimer?.cancel()
        mTimer = null
    }

    private fun downTimer(simpleGradientTitleView: SimpleGradientTitleView) {
        // Converts seconds to milliseconds: 90 seconds gives 90000 ms, ticking once per second.
        val millisInFuture: Long = (mCurrentTimes * 1000).toLong()
        val countDownInterval: Long = 1000
        mTimer?.cancel()
        mTimer = object : CountDownTimer(millisInFuture, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops partial seconds, so 89999 ms left passes 89 to
                // secondChange.
                simpleGradientTitleView.text = "正在秒杀\n" + secondChange((millisUntilFinished / 1000).toInt())
            }

            // Nothing happens at the end, so the title keeps the text from its last tick.
            override fun onFinish() {}
        }
        mTimer!!.start()
    }
}
