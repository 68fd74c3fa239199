/*
 * Each row holder owns a nested four-column RightsAdapter, created once when the holder is made.
 * convert then only swaps that inner adapter's list, so a recycled row reuses its grid. The inner
 * click listener looks up the right by position and either opens its url or shows the VIP dialog.
 */
package com.zendaren.rights.home.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendaren.rights.R;
import com.bridario.lib_common.java.UserInfoManager;
import com.bridario.lib_common.java.bean.ClassifyBean;
import com.bridario.lib_common.java.bean.RecommendRightsListBean.RecommendRightsListChildBean;
import com.bridario.lib_common.java.util.ActivityUtil;
import com.bridario.lib_common.java.util.ImageloaderUtil;

/**
 * 左侧：分类. One row per class of rights: its name over a grid of its rights. A right opens its url
 * when the user is VIP or the right needs no VIP, otherwise the VIP dialog shows.
 */
public class ClassifyAdapter extends BaseQuickAdapter<ClassifyBean, BaseViewHolder> {
    private final Context mContext;

    public ClassifyAdapter(int layoutResId, Context context) {
        super(layoutResId);
        mContext = context;
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        RightsAdapter rightsAdapter = new RightsAdapter();
        rightsAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The item is read at click time, so after convert swaps the list, a click refers to
            // the right that is now shown.
            RecommendRightsListChildBean right = rightsAdapter.getItem(position);
            // Example: getVip() 0 with needVip 1 shows the dialog, while getVip() 1 opens the url
            // whatever needVip is.
            if (UserInfoManager.getVip() == 1 || right.needVip == 0) {
                ActivityUtil.startAppActivity(ActivityUtils.getActivityByContext(mContext), 0, right.url, right.name);
            } else {
                ActivityUtil.showVipDialog(mContext);
            }
        });
        RecyclerView rvRights = viewHolder.getView(R.id.rv_rights);
        rvRights.setLayoutManager(new GridLayoutManager(mContext, 4));
        // Turning off nested scrolling leaves all scrolling to the outer list.
        rvRights.setNestedScrollingEnabled(false);
        rvRights.setAdapter(rightsAdapter);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ClassifyBean item) {
        helper.setText(R.id.tv_title, item.getClassifyType());
        // The cast relies on the RightsAdapter installed when this holder was created.
        RecyclerView rvRights = helper.getView(R.id.rv_rights);
        ((RightsAdapter) rvRights.getAdapter()).setList(item.getList());
    }

    /**
     * Static, so it holds no reference to the outer adapter. It always uses item_first_navigation
     * for its cells.
     */
    private static class RightsAdapter extends BaseQuickAdapter<RecommendRightsListChildBean, BaseViewHolder> {
        RightsAdapter() {
            super(R.layout.item_first_navigation);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, RecommendRightsListChildBean item) {
            helper.setText(R.id.tv_content, item.name);
            ImageloaderUtil.load(helper.getView(R.id.ic_url), item.coverPic);
        }
    }
}
