package com.bridario.lib_common.java.event;

/**
 * 进入APP事件
 */
public class EnterAppEvent {
}
