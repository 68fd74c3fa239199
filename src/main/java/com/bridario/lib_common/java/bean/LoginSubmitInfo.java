/*
 * Holds the login reply's session token and uid, plus yunxinAccid and yunxinToken, all read-only
 * after parsing.
 */
package com.bridario.lib_common.java.bean;

public class LoginSubmitInfo {
    private String token;
    private int uid;
    private String yunxinAccid;
    private String yunxinToken;

    public String getToken() {
        return token;
    }

    public int getUid() {
        return uid;
    }

    public String getYunxinAccid() {
        return yunxinAccid;
    }

    public String getYunxinToken() {
        return yunxinToken;
    }
}
