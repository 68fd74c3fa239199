/*
 * Fills each phone-fee coupon row with a title line and a content line. The title joins the coupon
 * amount to a status label picked by the status code alone. The content line joins the usage text
 * to the validity text.
 */
package com.zendaren.rights.home.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendaren.rights.R;
import com.bridario.lib_common.java.bean.PhoneFeeBean;

/**
 * Phone-fee coupons of one coupon type. status: 1 and 5 usable, 2 locked until enough videos are
 * watched, 3 used, 4 expired.
 */
public class PhoneFeeAdapter extends BaseQuickAdapter<PhoneFeeBean.RowsBean, BaseViewHolder> {

    public PhoneFeeAdapter(int layoutResId, Context context, String couponType) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PhoneFeeBean.RowsBean item) {
        String status;
        switch (item.getStatus()) {
            case 1:
            case 5:
                status = "去使用";
                break;
            case 2:
                // A locked coupon shows its watch progress: with watchDayCount 2 and needDayCount
                // 5 the label ends in "2/5天", after a prefix that depends on whether today's video
                // was already watched.
                status = (item.isLook() ? "今日已看 " : "看视频解锁 ") + item.getWatchDayCount() + "/" + item.getNeedDayCount() + "天";
                break;
            case 3:
                status = "已使用";
                break;
            // Status 4 lands here, and so does any code not listed above, so an unknown status
            // reads as expired.
            default:
                status = "已过期";
                break;
        }
        // Two spaces separate the amount text from the label; amount 10 with status 3 gives
        // "10元话费券  已使用".
        helper.setText(R.id.tv_title, item.getAmount() + "元话费券  " + status)
                .setText(R.id.tv_content, item.getUseDesc() + "  " + item.getValidTimeDesc());
    }
}
