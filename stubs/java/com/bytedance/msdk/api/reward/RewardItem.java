// Stand-in for the GroMore ad SDK's RewardItem: a reward verified on the server side, with a fresh transId.
package com.bytedance.msdk.api.reward;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class RewardItem {
    private final Map<String, Object> customData = new HashMap<>();

    public RewardItem() {
        customData.put("isGroMoreServerSideVerify", true);
        customData.put("adnName", "pangle");
        customData.put("transId", UUID.randomUUID().toString().replace("-", ""));
    }

    public boolean rewardVerify() {
        return true;
    }

    public Map<String, Object> getCustomData() {
        return customData;
    }
}
