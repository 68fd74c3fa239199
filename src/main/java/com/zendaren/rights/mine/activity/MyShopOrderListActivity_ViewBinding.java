/*
 * Looks up four views in MyShopOrderListActivity's layout by id, casts them to their field types
 * and assigns them; none gets a click listener. unbind nulls those fields and throws if called a
 * second time.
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

public class MyShopOrderListActivity_ViewBinding implements Unbinder {
  private MyShopOrderListActivity target;

  public MyShopOrderListActivity_ViewBinding(MyShopOrderListActivity target) {
    // Uses the decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public MyShopOrderListActivity_ViewBinding(MyShopOrderListActivity target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view is not of the given type.
    target.mTvEmptyContent = Utils.findRequiredViewAsType(source, R.id.tv_empty_content, "field 'mTvEmptyContent'", TextView.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
    target.mRvDetails = Utils.findRequiredViewAsType(source, R.id.rv_details, "field 'mRvDetails'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyShopOrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvEmptyContent = null;
    target.mLlEmpty = null;
    target.mRvDetails = null;
    target.mSmartRefresh = null;
  }
}
