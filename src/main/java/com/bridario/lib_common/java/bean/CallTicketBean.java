package com.bridario.lib_common.java.bean;

/**
 * 群发消息的接口
 */
public class CallTicketBean {

}
