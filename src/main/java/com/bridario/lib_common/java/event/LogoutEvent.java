package com.bridario.lib_common.java.event;

/**
 * 退出账号事件
 */
public class LogoutEvent {
}
