// Small replacement for the TitleBar library: holds the app-wide title bar style (no screen here shows a TitleBar view).
package com.hjq.bar;

import com.hjq.bar.style.TitleBarLightStyle;

public final class TitleBar {
    private static TitleBarLightStyle style;

    private TitleBar() {
    }

    public static void initStyle(TitleBarLightStyle titleBarStyle) {
        style = titleBarStyle;
    }
}
