package com.bridario.lib_common.java.bean;

/**
 * Payload of /v1/task/getTurnTableLimitData; no caller reads its fields.
 */
public class TurnBean {
}
