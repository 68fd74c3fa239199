/*
 * Connects ScrapeCardDetailsActivity to its layout. The constructor looks up four required views
 * by id and stores them in the activity's fields. unbind clears those fields and may be called
 * only once.
 */
package com.zendaren.rights.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendaren.rights.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ScrapeCardDetailsActivity_ViewBinding implements Unbinder {
    private ScrapeCardDetailsActivity target;

    public ScrapeCardDetailsActivity_ViewBinding(ScrapeCardDetailsActivity target) {
        // The window's decor view is used as the root, so the ids are searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public ScrapeCardDetailsActivity_ViewBinding(ScrapeCardDetailsActivity target, View source) {
        this.target = target;

        // A required lookup fails at bind time if the id is missing from the layout or the view
        // has another type.
        target.mTvEmptyContent = Utils.findRequiredViewAsType(source, R.id.tv_empty_content, "field 'mTvEmptyContent'", TextView.class);
        target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
        target.mRvDetails = Utils.findRequiredViewAsType(source, R.id.rv_details, "field 'mRvDetails'", RecyclerView.class);
        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ScrapeCardDetailsActivity target = this.target;
        // target is cleared on the first unbind, so a second call throws here instead of clearing
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvEmptyContent = null;
        target.mLlEmpty = null;
        target.mRvDetails = null;
        target.mSmartRefresh = null;
    }
}
