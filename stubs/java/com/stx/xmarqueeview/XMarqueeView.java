// Small replacement for XMarqueeView: a ViewFlipper whose pages each hold itemCount adapter rows, flipped every 3 s.
package com.stx.xmarqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

public class XMarqueeView extends ViewFlipper {
    private XMarqueeViewAdapter<?> adapter;
    private boolean singleLine = true;
    private int itemCount = 1;

    public XMarqueeView(Context context) {
        this(context, null);
    }

    public XMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
    }

    public void setAdapter(XMarqueeViewAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        refresh();
    }

    /** A single line shows one row per page, whatever the item count. */
    public void setSingleLine(boolean singleLine) {
        this.singleLine = singleLine;
    }

    /** Rows per page; takes effect on the next notifyDataChanged. */
    public void setItemCount(int itemCount) {
        this.itemCount = Math.max(1, itemCount);
    }

    void refresh() {
        removeAllViews();
        int rows = singleLine ? 1 : itemCount;
        LinearLayout page = null;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (i % rows == 0) {
                page = new LinearLayout(getContext());
                page.setOrientation(LinearLayout.VERTICAL);
                addView(page);
            }
            View item = adapter.onCreateView(this);
            adapter.onBindView(page, item, i);
            page.addView(item);
        }
    }
}
