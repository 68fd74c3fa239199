/*
 * Fills a scratch-card grid from plain Integer items: 1 shows the gifts image with empty text, and
 * any other value shows an opaque white cell with the two-line fallback text.
 */
package com.zendaren.rights.mine.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendaren.rights.R;

/**
 * 刮刮卡适配器
 */
public class ScrapeCardAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    private Context mContext;
    public ScrapeCardAdapter(Context context, int layoutResId) {
        super(layoutResId);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        // Comparing the Integer with an int unboxes it, so a null element throws
        // NullPointerException.
        if (item==1){
            helper.setBackgroundResource(R.id.tv_name,R.drawable.img_scrape_card_gifts_bg);
            helper.setText(R.id.tv_name,"");
        }else {
            helper.setBackgroundColor(R.id.tv_name,0xffffffff);
            helper.setText(R.id.tv_name,"谢谢\n参与");
        }
    }
}
