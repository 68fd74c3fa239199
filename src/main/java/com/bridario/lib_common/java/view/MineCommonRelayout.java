package com.bridario.lib_common.java.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout for the entry rows of the mine page; the rows are laid out in XML.
 */
public class MineCommonRelayout extends RelativeLayout {

    public MineCommonRelayout(Context context) {
        super(context);
    }

    public MineCommonRelayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
