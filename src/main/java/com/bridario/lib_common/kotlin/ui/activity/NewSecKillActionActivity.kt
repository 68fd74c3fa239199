/*
 * Shows a timed flash-sale screen built from one CommonSecKillViewModel result. loadNetData, from
 * pull-to-refresh or the base class, requests data. The observer in setViewData stores it in
 * newSecKillProductBean and rebuilds one tab per time slot, the user list, the prize marquee and
 * the product list. Selecting a tab copies that slot's rows into secKillActionList, and
 * addSecKillProductData pushes them to newSecKillProductAdapter. The adapters are lateinit, so
 * initRecycler must run before the first emission.
 */
package com.bridario.lib_common.kotlin.ui.activity

import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.qmuiteam.qmui.kotlin.onClick
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.bridario.lib_common.R
import com.bridario.lib_common.java.http.HttpConfig
import com.bridario.lib_common.java.util.ActivityUtil
import com.bridario.lib_common.kotlin.bean.NewSecKillLimitDataBean
import com.bridario.lib_common.kotlin.bean.Prize
import com.bridario.lib_common.kotlin.bean.SecKillProductBean
import com.bridario.lib_common.kotlin.support.DialogCallBackImpl
import com.bridario.lib_common.kotlin.support.showOpenVipDialog
import com.bridario.lib_common.kotlin.ui.activity.adpter.SecKillActionAdapter
import com.bridario.lib_common.kotlin.ui.activity.adpter.SecKillPrizeAdapter
import com.bridario.lib_common.kotlin.ui.viewModel.CommonSecKillViewModel
import dagger.hilt.android.AndroidEntryPoint
import androidx.recyclerview.widget.RecyclerView
import com.stx.xmarqueeview.XMarqueeView

@AndroidEntryPoint
class NewSecKillActionActivity : Hilt_NewSecKillActionActivity() {

    /**
     * Each of these getters runs findViewById on every read; nothing is cached.
     */
    private val tv_see_all get() = findViewById<View>(R.id.tv_see_all)
    private val iv_close get() = findViewById<View>(R.id.iv_close)
    private val refresh_new_sec_kill get() = findViewById<SmartRefreshLayout>(R.id.refresh_new_sec_kill)
    private val xq_new_user_action_name get() = findViewById<XMarqueeView>(R.id.xq_new_user_action_name)
    private val iv_new_empty_user_prize get() = findViewById<View>(R.id.iv_new_empty_user_prize)
    private val tv_new_empty_user_prize get() = findViewById<View>(R.id.tv_new_empty_user_prize)
    private val ry_new_sec_kill get() = findViewById<RecyclerView>(R.id.ry_new_sec_kill)
    private val ry_prize_list get() = findViewById<RecyclerView>(R.id.ry_prize_list)

    lateinit var secKillActionAdapter :SecKillActionAdapter

    lateinit var secKillPrizeAdapter :SecKillPrizeAdapter

    /**
     * initRecycler hands this same instance to SecKillPrizeAdapter, so it is refilled in place and
     * never reassigned.
     */
    val prizeList = ArrayList<Prize>()

    override fun getContentResId(): Int {
        return R.layout.activity_new_sec_kill_action
    }

    private val viewModel: CommonSecKillViewModel by viewModels()

    override fun setDefaultData() {

        setTransparentStatusBar()

        initRecycler()
        initClick()

        // Refreshing only triggers a reload; the observer ends the spinner once new data arrives.
        this.findViewById<SmartRefreshLayout>(R.id.refresh_new_sec_kill)
            .setOnRefreshListener {
                loadNetData()
            }

        tv_see_all.onClick(1000L){
            ActivityUtil.startUserWebViewActivity("近期用户秒杀成功名单", HttpConfig.SecKillPrizeListUrl)
        }
    }

    override fun loadNetData() {
        viewModel.getNewSecKillProductData()
    }

    override fun setViewData() {
        viewModel.newSecKillProductBean.observe(this){
            // This is assigned before any tab is added, because adding tabs can fire tabSelect,
            // which reads products from this bean.
            newSecKillProductBean = it
            if(refresh_new_sec_kill.isRefreshing) refresh_new_sec_kill.finishRefresh()

            // isVip decides whether a product click opens details or the VIP dialog.
            isVip = newSecKillProductBean.isVip

            val tabLayout = this.findViewById<TabLayout>(R.id.tab_new_sec_kill)
            tabLayout.removeAllTabs()
            // TabLayout skips a listener it already holds, so re-registering tabSelect on every
            // emission does not duplicate callbacks.
            tabLayout.addOnTabSelectedListener(tabSelect)
            it.products.forEachIndexed { index, products ->
                tabLayout.addTab(tabLayout.newTab().setCustomView(R.layout.tab_new_title))
                tabLayout.getTabAt(index)?.customView?.findViewById<AppCompatTextView>(R.id.tv_tab_title)?.apply {
                    // Status 1 labels the slot as ended, 3 as upcoming, and any other value as
                    // ongoing.
                    text = when(products.status){
                        1-> "${products.joinHour} 已经结束"
                        3-> "${products.joinHour} 即将开始"
                        else-> "${products.joinHour} 正在秒杀"
                    }

                    setBackgroundResource(if(products.isSelected)R.drawable.tv_seckill_start_bg else R.drawable.tv_seckill_end_bg)

                }
                if(products.isSelected){
                    secKillActionList.clear()
                    secKillActionList.addAll(products.rows)

                    // select this tab after a short delay
                    tabLayout.postDelayed(
                        Runnable {
                            tabLayout.getTabAt(index)?.select()
                        }, 100
                    )
                }
            }

            // When userShows is empty, the list is emptied and the empty view is set.
            if(it.userShows.isEmpty()){
                secKillActionAdapter.setList(it.userShows)
                secKillActionAdapter.setEmptyView(R.layout.empty_sec_kill)
            }else{
                secKillActionAdapter.setList(it.userShows)
            }
            prizeList.clear()
            prizeList.addAll(it.prizes)

            // The marquee and the empty-prize views are mutually exclusive.
            if (prizeList.isEmpty()) {
                xq_new_user_action_name.visibility = View.GONE
                iv_new_empty_user_prize.visibility = View.VISIBLE
                tv_new_empty_user_prize.visibility = View.VISIBLE
            } else {
                xq_new_user_action_name.visibility = View.VISIBLE
                iv_new_empty_user_prize.visibility = View.GONE
                tv_new_empty_user_prize.visibility = View.GONE
            }

            xq_new_user_action_name.setSingleLine(false)

            // The item count is capped at three: 1 prize gives 1, 2 give 2, and 5 give 3. With no
            // prizes it is left unchanged.
            if (prizeList.size > 0) xq_new_user_action_name.setItemCount(1)
            if (prizeList.size > 1) xq_new_user_action_name.setItemCount(2)
            if (prizeList.size > 2) xq_new_user_action_name.setItemCount(3)

            // This is needed because prizeList was mutated directly rather than passed in again.
            secKillPrizeAdapter.notifyDataChanged()

            addSecKillProductData()
        }
    }

    /**
     * The empty layout is set only when secKillActionList is empty; otherwise the list is set
     * without touching the empty view.
     */
    fun addSecKillProductData() {
        newSecKillProductAdapter.setList(secKillActionList)
        if (secKillActionList.isEmpty()) {
            newSecKillProductAdapter.setEmptyView(R.layout.layout_empty_sec_product)
        }
    }

    val tabSelect = object : TabLayout.OnTabSelectedListener{
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.customView?.findViewById<AppCompatTextView>(R.id.tv_tab_title)?.apply {
                this.setBackgroundResource(R.drawable.tv_seckill_start_bg)
            }
            secKillActionList.clear()
            // Tabs are created only in the observer after newSecKillProductBean is set, so
            // position maps one-to-one onto products. A null tab throws here.
            secKillActionList.addAll(newSecKillProductBean.products[tab?.position!!].rows)

            addSecKillProductData()
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            // Only the background changes here; the row list is replaced by the next
            // onTabSelected.
            tab?.customView?.findViewById<AppCompatTextView>(R.id.tv_tab_title)?.apply {
                this.setBackgroundResource(R.drawable.tv_seckill_end_bg)
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {

        }
    }

    private fun initRecycler() {
        newSecKillProductAdapter = NewSecKillProductAdapter()
        ry_new_sec_kill.layoutManager = LinearLayoutManager(this)
        ry_new_sec_kill.adapter = newSecKillProductAdapter

        secKillActionAdapter = SecKillActionAdapter()
        ry_prize_list.layoutManager = LinearLayoutManager(this)
        ry_prize_list.adapter = secKillActionAdapter

        secKillPrizeAdapter = SecKillPrizeAdapter(this, prizeList)
        xq_new_user_action_name.setAdapter(secKillPrizeAdapter)

        // The item's id is read from the adapter's current data at the clicked position.
        newSecKillProductAdapter.setOnItemClickListener { _, _, position ->
            if (isVip){
                SecKillDetailActivity.startSecKillDetailActivity(this@NewSecKillActionActivity, newSecKillProductAdapter.data[position].id.toString())

            } else {
                // Confirming the dialog closes this screen rather than returning to it.
                showOpenVipDialog(this@NewSecKillActionActivity, object : DialogCallBackImpl() {
                    override fun confirm() {
                        finish()
                    }
                })
            }
        }
    }

    private fun initClick() {
        iv_close.onClick(1000L){
            finish()
        }
    }



    /**
     * It is created in initRecycler, displays secKillActionList and receives product clicks.
     */
    lateinit var newSecKillProductAdapter : NewSecKillProductAdapter

    /**
     * It holds the rows of the selected slot; the observer and tabSelect clear and refill it
     * before each addSecKillProductData.
     */
    var secKillActionList = ArrayList<SecKillProductBean>()

    /**
     * It stays false until the first observer emission, so earlier clicks show the VIP dialog.
     */
    var isVip = false

    /**
     * It holds the latest emission; tabSelect indexes its products by tab position.
     */
    lateinit var newSecKillProductBean: NewSecKillLimitDataBean
}
