// Stand-in for the GroMore ad SDK's slot settings: only the image height is kept (for the plain banner view).
package com.bytedance.msdk.api.v2.slot;

import java.util.Map;

/**
 * Only setImageAdSize changes state and it drops the width; a height of 0 or less makes the stub
 * banner use 60 dp.
 */
public abstract class GMAdSlotBase {
    private final int imageHeightDp;

    GMAdSlotBase(Builder<?> builder) {
        imageHeightDp = builder.imageHeightDp;
    }

    public int getImageHeightDp() {
        return imageHeightDp;
    }

    @SuppressWarnings("unchecked")
    public abstract static class Builder<B extends Builder<B>> {
        int imageHeightDp;

        public B setGMAdSlotBaiduOption(GMAdOptionUtil.Option option) {
            return (B) this;
        }

        public B setGMAdSlotGDTOption(GMAdOptionUtil.Option option) {
            return (B) this;
        }

        public B setImageAdSize(int widthDp, int heightDp) {
            imageHeightDp = heightDp;
            return (B) this;
        }

        public B setMuted(boolean muted) {
            return (B) this;
        }

        public B setVolume(float volume) {
            return (B) this;
        }

        public B setDownloadType(int type) {
            return (B) this;
        }

        public B setOrientation(int orientation) {
            return (B) this;
        }

        public B setUserID(String userId) {
            return (B) this;
        }

        public B setCustomData(Map<String, Object> data) {
            return (B) this;
        }
    }
}
