/*
 * Holds a token and yunxinToken from the reply, both read-only.
 */
package com.bridario.lib_common.java.bean;

public class TokenInfo {
    private String token;
    private String yunxinToken;

    public String getToken() {
        return token;
    }

    public String getYunxinToken() {
        return yunxinToken;
    }
}
