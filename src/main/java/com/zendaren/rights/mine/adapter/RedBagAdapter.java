/*
 * Renders a day's hourly red-packet slots, choosing each row's look by comparing its
 * getTodayTime() with the hour given to the constructor and by whether
 * getTodayEveryHourGetAmount() is "0". Claimed slots show their amount on a small background;
 * unclaimed ones get an in-progress, ended or not-started background, and only the current one
 * shows the animated icon. Every branch sets tv_get, tv_get_amount, iv_get, tv_time and rl_bg, so
 * a recycled row keeps nothing from its last item.
 */
package com.zendaren.rights.mine.adapter;

import android.animation.AnimatorSet;
import android.content.Context;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendaren.rights.R;
import com.bridario.lib_common.java.bean.RedBagData;
import com.bridario.lib_common.java.util.AnimatorUtils;

import java.util.List;

/**
 * 红包适配器
 */
public class RedBagAdapter extends BaseQuickAdapter<RedBagData, BaseViewHolder> {

    /**
     * One set shared by the whole adapter; each bind of the current unclaimed slot passes it with
     * that row's iv_get to AnimatorUtils.setSeckill and starts it.
     */
    AnimatorSet animatorSet = new AnimatorSet();
    /**
     * Assigned only in the constructor, so a later hour needs a new adapter.
     */
    private int mNowHour;
    /**
     * Used only to resolve background drawables through ContextCompat.
     */
    private Context mContext;

    /**
     * nowHour is the value each item's getTodayTime() is compared against to choose the current,
     * ended or upcoming slot state.
     */
    public RedBagAdapter(Context context, int nowHour, int layoutResId, @Nullable List<RedBagData> data) {
        super(layoutResId, data);
        mNowHour = nowHour;
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RedBagData item) {
        // The three comparisons with mNowHour cover every int, so each row takes exactly one
        // branch; with mNowHour 10, slots 10, 9 and 12 take the current, ended and upcoming
        // branches.
        if (item.getTodayTime() == mNowHour) {//已经开始进行中的
            // Claim state is a string comparison: any text other than "0" counts as claimed and is
            // shown after "￥", and a null amount throws NullPointerException here.
            if (!item.getTodayEveryHourGetAmount().equals("0")) {
                //领取过了
                helper.setGone(R.id.tv_get_amount, false);
                helper.setText(R.id.tv_get_amount, "￥" + item.getTodayEveryHourGetAmount());
                helper.setGone(R.id.tv_get, false);
                helper.setGone(R.id.iv_get, true);
                // Here mNowHour equals the item's time, so for example 10 gives the label "10: 00".
                helper.setText(R.id.tv_time, mNowHour + ": 00");
                RelativeLayout rl_bg = helper.getView(R.id.rl_bg);
                rl_bg.setBackground(ContextCompat.getDrawable(mContext, R.drawable.img_red_bag_little_bg));
            } else {
                //未领取
                helper.setGone(R.id.tv_get, true);
                helper.setGone(R.id.tv_get_amount, true);
                helper.setText(R.id.tv_time, mNowHour + ": 00");

                // iv_get is made visible and animated only in the current unclaimed slot. Every
                // other slot ends up with it hidden.
                helper.setGone(R.id.iv_get, false);
                AnimatorUtils.setSeckill(helper.getView(R.id.iv_get), animatorSet);
                animatorSet.start();
                RelativeLayout rl_bg = helper.getView(R.id.rl_bg);
                rl_bg.setBackground(ContextCompat.getDrawable(mContext, R.drawable.img_red_bag_ing_bg));

            }


        } else if (item.getTodayTime() < mNowHour){//已经结束了
            if (!item.getTodayEveryHourGetAmount().equals("0")) {
                //领取过了
                helper.setGone(R.id.tv_get_amount, false);
                helper.setText(R.id.tv_get_amount, "￥" + item.getTodayEveryHourGetAmount());
                helper.setGone(R.id.tv_get, false);
                helper.setGone(R.id.iv_get, true);
                helper.setText(R.id.tv_time, item.getTodayTime() + ": 00");
                RelativeLayout rl_bg = helper.getView(R.id.rl_bg);
                rl_bg.setBackground(ContextCompat.getDrawable(mContext, R.drawable.img_red_bag_little_bg));
            } else {
                //已经结束
                helper.setGone(R.id.tv_get, true);
                helper.setGone(R.id.tv_get_amount, true);
                helper.setText(R.id.tv_time, mNowHour + ": 00");

                // iv_get is shown and then hidden in the same bind, so it ends hidden, and tv_time
                // ends with the slot's own hour, e.g. "9: 00", not mNowHour.
                helper.setGone(R.id.iv_get, false);
                helper.setText(R.id.tv_time, item.getTodayTime() + ": 00");
                helper.setGone(R.id.iv_get, true);
                RelativeLayout rl_bg = helper.getView(R.id.rl_bg);
                rl_bg.setBackground(ContextCompat.getDrawable(mContext, R.drawable.img_red_bag_out_bg));
            }
        }else if (item.getTodayTime() > mNowHour){//未开始

            if (!item.getTodayEveryHourGetAmount().equals("0")) {
                //领取过了
                helper.setGone(R.id.tv_get_amount, false);
                helper.setText(R.id.tv_get_amount, "￥" + item.getTodayEveryHourGetAmount());
                helper.setGone(R.id.tv_get, false);
                helper.setGone(R.id.iv_get, true);
                helper.setText(R.id.tv_time, item.getTodayTime() + ": 00");
                RelativeLayout rl_bg = helper.getView(R.id.rl_bg);
                rl_bg.setBackground(ContextCompat.getDrawable(mContext, R.drawable.img_red_bag_little_bg));
            } else {
                //未开始
                helper.setGone(R.id.tv_get, true);
                helper.setGone(R.id.tv_get_amount, true);
                helper.setText(R.id.tv_time, mNowHour + ": 00");

                helper.setGone(R.id.iv_get, false);
                helper.setText(R.id.tv_time, item.getTodayTime() + ": 00");
                helper.setGone(R.id.iv_get, true);
                RelativeLayout rl_bg = helper.getView(R.id.rl_bg);
                rl_bg.setBackground(ContextCompat.getDrawable(mContext, R.drawable.img_red_bag_start_bg));

            }
        }


    }
}
