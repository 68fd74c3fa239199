// Stand-in for the Pangle ad SDK's TTAdNative (only declared as a field type here).
package com.bytedance.sdk.openadsdk;

public interface TTAdNative {
}
