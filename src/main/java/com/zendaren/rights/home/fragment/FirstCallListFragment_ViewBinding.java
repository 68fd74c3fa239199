/*
 * Connects FirstCallListFragment's rvCall field to the R.id.rv_call view inside a source view,
 * failing if that view is missing or is not a RecyclerView, and clears it in unbind, which may run
 * only once.
 */
package com.zendaren.rights.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendaren.rights.R;

public class FirstCallListFragment_ViewBinding implements Unbinder {
  private FirstCallListFragment target;

  public FirstCallListFragment_ViewBinding(FirstCallListFragment target, View source) {
    this.target = target;

    target.rvCall = Utils.findRequiredViewAsType(source, R.id.rv_call, "field 'rvCall'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FirstCallListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCall = null;
  }
}
