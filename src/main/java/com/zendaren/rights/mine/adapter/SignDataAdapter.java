/*
 * Renders sign-in days: each SignDataBean shows its day name with a status suffix, a gift icon and
 * highlighted background once signed, and the coins it grants.
 */
package com.zendaren.rights.mine.adapter;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendaren.rights.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.bridario.lib_common.java.bean.SignDataBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class SignDataAdapter extends BaseQuickAdapter<SignDataBean, BaseViewHolder> {
    /**
     * Used only to resolve the highlighted background drawable.
     */
    private Context mContext;

    public SignDataAdapter(Context context, int layoutResId, @Nullable List<SignDataBean> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, SignDataBean item) {
        // The doubled test must come first, since a doubled day is also signed and would otherwise
        // get only the signed suffix; both states share icon and background.
        if (item.isSign() && item.isDouble()) {
            helper.setText(R.id.tv_data, item.getDayName() + "已翻倍");
            helper.setBackgroundResource(R.id.iv_icon, R.drawable.img_my_income_gifts_icon1);
            QMUIRelativeLayout rl_vip = helper.getView(R.id.rl_vip);
            rl_vip.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_item_first_sign_select));

        } else if (item.isSign()) {
            helper.setText(R.id.tv_data, item.getDayName() + "已签到");
            helper.setBackgroundResource(R.id.iv_icon, R.drawable.img_my_income_gifts_icon1);
            QMUIRelativeLayout rl_vip = helper.getView(R.id.rl_vip);
            rl_vip.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_item_first_sign_select));

        } else {
            helper.setText(R.id.tv_data, item.getDayName());
            helper.setBackgroundResource(R.id.iv_icon, R.drawable.img_my_income_gifts_icon);
            // Resource id 0 removes rl_vip's background, so a recycled row that was signed loses
            // its highlight.
            helper.setBackgroundResource(R.id.rl_vip, 0);
        }
        // Set in every state with a "+" prefix, e.g. 20 gives "+20金币".
        helper.setText(R.id.tv_diamond_num, "+" + item.getRewardedCoin() + "金币");
    }

}
