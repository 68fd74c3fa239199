/*
 * Shows the rounds of a timed sale as tabs over a ViewPager, with one fragment per round.
 * loadNetData asks the view model for data. The observer set up in setViewData rebuilds the
 * banner, the pages and the tabs each time data arrives, and opens on the in-progress round. The
 * app bar's collapsed state shows or hides a divider line. onDestroy stops the entry animation and
 * the shared tab countdown.
 */
package com.bridario.lib_common.kotlin.ui.activity

import android.animation.AnimatorSet
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.qmuiteam.qmui.kotlin.onClick
import com.bridario.lib_common.R
import com.bridario.lib_common.java.util.AnimatorUtils
import com.bridario.lib_common.java.util.AppBarStateChangeListener
import com.bridario.lib_common.java.util.BaseTabPagerAdapter
import com.bridario.lib_common.java.util.ImageloaderUtil
import com.bridario.lib_common.kotlin.support.TabViewpagerUtil
import com.bridario.lib_common.kotlin.ui.fragment.CommonSecKillFragment
import com.bridario.lib_common.kotlin.ui.viewModel.CommonSecKillViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommonSecKillActivity : Hilt_CommonSecKillActivity() {

    /**
     * The view model is scoped to this activity, so its LiveData lives as long as this screen.
     */
    private val viewModel: CommonSecKillViewModel by viewModels()

    override fun getContentResId(): Int {
        return R.layout.activity_common_seckill
    }

    private val animationSet = AnimatorSet()

    override fun setViewData() {
        setTransparentStatusBar()
        viewModel.secKillListBean.observe(this@CommonSecKillActivity, {
            ImageloaderUtil.load(findViewById(R.id.iv_sec_kill_goods_bg), it.banner)
            val fragments = mutableListOf<Fragment>()
            // Ends on the last round with status 1, or stays 0 if none has it: statuses [0, 1, 2]
            // select index 1.
            var currentItem = 0
            for ((index, round) in it.round.withIndex()) {
                // 默认选中进行中的场次
                if (round.status == 1) currentItem = index
                fragments.add(CommonSecKillFragment.newInstance(round.ddqTime))
            }
            (findViewById<ViewPager>(R.id.vg_sec_kill)).adapter = BaseTabPagerAdapter(supportFragmentManager, fragments)
            (findViewById<ViewPager>(R.id.vg_sec_kill)).offscreenPageLimit = it.round.size
            // A transparent colour still counts as non-null, so the indicator is built and
            // animated but cannot be seen.
            TabViewpagerUtil.initTabViewpager(this,findViewById(R.id.magic_sec_kill),findViewById(R.id.
            vg_sec_kill),it.round, indicatorColor = R.color.qmui_config_color_transparent)
            (findViewById<ViewPager>(R.id.vg_sec_kill)).setCurrentItem(currentItem,false)
        })
        findViewById<AppBarLayout>(R.id.appbar_sec_kill).addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?) {
                // The divider line shows only when fully collapsed; expanded and in-between states
                // hide it.
                findViewById<View>(R.id.v_line).visibility = if (state === State.COLLAPSED) View.VISIBLE else View.GONE
            }

            override fun onOffsetChanged(appBarLayout: AppBarLayout?) {

            }

        })
        // The animation is filled into the shared animationSet, which onDestroy cancels.
        AnimatorUtils.setOutAnimation(findViewById(R.id.iv_to_sec_kill),animationSet)
        animationSet.start()
        findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener { finish() }
        // The icon and the banner open the same screen, and QMUI's onClick ignores repeat taps
        // within 1000 ms.
        findViewById<AppCompatImageView>(R.id.iv_to_sec_kill).onClick(1000L) { toSecKillActionActivity() }
        findViewById<AppCompatImageView>(R.id.iv_sec_kill_goods_bg).onClick(1000L) { toSecKillActionActivity() }
    }

    override fun loadNetData() {
        viewModel.getSecKillGoods()
    }

    override fun onDestroy() {
        super.onDestroy()
        animationSet.cancel()
        // The tab helper is a singleton, so its countdown has to be cancelled here or it keeps
        // updating this activity's tab title.
        TabViewpagerUtil.onDestroy()
    }
    private fun toSecKillActionActivity() {
        startActivity(Intent(this, NewSecKillActionActivity::class.java))
    }
}
