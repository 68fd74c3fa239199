package com.bridario.lib_common.java.bean;

/**
 * Payload of /v1/task/getTurnTableResAfterWatch; no caller reads its fields.
 */
public class TurnResultBean {
}
