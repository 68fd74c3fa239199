package com.bridario.lib_common.java.event;

/**
 * 账号改变
 * 切换账号
 */
public class ChangeAccount {
}
