/*
 * Feeds a scrolling marquee of seckill winners: the marquee asks for a row view, then binds one
 * prize into it by position, filling in the winner's phone and product name. Tapping any row opens
 * the same web page with the recent winners list, whichever prize that row shows.
 */
package com.bridario.lib_common.kotlin.ui.activity.adpter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.qmuiteam.qmui.kotlin.onClick
import com.bridario.lib_common.R
import com.bridario.lib_common.java.http.HttpConfig
import com.bridario.lib_common.java.util.ActivityUtil
import com.bridario.lib_common.kotlin.bean.Prize
import com.stx.xmarqueeview.XMarqueeView
import com.stx.xmarqueeview.XMarqueeViewAdapter

class SecKillPrizeAdapter(val mContext: Context, private val mList: List<Prize>)
    : XMarqueeViewAdapter<Prize>(mList) {

    override fun onCreateView(parent: XMarqueeView?): View {
        // Inflated without a parent, so layout attributes on the row's root are not applied.
        return LayoutInflater.from(mContext).inflate(R.layout.item_sec_kill_prize, null)
    }

    override fun onBindView(parent: View?, view: View?, position: Int) {
        view?.findViewById<AppCompatTextView>(R.id.tv_prize_phone)?.text = mList[position].phone
        view?.findViewById<AppCompatTextView>(R.id.tv_prize_product)?.text = mList[position].productName
        view?.findViewById<LinearLayout>(R.id.ll_prize)?.onClick(1000) {
            ActivityUtil.startUserWebViewActivity("近期用户秒杀成功名单", HttpConfig.SecKillPrizeListUrl)
        }
    }
}
