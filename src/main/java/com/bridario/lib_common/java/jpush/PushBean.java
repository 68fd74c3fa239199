package com.bridario.lib_common.java.jpush;

/**
 * The extras of a push notification; content is the link to open.
 */
public class PushBean {
    private String content;

    public String getContent() {
        return content;
    }
}
