package com.bridario.lib_common.java.bean;

/**
 * Payload of /v1/upyun/getSignData; no caller reads its fields.
 */
public class UpaiyunInfo {
}
