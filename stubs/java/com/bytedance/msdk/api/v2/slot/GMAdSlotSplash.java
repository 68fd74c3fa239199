// Stand-in for the GroMore ad SDK's splash slot.
package com.bytedance.msdk.api.v2.slot;

/**
 * Preload, timeout and button type settings are all ignored.
 */
public class GMAdSlotSplash extends GMAdSlotBase {
    GMAdSlotSplash(Builder builder) {
        super(builder);
    }

    public static class Builder extends GMAdSlotBase.Builder<Builder> {
        public Builder setSplashPreLoad(boolean preLoad) {
            return this;
        }

        public Builder setTimeOut(int timeOutMs) {
            return this;
        }

        public Builder setSplashButtonType(int type) {
            return this;
        }

        public GMAdSlotSplash build() {
            return new GMAdSlotSplash(this);
        }
    }
}
