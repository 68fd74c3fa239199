/*
 * Binds each notice row of a paged list: the title, content and creation time go into three text
 * views, and the load-more module lets the list's owner attach a footer that asks for the next
 * page.
 */
package com.zendaren.rights.home.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendaren.rights.R;
import com.bridario.lib_common.java.bean.NewsBean;

/**
 * Notice list; LoadMoreModule gives it the load-more footer.
 */
public class NewsAdapter extends BaseQuickAdapter<NewsBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Only the row layout goes to the base adapter, which inflates it for each row.
     */
    public NewsAdapter(int layoutResId, Context context) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NewsBean item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_time, item.getCreatedTime());
    }
}
