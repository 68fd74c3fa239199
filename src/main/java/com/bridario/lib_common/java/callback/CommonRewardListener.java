package com.bridario.lib_common.java.callback;

/**
 * Invoked when a reward flow closes. The transId string is passed through as given.
 */
public interface CommonRewardListener {
    void commonRewardClose(String transId);
}
