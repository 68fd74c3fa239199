// Stand-in for the GroMore ad SDK's banner slot.
package com.bytedance.msdk.api.v2.slot;

/**
 * Banner size, close button and bid notify settings are ignored.
 */
public class GMAdSlotBanner extends GMAdSlotBase {
    GMAdSlotBanner(Builder builder) {
        super(builder);
    }

    public static class Builder extends GMAdSlotBase.Builder<Builder> {
        public Builder setBannerSize(int size) {
            return this;
        }

        public Builder setAllowShowCloseBtn(boolean allow) {
            return this;
        }

        public Builder setBidNotify(boolean notify) {
            return this;
        }

        public GMAdSlotBanner build() {
            return new GMAdSlotBanner(this);
        }
    }
}
