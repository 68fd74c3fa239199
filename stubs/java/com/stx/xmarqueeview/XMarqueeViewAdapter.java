// Small replacement for XMarqueeView's adapter: makes and binds the item views of an XMarqueeView.
package com.stx.xmarqueeview;

import android.view.View;

import java.util.List;

public abstract class XMarqueeViewAdapter<T> {
    private final List<T> datas;
    private XMarqueeView marqueeView;

    public XMarqueeViewAdapter(List<T> datas) {
        this.datas = datas;
    }

    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public abstract View onCreateView(XMarqueeView parent);

    /** parent is the page holding the item view. */
    public abstract void onBindView(View parent, View view, int position);

    /** Rebuilds the pages of the view showing this adapter. */
    public void notifyDataChanged() {
        if (marqueeView != null) {
            marqueeView.refresh();
        }
    }

    void attach(XMarqueeView view) {
        marqueeView = view;
    }
}
