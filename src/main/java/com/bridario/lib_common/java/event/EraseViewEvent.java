package com.bridario.lib_common.java.event;

/**
 * 刮卡页面事件
 * "1" a scratch starts, "2" the coating is gone, "3" the coin dialog is closed, "4" the coins
 * were taken without a video.
 */
public class EraseViewEvent {
    private final String type;

    public EraseViewEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
