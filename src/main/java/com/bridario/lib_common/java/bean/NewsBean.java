/*
 * Holds one news message's title, content, creation time and link, kept as the reply's strings and
 * never parsed.
 */
package com.bridario.lib_common.java.bean;

public class NewsBean {
    private String title;
    private String content;
    private String createdTime;
    private String linkUrl;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
