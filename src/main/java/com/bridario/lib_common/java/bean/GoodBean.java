package com.bridario.lib_common.java.bean;

/**
 * Payload of /v1/tbk/searchMaterial; no caller reads its fields.
 */
public class GoodBean {
}
