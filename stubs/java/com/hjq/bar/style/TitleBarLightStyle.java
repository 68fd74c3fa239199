// Small replacement for the TitleBar library's light style: the app supplies each piece of the look.
package com.hjq.bar.style;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public abstract class TitleBarLightStyle {
    private final Context context;

    public TitleBarLightStyle(Context context) {
        this.context = context;
    }

    public abstract Drawable getBackground();

    public abstract Drawable getBackIcon();

    public abstract int getTitleColor();

    public abstract float getTitleSize();

    protected int sp2px(float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }
}
