/*
 * Starts an icon animation once for each created view holder and keeps every started AnimatorSet
 * in a list, so closeAnimate can cancel them all at once. convert only fills the title and the
 * image.
 */
package com.zendaren.rights.home.adapter;

import android.animation.AnimatorSet;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendaren.rights.R;
import com.bridario.lib_common.java.bean.BannerBean;
import com.bridario.lib_common.java.util.AnimatorUtils;
import com.bridario.lib_common.java.util.ImageloaderUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Top operation entries of the cash tab; each icon keeps playing an animation until closeAnimate.
 */
public class CashOperationAdapter extends BaseQuickAdapter<BannerBean, BaseViewHolder> {
    private final List<AnimatorSet> mAnimatorSets = new ArrayList<>();

    public CashOperationAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        // Runs when a holder is created, not on each bind, so a recycled holder keeps its running
        // animation instead of starting a second one.
        AnimatorSet animatorSet = new AnimatorSet();
        AnimatorUtils.setOutAnimation(viewHolder.getView(R.id.ic_url), animatorSet);
        animatorSet.start();
        mAnimatorSets.add(animatorSet);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BannerBean item) {
        helper.setText(R.id.tv_content, item.getTitle());
        ImageloaderUtil.load(helper.getView(R.id.ic_url), item.getPicUrl());
    }

    public void closeAnimate() {
        for (AnimatorSet animatorSet : mAnimatorSets) {
            animatorSet.cancel();
        }
        // Clearing after cancelling drops the references. Holders created later start new
        // animations, which are tracked again.
        mAnimatorSets.clear();
    }
}
