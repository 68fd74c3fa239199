// Stand-in for the ShanYan one-key login SDK's auth page settings: accepted and ignored (the page never opens here).
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

public class ShanYanUIConfig {
    public static class Builder {
        public Builder setFullScreen(boolean v) { return this; }
        public Builder setNavColor(int v) { return this; }
        public Builder setNavText(String v) { return this; }
        public Builder setNavTextSize(int v) { return this; }
        public Builder setAuthNavHidden(boolean v) { return this; }
        public Builder setNavReturnBtnWidth(int v) { return this; }
        public Builder setNavReturnBtnHeight(int v) { return this; }
        public Builder setLogoImgPath(Drawable v) { return this; }
        public Builder setLogoWidth(int v) { return this; }
        public Builder setLogoHeight(int v) { return this; }
        public Builder setLogoHidden(boolean v) { return this; }
        public Builder setDialogDimAmount(float v) { return this; }
        public Builder setNumberColor(int v) { return this; }
        public Builder setNumFieldOffsetBottomY(int v) { return this; }
        public Builder setNumberSize(int v) { return this; }
        public Builder setNumFieldHeight(int v) { return this; }
        public Builder setNumberBold(boolean v) { return this; }
        public Builder setLogBtnText(String v) { return this; }
        public Builder setLogBtnTextColor(int v) { return this; }
        public Builder setLogBtnImgPath(Drawable v) { return this; }
        public Builder setLogBtnTextSize(int v) { return this; }
        public Builder setLogBtnHeight(int v) { return this; }
        public Builder setLogBtnOffsetBottomY(int v) { return this; }
        public Builder setLogBtnWidth(int v) { return this; }
        public Builder setAppPrivacyOne(String name, String url) { return this; }
        public Builder setAppPrivacyTwo(String name, String url) { return this; }
        public Builder setAppPrivacyColor(int baseColor, int linkColor) { return this; }
        public Builder setPrivacyText(String a, String b, String c, String d, String e) { return this; }
        public Builder setPrivacyOffsetBottomY(int v) { return this; }
        public Builder setPrivacyState(boolean v) { return this; }
        public Builder setPrivacyTextSize(int v) { return this; }
        public Builder setPrivacyOffsetGravityLeft(boolean v) { return this; }
        public Builder setUncheckedImgPath(Drawable v) { return this; }
        public Builder setCheckedImgPath(Drawable v) { return this; }
        public Builder setShanYanSloganTextColor(int v) { return this; }
        public Builder setSloganTextSize(int v) { return this; }
        public Builder setSloganOffsetBottomY(int v) { return this; }
        public Builder addCustomView(View view, boolean finishOnClick, boolean landscape, ShanYanCustomInterface onClick) { return this; }

        /**
         * Every setter above ignores its arguments and build() returns a bare config, unlike the
         * ShanYan SDK, whose builder keeps each setting and uses it to draw the auth page.
         */
        public ShanYanUIConfig build() {
            return new ShanYanUIConfig();
        }
    }
}
