/*
 * Lists the goods of one seckill round, named by the "round" argument. setDefaultData reads the
 * round, setViewData registers the result observer, hooks up pull-to-refresh and attaches the
 * adapter, and loadNetData asks the view model for that round's goods. Each result ends a running
 * refresh, replaces the list, and passes the round status to both this fragment and the adapter.
 * Tapping a row asks for user info with that row's goods id, or shows a toast while the round has
 * not begun.
 */
package com.bridario.lib_common.kotlin.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.bridario.lib_common.R
import com.bridario.lib_common.kotlin.ui.viewModel.CommonSecKillViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommonSecKillFragment : Hilt_CommonSecKillFragment() {
    private var commonSecKillAdapter: CommonSecKillAdapter? = null
    private var mSmartRefresh: SmartRefreshLayout? = null
    /**
     * Copy of the adapter's status, read by the click handler.
     */
    private var mStatus = 0
    private var mRound: String = ""
    private val viewModel: CommonSecKillViewModel by viewModels()

    companion object {
        fun newInstance(round: String) =
            CommonSecKillFragment().apply {
                arguments = Bundle().apply {
                    putString("round", round)
                }
            }
    }

    override fun getContentResId() = R.layout.fragment_sec_kill

    override fun setDefaultData() {
        arguments?.let {
            // Arguments built by newInstance always carry the round; with no arguments at all,
            // mRound stays empty.
            mRound = it.getString("round")!!
        }
    }

    override fun setViewData() {
        initLiveData()
        // The refresh layout is found among the host activity's views, not this fragment's.
        mSmartRefresh = requireActivity().findViewById(R.id.refresh_sec_kill_goods)
        mSmartRefresh?.setOnRefreshListener {
            loadNetData()
        }
        commonSecKillAdapter = CommonSecKillAdapter()
        requireView().findViewById<RecyclerView>(R.id.ry_common_sec_kill).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = commonSecKillAdapter
        }
        commonSecKillAdapter?.setOnItemClickListener { _, _, position ->
            // Round status 2: the round has not started yet
            if (mStatus != 2)
                commonSecKillAdapter?.data?.get(position)?.let {
                    viewModel.getUserInfo(it.goodsId)
                }
            else
                ToastUtils.showLong("即将开始")
        }
    }

    override fun loadNetData() {
        viewModel.getSecKillGoods(mRound)
    }

    private fun initLiveData() {
        viewModel.secKillListBean.observe(this) {
            if (mSmartRefresh?.isRefreshing == true) {
                mSmartRefresh?.finishRefresh()
            }
            commonSecKillAdapter?.setList(it.goodsList)
            mStatus = it.roundStatus
            commonSecKillAdapter?.setSecStatus(it.roundStatus)
        }
    }
}
