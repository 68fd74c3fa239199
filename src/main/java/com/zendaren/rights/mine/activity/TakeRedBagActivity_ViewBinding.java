/*
 * Connects TakeRedBagActivity to its layout. It binds seven required views, and for the rule text
 * and the amount-details row it also sets a click listener that forwards to the activity's
 * onClick. It keeps both clickable views so that unbind can remove their listeners after it clears
 * the fields. A second unbind throws.
 */
package com.zendaren.rights.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendaren.rights.R;

public class TakeRedBagActivity_ViewBinding implements Unbinder {
    private TakeRedBagActivity target;

    /**
     * These references remain after the activity fields are nulled, so unbind can still reach the
     * two views to detach their listeners.
     */
    private View ruleView;
    private View amountDetailsView;

    public TakeRedBagActivity_ViewBinding(TakeRedBagActivity target) {
        // The decor view is used as the root, so the ids are searched across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public TakeRedBagActivity_ViewBinding(TakeRedBagActivity target, View source) {
        this.target = target;

        target.mTvAmountDetails = Utils.findRequiredViewAsType(source, R.id.tv_amount_details, "field 'mTvAmountDetails'", TextView.class);
        // The view is looked up once as a plain View because it serves both as the click source
        // and, after the cast, as the TextView field.
        View view = Utils.findRequiredView(source, R.id.tv_rule, "field 'mTvRule' and method 'onClick'");
        target.mTvRule = Utils.castView(view, R.id.tv_rule, "field 'mTvRule'", TextView.class);
        ruleView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before forwarding the click to
        // target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The local variable is reused for the second clickable view, which is cast to
        // LinearLayout.
        view = Utils.findRequiredView(source, R.id.ll_amount_details, "field 'mLlAmountDetails' and method 'onClick'");
        target.mLlAmountDetails = Utils.castView(view, R.id.ll_amount_details, "field 'mLlAmountDetails'", LinearLayout.class);
        amountDetailsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
        target.mTvTodayTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_today_total_amount, "field 'mTvTodayTotalAmount'", TextView.class);
        target.mRvDetails = Utils.findRequiredViewAsType(source, R.id.rv_details, "field 'mRvDetails'", RecyclerView.class);
        target.mScView = Utils.findRequiredViewAsType(source, R.id.sc_view, "field 'mScView'", ScrollView.class);
    }

    @Override
    public void unbind() {
        TakeRedBagActivity target = this.target;
        // target is cleared on the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvAmountDetails = null;
        target.mTvRule = null;
        target.mLlAmountDetails = null;
        target.mTvAmount = null;
        target.mTvTodayTotalAmount = null;
        target.mRvDetails = null;
        target.mScView = null;

        // Removing the listeners means the views no longer hold the activity through the anonymous
        // listeners.
        ruleView.setOnClickListener(null);
        ruleView = null;
        amountDetailsView.setOnClickListener(null);
        amountDetailsView = null;
    }
}
