/*
 * Shows a flash-sale screen whose content comes from CommonSecKillViewModel, reloaded on every
 * resume and on pull-to-refresh. The observer in setViewData fills the user list, the prize
 * marquee and the product banner, and stores the VIP flag. The banner's page listener records the
 * current page, so the rush-purchase button opens the product on screen, while a banner tap opens
 * the tapped product. Both routes open SecKillDetailActivity only if the last loaded data marked
 * the user as VIP, and otherwise show the open-VIP dialog. onStart and onStop start and stop the
 * marquee, the button animation and banner autoplay together.
 */
package com.bridario.lib_common.kotlin.ui.activity

import android.animation.AnimatorSet
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.qmuiteam.qmui.kotlin.onClick
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.bridario.lib_common.R
import com.bridario.lib_common.java.util.AnimatorUtils
import com.bridario.lib_common.java.util.L
import com.bridario.lib_common.java.util.MyLoader
import com.bridario.lib_common.kotlin.bean.Prize
import com.bridario.lib_common.kotlin.bean.Product
import com.bridario.lib_common.kotlin.support.showOpenVipDialog
import com.bridario.lib_common.kotlin.ui.activity.adpter.SecKillActionAdapter
import com.bridario.lib_common.kotlin.ui.activity.adpter.SecKillPrizeAdapter
import com.bridario.lib_common.kotlin.ui.viewModel.CommonSecKillViewModel
import com.stx.xmarqueeview.XMarqueeView
import com.youth.banner.Banner
import com.youth.banner.BannerConfig
import com.youth.banner.Transformer
import com.youth.banner.listener.OnBannerListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * 秒杀活动
 */
@AndroidEntryPoint
class SecKillActionActivity : Hilt_SecKillActionActivity(), OnBannerListener {
    private val viewModel: CommonSecKillViewModel by viewModels()
    /**
     * Index of the banner page last selected, set in onPageSelected; it starts at 0 and is not
     * reset when the banner images are reloaded.
     */
    private var mCurrentPosition = 0
    private lateinit var secKillActionAdapter: SecKillActionAdapter
    private lateinit var secKillPrizeAdapter: SecKillPrizeAdapter
    /**
     * Prize list given to secKillPrizeAdapter at construction; it is cleared and refilled in place
     * on each load, then the adapter is notified.
     */
    private val mPrizeList = arrayListOf<Prize>()
    /**
     * Products behind the banner pages, kept in the same order as the image URLs given to the
     * banner, so a page position indexes this list.
     */
    private val mProductBannerList = arrayListOf<Product>()
    private val animationSet = AnimatorSet()
    /**
     * VIP flag from the latest loaded data; it stays false until the first result arrives, so
     * earlier taps show the open-VIP dialog.
     */
    private var openVip = false
    override fun getContentResId(): Int = R.layout.activity_sec_kill_action
    override fun onResume() {
        super.onResume()
        // Reloading here refreshes the data every time the screen returns to the foreground, not
        // only on first open.
        viewModel.getSecKillLimitData()
    }

    override fun setDefaultData() {
        setTransparentStatusBar()
        // Fills animationSet for the rush-purchase button; onStart starts it and onStop cancels
        // it.
        AnimatorUtils.setOutAnimation(findViewById(R.id.iv_rush_purchase), animationSet)
        secKillActionAdapter = SecKillActionAdapter()
        findViewById<RecyclerView>(R.id.ry_sec_kill_action).apply {
            layoutManager = LinearLayoutManager(this@SecKillActionActivity)
            adapter = secKillActionAdapter
        }
        secKillPrizeAdapter = SecKillPrizeAdapter(this@SecKillActionActivity, mPrizeList)
        findViewById<XMarqueeView>(R.id.xq_user_action_name).setAdapter(secKillPrizeAdapter)
        findViewById<SmartRefreshLayout>(R.id.refresh_sec_kill_action).setOnRefreshListener {
            viewModel.getSecKillLimitData()
        }
        findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        findViewById<AppCompatImageView>(R.id.iv_rush_purchase).run {
            onClick(1000) {
                if (openVip) {
                    // no product to open while the banner is empty
                    val product = mProductBannerList.getOrNull(mCurrentPosition) ?: return@onClick
                    SecKillDetailActivity.startSecKillDetailActivity(
                        this@SecKillActionActivity,
                        product.id.toString()
                    )
                } else {
                    showOpenVipDialog(this@SecKillActionActivity)
                }
            }
        }
        initBanner()
    }

    override fun setViewData() {
        viewModel.secKillLimitBean.observe(this) {
            // Ends a running pull-to-refresh; the same observer also handles loads from onResume,
            // when no refresh is active and this check is skipped.
            if (findViewById<SmartRefreshLayout>(R.id.refresh_sec_kill_action).isRefreshing)
                findViewById<SmartRefreshLayout>(R.id.refresh_sec_kill_action).finishRefresh()
            // The adapter list is replaced in both branches; the empty layout is attached only
            // when there are no user entries.
            if (it.userShows.isEmpty()) {
                secKillActionAdapter.setList(it.userShows)
                secKillActionAdapter.setEmptyView(R.layout.empty_sec_kill)
            } else {
                secKillActionAdapter.setList(it.userShows)
            }
            mPrizeList.clear()
            mPrizeList.addAll(it.prizes)
            // With no prizes the marquee is hidden and the empty image and text are shown; with
            // prizes the visibility is reversed.
            if (mPrizeList.isEmpty()) {
                findViewById<XMarqueeView>(R.id.xq_user_action_name).visibility = View.GONE
                findViewById<AppCompatImageView>(R.id.iv_empty_user_prize).visibility = View.VISIBLE
                findViewById<AppCompatTextView>(R.id.tv_empty_user_prize).visibility = View.VISIBLE

            } else {
                findViewById<XMarqueeView>(R.id.xq_user_action_name).visibility = View.VISIBLE
                findViewById<AppCompatImageView>(R.id.iv_empty_user_prize).visibility = View.GONE
                findViewById<AppCompatTextView>(R.id.tv_empty_user_prize).visibility = View.GONE
            }
            findViewById<XMarqueeView>(R.id.xq_user_action_name).setSingleLine(false)
            // These checks set the marquee item count to the prize count capped at 4: 3 prizes
            // pass the first three checks and end at setItemCount(3), 6 prizes end at 4. With no
            // prizes no call is made and the previous count stays.
            if (mPrizeList.size > 0)
                findViewById<XMarqueeView>(R.id.xq_user_action_name).setItemCount(1)
            if (mPrizeList.size > 1)
                findViewById<XMarqueeView>(R.id.xq_user_action_name).setItemCount(2)
            if (mPrizeList.size > 2)
                findViewById<XMarqueeView>(R.id.xq_user_action_name).setItemCount(3)
            if (mPrizeList.size > 3)
                findViewById<XMarqueeView>(R.id.xq_user_action_name).setItemCount(4)
            secKillPrizeAdapter.notifyDataChanged()

            mProductBannerList.clear()
            mProductBannerList.addAll(it.products)
            // URLs are added in product order, so banner page n shows mProductBannerList[n].
            val images = arrayListOf<String>()
            for (product in mProductBannerList) {
                images.add(product.coverPic)
            }
            findViewById<Banner>(R.id.banner_sec_kill)
                .setImages(images)
                .start()
            openVip = it.isVip
        }
    }

    /**
     * Sets up the banner once: circle indicator centred, images loaded by MyLoader, 3000 ms per
     * page, and taps routed to OnBannerClick.
     */
    private fun initBanner() {
        findViewById<Banner>(R.id.banner_sec_kill)
            .setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
            .setImageLoader(MyLoader())
            .setBannerAnimation(Transformer.Default)
            .setDelayTime(3000)
            .setIndicatorGravity(BannerConfig.CENTER)
            .setOnBannerListener(this)
        findViewById<Banner>(R.id.banner_sec_kill).setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                L.i("wwb_banner", "onPageScrolled--$position---$positionOffset")
            }

            override fun onPageSelected(position: Int) {
                mCurrentPosition = position
                L.i("wwb_banner", "onPageSelected--$position")
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    /**
     * The marquee, the button animation and banner autoplay run only while the screen is visible;
     * onStop stops all three.
     */
    override fun onStart() {
        super.onStart()
        findViewById<XMarqueeView>(R.id.xq_user_action_name).startFlipping()
        animationSet.start()
        findViewById<Banner>(R.id.banner_sec_kill).startAutoPlay()
    }

    override fun onStop() {
        super.onStop()
        findViewById<XMarqueeView>(R.id.xq_user_action_name).stopFlipping()
        animationSet.cancel()
        findViewById<Banner>(R.id.banner_sec_kill).stopAutoPlay()
    }

    /**
     * The tapped position is looked up directly in mProductBannerList, which holds the products in
     * banner image order.
     */
    override fun OnBannerClick(position: Int) {
        L.i("wwb_banner", "OnBannerClick--$position")
        if (openVip) {
            SecKillDetailActivity.startSecKillDetailActivity(
                this@SecKillActionActivity,
                mProductBannerList[position].id.toString()
            )
        } else {
            showOpenVipDialog(this@SecKillActionActivity)
        }
    }
}
