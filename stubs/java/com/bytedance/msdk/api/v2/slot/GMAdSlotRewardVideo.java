// Stand-in for the GroMore ad SDK's reward video slot.
package com.bytedance.msdk.api.v2.slot;

/**
 * setUseSurfaceView is accepted and ignored.
 */
public class GMAdSlotRewardVideo extends GMAdSlotBase {
    GMAdSlotRewardVideo(Builder builder) {
        super(builder);
    }

    public static class Builder extends GMAdSlotBase.Builder<Builder> {
        public Builder setUseSurfaceView(boolean use) {
            return this;
        }

        public GMAdSlotRewardVideo build() {
            return new GMAdSlotRewardVideo(this);
        }
    }
}
