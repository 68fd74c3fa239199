// Stand-in for the GroMore ad SDK's old (v1) video options: accepted and ignored.
package com.bytedance.msdk.api;

public class TTVideoOption {
    public static class Builder {
        public Builder setMuted(boolean muted) {
            return this;
        }

        public Builder setAdmobAppVolume(float volume) {
            return this;
        }

        public TTVideoOption build() {
            return new TTVideoOption();
        }
    }
}
